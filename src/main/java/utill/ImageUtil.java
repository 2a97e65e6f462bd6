package utill;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtil {

    /**
     * Loads the picture at url into the view, showing the placeholder until it arrives.
     */
    public static void loadString(Context context, String url, ImageView imageView, int placeholder) {
        Picasso.with(context).load(url).placeholder(placeholder).into(imageView);
    }
}

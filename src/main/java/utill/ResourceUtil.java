package utill;

import android.content.Context;

import com.calrolio.hotnewbbc.R;

public class ResourceUtil {

    /**
     * The news API's base URL, from the string resource that is the app's setting for it.
     */
    public static String getBemallUrl(Context context) {
        return context.getString(R.string.bemall_url);
    }
}

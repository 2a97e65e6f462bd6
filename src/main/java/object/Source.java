package object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of an article's source.
 */
public class Source {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}

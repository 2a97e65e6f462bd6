/*
 * Gson fills these fields by matching each JSON key to its field, including the nested source
 * object, and the getters read them back. A key absent from the JSON leaves its field null.
 */
package object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one article of the search response.
 */
public class NewObject {
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The picture address comes from the "urlToImage" key, kept apart from the article link in
     * "url".
     */
    @SerializedName("urlToImage")
    @Expose
    private String urlToImage;

    public Source getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }
}

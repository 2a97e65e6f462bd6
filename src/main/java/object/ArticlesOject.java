/*
 * Gson model of a search response: the JSON keys status, articles and totalResults map onto these
 * fields, and the activity reads status and articles from it.
 */
package object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticlesOject {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("articles")
    @Expose
    private List<NewObject> articles;
    /**
     * Kept as a String; Gson reads a JSON number here as its text.
     */
    @SerializedName("totalResults")
    @Expose
    private String totalResults;

    public void setArticles(List<NewObject> articles) {
        this.articles = articles;
    }

    public String getTotalResults() {
        return totalResults;
    }

    public String getStatus() {
        return status;
    }

    public void setTotalResults(String totalResults) {
        this.totalResults = totalResults;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NewObject> getArticles() {
        return articles;
    }
}

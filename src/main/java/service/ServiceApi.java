/*
 * Retrofit declaration of the top-headlines GET, which sends country, search word and API key as
 * query parameters and decodes the body as an ArticlesOject.
 */
package service;

import object.ArticlesOject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceApi {

    @GET("top-headlines")
    Call<ArticlesOject> getQuery(@Query("country") String country, @Query("q") String q, @Query("apiKey") String apiKey);
}

/*
 * Declares a Retrofit GET on the details path, with the id sent as a query parameter.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DetailsService {
    @GET("details")
    retrofit2.Call<ResponseBody> fetchDetails(@Query("id") String ID);
}

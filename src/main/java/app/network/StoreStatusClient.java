/*
 * Checks a store details page for an id by sending a Retrofit GET through an OkHttp client with
 * two-minute read and connect timeouts, then reports only the HTTP status code through a
 * StatusCallback. The constructor builds the client, converter and service once. requestStatus
 * then queues each call asynchronously, so results arrive later on Retrofit's callback executor. A
 * failed network call reaches onError with the exception message, while any completed response
 * reaches onSuccess.
 */
package app.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StoreStatusClient {

    /**
     * Read only when the constructor runs, so changing this static field later does not affect
     * clients already built. It ends in a slash, which Retrofit requires of a base URL that has a
     * path.
     */
    public static String baseUrl = "https://play.google.com/store/apps/";

    private DetailsService service;
    private Retrofit retrofit;
    private final String logTag = "TAG APIRequest";

    public StoreStatusClient() {

        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);

        // Rebuilds each request unchanged and passes it on
        httpClient.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().build()));
        OkHttpClient client = httpClient.build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)

                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        service = retrofit.create(DetailsService.class);
    }


    public void requestStatus(String ID, final StatusCallback callback) {
        try {

            service.fetchDetails(ID).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onFailure(@org.jetbrains.annotations.NotNull retrofit2.Call<ResponseBody> call, @org.jetbrains.annotations.NotNull Throwable t) {
                    callback.onError(t.getMessage());
                }

                @Override
                public void onResponse(@org.jetbrains.annotations.NotNull retrofit2.Call<ResponseBody> call, @org.jetbrains.annotations.NotNull Response<ResponseBody> response) {
                    Log.e(logTag, "onResponse: code >>>>>>> " + response.code());
                    // Every completed response counts as success; for example, a 404 page is
                    // passed as the Integer 404, so callers must inspect the code themselves.
                    callback.onSuccess(response.code());
                }
            });
        } catch (Exception ex) {
            // Only errors thrown while building or queuing the call land here, and in that case
            // the callback is never invoked.
            ex.printStackTrace();
            Log.e(logTag, "getStatus: Catch Error >>>>>>> " + ex.getMessage());
        }
    }

}

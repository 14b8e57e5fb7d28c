package app.network;

import android.util.Log;

import g.d.e.f_2;
import g.d.e.g_2;

import java.util.concurrent.TimeUnit;

import l.b0;
import l.g0;

import p.t;
import p.u;
import p.z.a.a;

public class StoreStatusClient {

    public static String baseUrl = "https://play.google.com/store/apps/";

    private DetailsService service;
    private u retrofit;
    private final String logTag = "TAG APIRequest";

    public StoreStatusClient() {

        b0.a httpClient = new b0().Z();
        httpClient.j0(2, TimeUnit.MINUTES);
        httpClient.k(2, TimeUnit.MINUTES);

        // Rebuilds each request unchanged and passes it on
        httpClient.c(chain -> chain.e(chain.d0().n().b()));
        b0 client = httpClient.f();

        f_2 gson = new g_2()
                .v()
                .d();

        retrofit = new u.b()
                .c(baseUrl)

                .b(a.g(gson))
                .j(client)
                .f();

        service = retrofit.g(DetailsService.class);
    }


    public void requestStatus(String ID, final StatusCallback callback) {
        try {

            service.fetchDetails(ID).m(new p.f_2<g0>() {
                @Override
                public void a(@n.e.a.d_2 p.d_2<g0> call, @n.e.a.d_2 Throwable t) {
                    callback.onError(t.getMessage());
                }

                @Override
                public void b(@n.e.a.d_2 p.d_2<g0> call, @n.e.a.d_2 t<g0> response) {
                    Log.e(logTag, "onResponse: code >>>>>>> " + response.b());
                    callback.onSuccess(response.b());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(logTag, "getStatus: Catch Error >>>>>>> " + ex.getMessage());
        }
    }

}

package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the chosen server, and the default one used until a server is chosen, as JSON.
 */
public class ServerRepository {
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public ServerRepository(Context context) {
        prefs = context.getSharedPreferences("servers", Context.MODE_PRIVATE);
    }

    public void setDefaultServer(ServerInfo server) {
        prefs.edit().putString("default_server", gson.toJson(server)).apply();
    }

    public void save(ServerInfo server) {
        prefs.edit().putString("server", gson.toJson(server)).apply();
    }

    public ServerInfo load() {
        return gson.fromJson(prefs.getString("server", prefs.getString("default_server", null)), ServerInfo.class);
    }
}

/*
 * Reads and writes the private app_prefs file. Booleans are stored directly, and any object is
 * stored as a Gson JSON string that getObject turns back into the class passed in. Writes use
 * apply(), so reads see them at once and disk catches up later.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Per-app filter choices and other values, objects stored as Gson JSON.
 */
public class PrefsStore {
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void putObject(String key, Object value) {
        prefs.edit().putString(key, gson.toJson(value)).apply();
    }

    public <T> T getObject(String key, Class<T> type) {
        // A missing key gives a null string, which Gson turns into a null result.
        return gson.fromJson(prefs.getString(key, null), type);
    }
}

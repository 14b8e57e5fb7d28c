// Stand-in for a static SharedPreferences helper (obfuscated names as the app calls them).
package g.i.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class b {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void w(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String m(String key, String def) {
        return prefs().getString(key, def);
    }
}

/*
 * Writes int values into the named private SharedPreferences file; apply() stores them in the
 * background, so each call returns before the disk write.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsEditor {
    private final SharedPreferences prefs;

    public PrefsEditor(Context context, String name, String mode) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}

// Stand-in for XDroidMvp's SharedPref: the app's one preferences file with short-named getters and setters.
package cn.droidlover.xdroidmvp.b;

import android.content.Context;
import android.content.SharedPreferences;

public class a {
    private static final String FILE_NAME = "config";
    private final SharedPreferences prefs;

    private a(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static a a(Context context) {
        // The platform keeps one preferences object per file, so every helper sees the same values.
        return new a(context.getApplicationContext());
    }

    /** Reads a boolean. */
    public boolean a(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    /** Writes a boolean. */
    public void a(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Writes a string. */
    public void a(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Writes an int. */
    public void a(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Removes a key. */
    public void a(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Reads a string. */
    public String b(String key, String def) {
        return prefs.getString(key, def);
    }

    /** Reads an int. */
    public int b(String key, int def) {
        return prefs.getInt(key, def);
    }
}

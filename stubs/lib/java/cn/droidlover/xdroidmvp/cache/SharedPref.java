// Stand-in for XDroidMvp's SharedPref: the app's one preferences file with its getters and setters.
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private static final String FILE_NAME = "config";
    private final SharedPreferences prefs;

    private SharedPref(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        // The platform keeps one preferences object per file, so every helper sees the same values.
        return new SharedPref(context.getApplicationContext());
    }

    /** Reads a boolean. */
    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    /** Writes a boolean. */
    public void putBoolean(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Writes a string. */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Writes an int. */
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Removes a key. */
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Reads a string. */
    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /** Reads an int. */
    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }
}

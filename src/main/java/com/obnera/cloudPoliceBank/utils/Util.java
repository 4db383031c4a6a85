/*
 * Stateless static helpers that the screens call directly; nothing is shared between calls except
 * files on disk. saveObject and readObject form a pair over one private file per key using Java
 * serialization, and both swallow failures. getTotalCacheSize and clearAllCache walk the internal
 * cache, and the external one when storage is mounted, through the recursive getFolderSize and
 * deleteDir.
 */
package com.obnera.cloudPoliceBank.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.obnera.cloudPoliceBank.App;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens.
 */
public class Util {

    public static App getApp(Context context) {
        // The cast throws ClassCastException unless the application object is an App.
        return (App) context.getApplicationContext();
    }

    public static boolean isEmpty(String str) {
        // Only null or "" count as empty; a blank " " returns false.
        return str == null || str.length() == 0;
    }

    /**
     * Writes obj to a private file named key in the app's files dir.
     */
    public static void saveObject(Context context, String key, Object obj) {
        ObjectOutputStream out = null;
        try {
            // MODE_PRIVATE replaces any earlier file under the same key, so the newest object
            // wins.
            out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE));
            out.writeObject(obj);
        } catch (Exception e) {
            // Failures, such as a non-Serializable obj, are only printed. The caller cannot tell
            // that nothing usable was written.
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads what saveObject wrote under key, or null when there is none or it cannot be read.
     */
    public static Object readObject(Context context, String key) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(context.openFileInput(key));
            return in.readObject();
        } catch (Exception e) {
            // A missing file, a truncated file or a class that no longer matches all end here, so
            // null means both "never saved" and "unreadable".
            return null;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a modal wait dialog with msg and returns it.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Back cannot dismiss the dialog, so the caller must close it with closeDialog or it stays
        // up.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // Safe to call with null or with a dialog already dismissed; both do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard of the activity, whichever view has the focus.
     */
    public static void hideInput(Context context) {
        // The context must be an Activity, or the cast throws.
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's window token still identifies the window
            // whose keyboard is hidden.
            view = activity.getWindow().getDecorView();
        }
        hideInput(context, view);
    }

    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the soft keyboard for view once the view is laid out.
     */
    public static void openInput(final Context context, final View view) {
        // Posting delays the request until the view is attached and laid out; a showSoftInput made
        // earlier can be ignored.
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static boolean isKeyBoardShow(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive reports whether view is the input method's current target, which is the answer
        // returned here.
        return imm.isActive(view);
    }

    /**
     * Name of the process this code runs in, or "" when it is not listed.
     */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, which the check below covers.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Returns "" rather than null, so callers can compare without a null check.
        return "";
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        // True whenever the real height exceeds the usable height, for any reason.
        return getVirtualBarHeigh(context) > 0;
    }

    /**
     * Height of the on-screen navigation bar: the real screen height less the usable height.
     */
    public static int getVirtualBarHeigh(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics real = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(usable);
        // Example: real height 2340 and usable height 2210 give 130.
        return real.heightPixels - usable.heightPixels;
    }

    /**
     * Real screen width in px.
     */
    public static int getWith(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system bars, unlike getMetrics.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Screen density in dpi.
     */
    public static int getScreenDensity(Context context) {
        // For example 480 on an xxhdpi screen.
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static String getVersion(Context context) {
        try {
            // A lookup of the app's own package is expected to succeed; "" is returned only if it
            // fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String timeToDateMin(long time) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. The device's
        // time zone applies: time 0 gives "1970-01-01 08:00" in UTC+8.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static String timeToDateMin2(long time) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static String timeToDate3(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * Size of the internal and external cache dirs, e.g. "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        // Counted in bytes and formatted only once, at the end.
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize treats that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Empties the cache dirs but keeps the dirs themselves, so later cache writes still find
        // them.
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // Null counts as zero, covering an unavailable external cache.
        if (file == null) return 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable dir; its own length is used
        // instead.
        if (files == null) return file.length();
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * Deletes what dir holds; dir itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File child : files) {
            if (child.isDirectory()) {
                // Empties a subdirectory first, because a dir must be empty before delete
                // succeeds. A failed delete is ignored.
                deleteDir(child);
            }
            child.delete();
        }
    }

    /**
     * Example: 1310720 bytes gives 1280 kb, then 1.25 mb, so "1.25MB". Anything under 1024 bytes
     * shows as "0K".
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.CHINA, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.CHINA, "%.2fMB", mb);
        }
        return String.format(Locale.CHINA, "%.2fGB", gb);
    }
}

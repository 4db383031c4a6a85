// Stand-in for PictureSelector 2.x's tools.DateUtils (called by the app as g.b): formats a media duration.
package com.luck.picture.lib.g;

import java.util.Locale;

public final class b {

    private b() {
    }

    /** timeParse: a duration in milliseconds as minutes and seconds, e.g. 65000 gives "01:05". */
    public static String a(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

// Stand-in for PictureSelector 2.x's PictureFileUtils: clears the cache folder that picked media are copied into.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Deletes the files PictureSelector.obtainMultipleResult copied into cacheDir/PictureSelector. */
    public static void deleteCacheDirFile(Context mContext) {
        File[] files = new File(mContext.getCacheDir(), "PictureSelector").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}

// Stand-in for PictureSelector 2.x's LocalMedia: one picked or listed media item (path, type and the flags the grid reads).
package com.luck.picture.lib.entity;

import android.text.TextUtils;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;
    private boolean isCut;
    private boolean compressed;
    private int mimeType;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The MIME type such as "image/png"; "image/jpeg" when none is known. */
    public String getPictureType() {
        if (TextUtils.isEmpty(pictureType)) {
            return "image/jpeg";
        }
        return pictureType;
    }

    /** This stand-in never compresses, so it stays null. */
    public String getCompressPath() {
        return compressPath;
    }

    /** This stand-in never crops, so it stays null. */
    public String getCutPath() {
        return cutPath;
    }

    /** In milliseconds; 0 for images. */
    public long getDuration() {
        return duration;
    }

    public boolean isCut() {
        return isCut;
    }

    /** 1 image, 2 video, 3 audio, 0 unknown. */
    public int getMimeType() {
        return mimeType;
    }

    public boolean isCompressed() {
        return compressed;
    }
}

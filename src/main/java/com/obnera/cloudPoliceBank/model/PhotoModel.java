/*
 * A plain holder that ties a photo's display name and numeric id to a picked media item from the
 * picture-selector library, with no logic beyond getters and setters.
 */
package com.obnera.cloudPoliceBank.model;

import com.luck.picture.lib.entity.LocalMedia;

public class PhotoModel {

    private String photoName;
    /**
     * The selected media entry; it stays null until setLocalMedia is called.
     */
    private LocalMedia mLocalMedia;
    private int photoId;

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public LocalMedia getLocalMedia() {
        return mLocalMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        mLocalMedia = localMedia;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}

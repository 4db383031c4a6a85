// Stand-in for PictureSelector 2.x's PictureMimeType: the media kinds as numbers (1 image, 2 video, 3 audio).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a MIME type such as "video/mp4": 2 video, 3 audio, 1 for images and anything else. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return 1;
    }

    /** The preview kind of a MIME type, numbered as in isPictureType. */
    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }
}

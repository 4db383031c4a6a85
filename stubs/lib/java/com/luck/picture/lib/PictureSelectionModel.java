// Stand-in for PictureSelector 2.x's PictureSelectionModel: keeps the chosen options and starts the platform's picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The setters keep the short names the app calls them by. Only the media kind, the selection mode
 * and the request code act here; the rest styled the library's own screens and are ignored.
 */
public class PictureSelectionModel {
    /** selectionMode value for picking one item. */
    private static final int SINGLE = 1;

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = 2;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /** theme(int) */
    public PictureSelectionModel a(int themeStyleId) {
        return this;
    }

    /** maxSelectNum(int) */
    public PictureSelectionModel c(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** minSelectNum(int) */
    public PictureSelectionModel d(int minSelectNum) {
        return this;
    }

    /** imageSpanCount(int) */
    public PictureSelectionModel e(int imageSpanCount) {
        return this;
    }

    /** selectionMode(int): 1 picks one item, 2 several. */
    public PictureSelectionModel b(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** previewImage(boolean) */
    public PictureSelectionModel m(boolean enablePreview) {
        return this;
    }

    /** previewVideo(boolean) */
    public PictureSelectionModel n(boolean enPreviewVideo) {
        return this;
    }

    /** enablePreviewAudio(boolean) */
    public PictureSelectionModel b(boolean enablePreviewAudio) {
        return this;
    }

    /** isCamera(boolean) */
    public PictureSelectionModel k(boolean isCamera) {
        return this;
    }

    /** isZoomAnim(boolean) */
    public PictureSelectionModel i(boolean zoomAnim) {
        return this;
    }

    /** sizeMultiplier(float) */
    public PictureSelectionModel a(float sizeMultiplier) {
        return this;
    }

    /** setOutputCameraPath(String) */
    public PictureSelectionModel b(String outputCameraPath) {
        return this;
    }

    /** enableCrop(boolean) */
    public PictureSelectionModel a(boolean enableCrop) {
        return this;
    }

    /** compress(boolean) */
    public PictureSelectionModel h(boolean isCompress) {
        return this;
    }

    /** glideOverride(int, int) */
    public PictureSelectionModel b(int width, int height) {
        return this;
    }

    /** withAspectRatio(int, int) */
    public PictureSelectionModel a(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    /** hideBottomControls(boolean) */
    public PictureSelectionModel g(boolean hideBottomControls) {
        return this;
    }

    /** isGif(boolean) */
    public PictureSelectionModel l(boolean isGif) {
        return this;
    }

    /** compressSavePath(String) */
    public PictureSelectionModel a(String compressSavePath) {
        return this;
    }

    /** freeStyleCropEnabled(boolean) */
    public PictureSelectionModel c(boolean freeStyleCropEnabled) {
        return this;
    }

    /** circleDimmedLayer(boolean) */
    public PictureSelectionModel d(boolean circleDimmedLayer) {
        return this;
    }

    /** showCropFrame(boolean) */
    public PictureSelectionModel e(boolean showCropFrame) {
        return this;
    }

    /** showCropGrid(boolean) */
    public PictureSelectionModel f(boolean showCropGrid) {
        return this;
    }

    /** openClickSound(boolean) */
    public PictureSelectionModel o(boolean openClickSound) {
        return this;
    }

    /** selectionMedia(List): items shown as already selected. */
    public PictureSelectionModel a(List<LocalMedia> selectionMedias) {
        return this;
    }

    /** previewEggs(boolean) */
    public PictureSelectionModel j(boolean previewEggs) {
        return this;
    }

    /** cropCompressQuality(int) */
    public PictureSelectionModel g(int cropCompressQuality) {
        return this;
    }

    /** minimumCompressSize(int) */
    public PictureSelectionModel f(int minimumCompressSize) {
        return this;
    }

    /**
     * forResult(int): opens the platform's picker (ACTION_GET_CONTENT, or ACTION_PICK where no app
     * takes that) for the chosen kind; the picked items come back to the activity's
     * onActivityResult under requestCode and are read with PictureSelector.obtainMultipleResult.
     */
    public void h(int requestCode) {
        String type;
        switch (mimeType) {
            case 1:
                type = "image/*";
                break;
            case 2:
                type = "video/*";
                break;
            case 3:
                type = "audio/*";
                break;
            default:
                type = "*/*";
                break;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode != SINGLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType(type);
            activity.startActivityForResult(pick, requestCode);
        }
    }
}

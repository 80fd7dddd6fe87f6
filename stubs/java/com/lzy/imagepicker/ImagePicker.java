package com.lzy.imagepicker;

/*
 * Stand-in for ImagePicker 0.6 (com.lzy.imagepicker, not served): the shared settings that
 * ImageGridActivity reads, under the setter names the callers use, and the crop they describe.
 */

import android.graphics.Bitmap;

import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean multiMode = true;
    private boolean crop = true;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** Several images at once (no crop then). */
    public void a(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** Crop a single picked image. */
    public void b(boolean crop) {
        this.crop = crop;
    }

    /** With the circle style, keep the rectangle instead of cutting the circle out. */
    public void c(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void a(CropImageView.Style style) {
        this.style = style;
    }

    /** Width of the crop frame; with d..e it gives the cut's aspect. */
    public void d(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void e(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Width of the saved image in px. */
    public void b(int outPutX) {
        this.outPutX = outPutX;
    }

    public void c(int outPutY) {
        this.outPutY = outPutY;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public boolean isCrop() {
        return crop;
    }

    /** Whether a cropped image is cut round. */
    public boolean isCircleCut() {
        return style == CropImageView.Style.CIRCLE && !saveRectangle;
    }

    /** The centre of source with the crop frame's aspect, scaled to the output size. */
    public Bitmap crop(Bitmap source) {
        float aspect = (float) focusWidth / focusHeight;
        int w = source.getWidth();
        int h = source.getHeight();
        if ((float) w / h > aspect) {
            w = Math.round(h * aspect);
        } else {
            h = Math.round(w / aspect);
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        return Bitmap.createScaledBitmap(cut, outPutX, outPutY, true);
    }
}

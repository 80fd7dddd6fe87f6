package com.lzy.imagepicker.view;

/* Stand-in for ImagePicker's crop view (com.lzy.imagepicker, not served): only its crop shapes are used. */

public final class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}

package com.norvitec.smartlife.ui.main.service.complainAndPraise.model;

import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorResult;

/**
 * Posted when images were picked for a form: which form (type) and the picker's result.
 */
public class ImageSelectedEvent {

    private String type;
    private ImageSelectorResult imageSelectedBean;

    public ImageSelectedEvent(String type, ImageSelectorResult imageSelectedBean) {
        this.type = type;
        this.imageSelectedBean = imageSelectedBean;
    }

    public ImageSelectorResult getImageSelectedBean() { return imageSelectedBean; }
}

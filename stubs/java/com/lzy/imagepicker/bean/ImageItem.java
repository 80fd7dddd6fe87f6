package com.lzy.imagepicker.bean;

/* Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker, not served): one picked image file. */

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}

/*
 * Shows a horizontal row of thumbnails ending in a "+" button, opens the picker from the host
 * BaseActivity and uploads each picked image as soon as it is added. The selected list is the
 * shared state: the picker receives it, and upload callbacks either fill in results or remove
 * failed entries. The one-shot finish listener fires once every entry has a result.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.model.UploadImageResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.ImagePickerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择并上传图片：“+”打开拍照/相册（结果回到宿主页面，由页面转给 onActivityResult 或
 * addSelectedImage），选中的图片显示缩略图并立即上传。上传失败的图片从选择中去掉。
 */
public class ImageSelectorView extends LinearLayout {
    /** ImageGridActivity 返回选中图片时的结果码 */
    private static final int RESULT_IMAGE_ITEMS = 1004;
    private static final int MAX_COUNT = 9;

    private final ArrayList<ImageSelectorBean> selected = new ArrayList<>();
    private final TextView addButton;
    private Runnable onAllUploadFinishListener;

    public ImageSelectorView(Context context) {
        this(context, null);
    }

    public ImageSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addButton = new TextView(context);
        addButton.setText("+");
        addButton.setTextSize(28);
        addButton.setGravity(Gravity.CENTER);
        addButton.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addButton.setOnClickListener(v -> openPicker());
        // The "+" button is added first and stays the last child, because thumbnails are inserted
        // before it.
        addView(addButton, new LayoutParams(size(), size()));
    }

    private int size() {
        // Converts 72 dp to pixels: at density 3.0 each tile is 216 px.
        return (int) (72 * getResources().getDisplayMetrics().density);
    }

    private void openPicker() {
        BaseActivity activity = hostActivity();
        if (activity != null) {
            ImagePickerHelper picker = new ImagePickerHelper(activity);
            picker.setSelectedImages(selected);
            picker.setMaxCount(MAX_COUNT);
            picker.showDialog();
        }
    }

    private BaseActivity hostActivity() {
        Context context = getContext();
        // Walks the wrapper chain because the view's context can be a wrapper around the activity;
        // if no BaseActivity is found, the picker is not opened.
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    /** 宿主页面的 onActivityResult：取出选中的图片并上传 */
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not compared; results are recognised by the picker's result code and
        // a non-null intent.
        if (resultCode != RESULT_IMAGE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (items == null) {
            return;
        }
        for (ImageItem item : items) {
            // Items past the ninth are dropped without notice.
            if (selected.size() < MAX_COUNT) {
                add(new ImageSelectorBean(item.path));
            }
        }
    }

    public void addSelectedImage(ImageSelectorResult result) {
        onActivityResult(result.getRequestCode(), result.getResultCode(), result.getData());
    }

    private void add(ImageSelectorBean bean) {
        selected.add(bean);
        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height, so a 4000 by 3000 photo becomes 1000 by
        // 750.
        options.inSampleSize = 4;
        thumbnail.setImageBitmap(BitmapFactory.decodeFile(bean.getPath(), options));
        LayoutParams params = new LayoutParams(size(), size());
        params.rightMargin = size() / 8;
        // getChildCount() - 1 is the index of the "+" button, so the new thumbnail goes just
        // before it.
        addView(thumbnail, getChildCount() - 1, params);
        addButton.setVisibility(selected.size() < MAX_COUNT ? VISIBLE : GONE);
        DataManager.getInstance().uploadFile(bean.getPath()).subscribe(new ResponseObserver<UploadImageResponse>(getContext()) {
            @Override
            protected void onSuccess(UploadImageResponse response) {
                bean.setUploadImageResponse(response);
                notifyIfAllUploaded();
            }

            @Override
            protected void onError(String msg, Throwable e) {
                super.onError(msg, e);
                // A failed image leaves both the list and the row, and "+" reappears because the
                // count is now below the limit.
                selected.remove(bean);
                removeView(thumbnail);
                addButton.setVisibility(VISIBLE);
                // After a failure, all the remaining images may already be uploaded, so completion
                // is checked here as well.
                notifyIfAllUploaded();
            }
        });
    }

    private void notifyIfAllUploaded() {
        if (isAllUploaded() && onAllUploadFinishListener != null) {
            Runnable listener = onAllUploadFinishListener;
            // Cleared before running, so the listener fires only once.
            onAllUploadFinishListener = null;
            listener.run();
        }
    }

    public boolean isAllUploaded() {
        for (ImageSelectorBean bean : selected) {
            if (bean.getUploadImageResponse() == null) {
                return false;
            }
        }
        // An empty selection counts as fully uploaded.
        return true;
    }

    /** 全部上传完成时调用一次 */
    public void setOnAllUploadFinishListener(Runnable listener) {
        // Only upload callbacks trigger the listener, so if everything is already uploaded when it
        // is set, it waits for the next upload; check isAllUploaded first.
        this.onAllUploadFinishListener = listener;
    }

    public List<ImageSelectorBean> getSelImageSelectorBeans() {
        // Returns the live list, not a copy.
        return selected;
    }
}

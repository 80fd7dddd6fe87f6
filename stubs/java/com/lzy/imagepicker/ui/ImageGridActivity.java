/*
 * Unlike the library's picking screen, which lists the device's images in a grid of its own and
 * crops in a separate screen where the user positions the image under the crop frame, this one
 * shows no screen of its own and cuts the crop without asking.
 */
package com.lzy.imagepicker.ui;

/*
 * Stand-in for ImagePicker 0.6's picking screen (com.lzy.imagepicker, not served). It hands the
 * choice to the system: the camera when started with "TAKE", else the gallery. A single image is
 * cropped to the ImagePicker settings (centre cut of the crop frame's aspect, scaled to the output
 * size, optionally cut round); each image is saved to the cache folder and returned with result
 * code 1004 as "extra_result_items" (ImageItem list).
 */

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra("TAKE", false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().isMultiMode());
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                List<Bitmap> images = read(data);
                ImagePicker picker = ImagePicker.getInstance();
                boolean crop = images.size() == 1 && picker.isCrop();
                for (Bitmap image : images) {
                    // Images that are not cropped are also written out again as new cache files
                    // here, while the library hands back the chosen file's own path for them.
                    items.add(save(crop ? picker.crop(image) : image, crop && picker.isCircleCut()));
                }
            } catch (IOException e) {
                items.clear();
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(1004, new Intent().putExtra("extra_result_items", items));
        }
        finish();
    }

    private List<Bitmap> read(Intent data) throws IOException {
        List<Bitmap> images = new ArrayList<>();
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumbnail instanceof Bitmap) {
            images.add((Bitmap) thumbnail);
        } else if (data.getClipData() != null) {
            for (int index = 0; index < data.getClipData().getItemCount(); index++) {
                images.add(decode(data.getClipData().getItemAt(index).getUri()));
            }
        } else if (data.getData() != null) {
            images.add(decode(data.getData()));
        }
        return images;
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return bitmap;
        }
    }

    private ImageItem save(Bitmap image, boolean round) throws IOException {
        if (round) {
            Bitmap circle = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = Math.min(image.getWidth(), image.getHeight()) / 2f;
            new Canvas(circle).drawCircle(image.getWidth() / 2f, image.getHeight() / 2f, radius, paint);
            image = circle;
        }
        File file = new File(getCacheDir(), "picked_" + System.nanoTime() + (round ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(round ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }
}

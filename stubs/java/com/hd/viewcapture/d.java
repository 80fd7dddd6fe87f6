package com.hd.viewcapture;

/*
 * Stand-in for a view-capture library of unknown origin (com.hd.viewcapture, not served), under
 * the names the callers use: d.a(view).b() draws the view into a bitmap; d.a(view).a().a(listener)
 * .b() saves that bitmap as a PNG in the app's pictures folder and reports the file's Uri.
 */

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.hd.viewcapture.a_2.c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class d {

    private final View view;

    private d(View view) {
        this.view = view;
    }

    public static d a(View view) {
        return new d(view);
    }

    /** The view as drawn now, at its laid-out size. */
    public Bitmap b() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public Saver a() {
        return new Saver(this);
    }

    public static class Saver {
        private final d capture;
        private c listener;

        Saver(d capture) {
            this.capture = capture;
        }

        public Saver a(c listener) {
            this.listener = listener;
            return this;
        }

        public void b() {
            Context context = capture.view.getContext();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            File file = new File(dir, "capture_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                capture.b().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                if (listener != null) {
                    listener.a(false, e.getMessage(), null);
                }
                return;
            }
            if (listener != null) {
                listener.a(true, null, Uri.fromFile(file));
            }
        }
    }
}

package com.norvitec.smartlife.testing;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.xys.libzxing.zxing.fragment.CaptureFragment;

import java.util.Collections;

/**
 * Shows a scanner (CaptureFragment) a camera preview frame that holds a QR code of a text, as the
 * camera would, then runs the main looper.
 */
public final class QrFrames {
    private QrFrames() {
    }

    public static void scan(CaptureFragment scanner, String text) {
        int size = 240;
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
        byte[] frame = new byte[size * size * 3 / 2]; // NV21: the luminance plane first
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(size, size);
        camera.setParameters(parameters);
        scanner.onPreviewFrame(frame, camera);
        camera.release();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

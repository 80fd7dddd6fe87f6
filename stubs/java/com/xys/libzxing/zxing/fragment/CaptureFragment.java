package com.xys.libzxing.zxing.fragment;

/*
 * Stand-in for the scanner fragment of the libzxing module (com.xys.libzxing, unpublished), under
 * the names the callers use. It shows the camera preview with a tip, decodes QR codes from the
 * preview frames with the served zxing core and reports each text once through a_2.onSuccess.
 * After a result scanning pauses; it resumes by itself after a delay, or, when that is turned off
 * with a(false, 0), when the host calls a(delayMillis).
 */

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Receives each decoded text. */
    public interface a_2 {
        void onSuccess(String result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final QRCodeReader reader = new QRCodeReader();
    private String tip;
    private boolean feedback;
    private a_2 callback;
    private boolean autoResume = true;
    private int resumeDelay = 1500;
    private boolean scanning = true;
    private Camera camera;
    private View root;

    public static CaptureFragment a(String tip, a_2 callback) {
        return a(tip, false, callback);
    }

    /** feedback: a haptic tick when a code is read. */
    public static CaptureFragment a(String tip, boolean feedback, a_2 callback) {
        CaptureFragment fragment = new CaptureFragment();
        fragment.tip = tip;
        fragment.feedback = feedback;
        fragment.callback = callback;
        return fragment;
    }

    /** Whether scanning resumes by itself after a result, and after how many milliseconds. */
    public void a(boolean autoResume, int delayMillis) {
        this.autoResume = autoResume;
        this.resumeDelay = delayMillis;
    }

    /** Resumes scanning after delayMillis. */
    public void a(int delayMillis) {
        handler.postDelayed(() -> scanning = true, delayMillis);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(inflater.getContext());
        preview.getHolder().addCallback(this);
        layout.addView(preview, new FrameLayout.LayoutParams(-1, -1));
        TextView tipView = new TextView(inflater.getContext());
        tipView.setText(tip);
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        tipView.setPadding(32, 32, 32, 96);
        layout.addView(tipView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        root = layout;
        return layout;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // no camera, or no permission for it: the tip stays on a black screen
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!scanning || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        scanning = false;
        if (feedback && root != null) {
            root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
        if (callback != null) {
            callback.onSuccess(result.getText());
        }
        if (autoResume) {
            a(resumeDelay);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        releaseCamera();
        super.onDestroyView();
    }
}

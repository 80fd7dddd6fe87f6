/*
 * Plays GIF assets on a SurfaceView that sits above other views and has a translucent surface. The
 * frameUpdater Runnable runs on a Handler tied to the creating thread: it works out the frame time
 * from startTime, clears the canvas, draws the frame scaled by zoom and centred, and posts itself
 * again every 50 ms while playing is true. setState picks which asset to play from the previous
 * and new state, and the surface callbacks start and stop the drawing chain. onMeasure sizes the
 * view from the exact size given by the layout, or otherwise from the current movie's size.
 */
package com.norvitec.smartlife.ui.main.speech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 播放GIF动画
 */
public class GifSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private String path;
    private SurfaceHolder holder;
    private Movie movie;
    private Handler handler;
    /**
     * Uptime in milliseconds at which the current pass of the movie began; frame times are
     * measured from it.
     */
    private long startTime;
    /**
     * True while frameUpdater should keep rescheduling itself.
     */
    private boolean playing;
    private int zoom = 1;
    /**
     * Last value given to setState; -1 means it has not been called yet.
     */
    private int state = -1;
    private boolean loop = true;

    public GifSurfaceView(Context context) {
        super(context);
        init();
    }

    public GifSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GifSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The Handler uses the looper of the constructing thread, so every frame is drawn there.
     */
    private void init() {
        holder = this.getHolder();
        holder.addCallback(this);
        handler = new Handler();
        //将surfaceview置于最顶层
        setZOrderOnTop(true);
        //translucent半透明
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When a path is set, the asset is decoded again on every measure and drawing is started.
        // The setMeasuredDimension call below replaces the zoomed size set here.
        if (!TextUtils.isEmpty(path)) {
            try {
                movie = decodeAsset(path);
                int width = movie.width();
                int height = movie.height();
                this.setMeasuredDimension(width * zoom, height * zoom);
                handler.post(frameUpdater);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (movie != null) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int width, height;
            // EXACTLY uses the size from the layout; AT_MOST and UNSPECIFIED use the movie's own
            // unscaled size, so wrap_content for a 100 px GIF gives 100 px whatever zoom is.
            if (widthMode == MeasureSpec.EXACTLY) {
                width = widthSize;
            } else {
                width = movie.width();
            }
            if (heightMode == MeasureSpec.EXACTLY) {
                height = heightSize;
            } else {
                height = movie.height();
            }
            setMeasuredDimension(width, height);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e("GifSurfaceView", ">>>>>>>>>>>>>>>>>>>>surfaceCreated<<<<<<<<<<<<<<<<<<<<<<<");
        if (movie != null) {
            // Removing the callback first keeps a chain that is already posted from running twice
            // once the surface is created.
            handler.removeCallbacks(frameUpdater);
            handler.post(frameUpdater);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops redrawing; lockCanvas would return null without a surface.
        handler.removeCallbacks(frameUpdater);
        Log.e("GifSurfaceView", ">>>>>>>>>>>>>>>>>>>>surfaceDestroyed<<<<<<<<<<<<<<<<<<<<<<<");
    }

    private Runnable frameUpdater = new Runnable() {
        @Override
        public void run() {
            int relTime = (int) (SystemClock.uptimeMillis() - startTime);
            // Looping restarts the clock at the end of each pass. A one-shot movie clamps to its
            // final frame once and clears playing: with a duration of 1000 ms and 1200 ms elapsed,
            // it draws the frame at 1000 and stops.
            if (relTime >= movie.duration()) {
                if (loop) {
                    startTime = SystemClock.uptimeMillis();
                    playing = true;
                    relTime = 0;
                } else {
                    if (playing) {
                        relTime = movie.duration();
                        playing = false;
                    }
                }
            }

            Canvas canvas = holder.lockCanvas();
            // With no surface available the chain ends here without rescheduling; surfaceCreated
            // restarts it.
            if (canvas == null) {
                return;
            }
            canvas.save();
            // Clearing to transparent with CLEAR erases the previous frame, so frames do not build
            // up on the translucent surface.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.scale(zoom, zoom);
            // Centres the GIF in the scaled canvas's coordinates. For example, a 300 px wide view
            // with a 100 px GIF at zoom 2 gives x = 25.
            movie.setTime(relTime);
            movie.draw(canvas, getWidth() / zoom / 2 - movie.width() / 2, getHeight() / zoom / 2 - movie.height() / 2);
            Log.e("GifSurfaceView", ">>>>>>>>>>>>>>>>>>>>" + relTime + "<<<<<<<<<<<<<<<<<<<<<<<, duration:" + movie.duration());
            canvas.restore();
            holder.unlockCanvasAndPost(canvas);
            if (playing) {
                // 50 ms between frames gives about 20 redraws per second, whatever the GIF's own
                // frame timing is.
                handler.postDelayed(this, 50);
            }
        }
    };

    public String getPath() {
        return path;
    }

    /**
     * The new path takes effect only at the next measure; no layout is requested here.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * zoom scales the drawing and is also used as a divisor when centring the frame, so it must be
     * non-zero.
     */
    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    private Movie decodeAsset(String name) throws IOException {
        InputStream is = getContext().getAssets().open(name);
        try {
            return Movie.decodeStream(is);
        } finally {
            is.close();
        }
    }


    public void setState(int state) {
        // Only a change to state 0 switches the movie: from -1 or 0 the idle GIF loops, from 3 or
        // 4 the transition GIF plays once, and any other previous state keeps the current movie.
        // The new state is recorded in every case.
        if (state == 0) {
            try {
                if (this.state == -1 || this.state == 0) {
                    movie = decodeAsset("speech_idle.gif");
                    startTime = SystemClock.uptimeMillis();
                    loop = true;
                    playing = true;
                    handler.post(frameUpdater);
                    if (movie != null) {
                        // A layout is requested only when the new movie's size differs from the
                        // current view size, which lets onMeasure resize the view.
                        if (getHeight() != movie.height() || getWidth() != movie.width()) {
                            requestLayout();
                        }
                    }
                } else if (this.state == 3 || this.state == 4) {
                    movie = decodeAsset("speech_listening_to_idle.gif");
                    startTime = SystemClock.uptimeMillis();
                    playing = true;
                    loop = false;
                    handler.post(frameUpdater);
                    if (movie != null) {
                        if (getHeight() != movie.height() || getWidth() != movie.width()) {
                            requestLayout();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        this.state = state;
    }
}

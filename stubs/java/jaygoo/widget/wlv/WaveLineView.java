/*
 * Draws two sine cycles, sampled every 4 px, shifting phase 0.2 each frame while running; stopped,
 * it draws a flat line.
 */
package jaygoo.widget.wlv;

/*
 * Stand-in for WaveLineView (jaygoo.widget.wlv, not served): a sine line across the view that
 * moves while the animation runs (startAnim/stopAnim), shown during a doorbell call.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private float phase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.WHITE);
    }

    public void startAnim() {
        running = true;
        invalidate();
    }

    public void stopAnim() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        float amplitude = running ? mid * 0.8f : 0f;
        path.reset();
        for (int x = 0; x <= w; x += 4) {
            float y = mid + amplitude * (float) Math.sin(2 * Math.PI * x / Math.max(w, 1) * 2 + phase);
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
        if (running) {
            phase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}

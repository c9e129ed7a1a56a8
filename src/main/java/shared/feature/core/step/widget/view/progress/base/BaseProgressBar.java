/*
 * Base for horizontal progress bars. It keeps progress clamped to 0..max. On each draw it first
 * recomputes the bar's inner width and filled width, then has the subclass paint the progress,
 * then the overlay on top. One anti-aliased fill Paint is made in the constructor for drawing.
 */
package shared.feature.core.step.widget.view.progress.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar drawn by its subclass: [getDimension] measures the bar ([barWidth],
 * and [progressWidth] for [progress] out of [max]), then [drawProgress] and [drawOverlay] draw it.
 */
public abstract class BaseProgressBar extends View {
    protected Context mContext;
    protected Paint paint;
    protected int backgroundColor = Color.LTGRAY;
    protected float barWidth;
    protected float progressWidth;
    protected int progress;
    /**
     * setProgress clamps against this value, and getDimension divides by it.
     */
    protected int max = 100;

    public BaseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public float dp(float value) {
        // Converts dp to pixels with the display's density. At density 2, for example, dp(8) gives
        // 16.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..max, so 150 with max 100 stores 100 and -5 stores 0. invalidate then
        // schedules onDraw.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void getDimension() {
        barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Width 220 with 10 padding on each side gives barWidth 200, and progress 30 of 100 then
        // gives 60. 1f makes the division float, and max 0 gives 0 instead of dividing by zero.
        progressWidth = max == 0 ? 0 : progress / 1f / max * barWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Measured on every draw, so size and progress changes are in place before drawProgress
        // reads the widths.
        getDimension();
        drawProgress(canvas);
        drawOverlay(canvas);
    }

    public abstract void drawProgress(Canvas canvas);

    public abstract void drawOverlay(Canvas canvas);
}

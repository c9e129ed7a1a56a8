/*
 * Draws a horizontal progress bar, made of a rounded track, a filled part, a small image marking
 * the progress end and up to five text labels below it. onDraw first calls getDimension, which
 * recomputes barWidth, progressWidth and barHeight from the current size and progress. It then
 * calls drawProgress for the track, fill and icon, and finally draws the labels at 0, 1/4, 1/2,
 * 3/4 and the end of the bar. The labels array and fillColor are public and can be changed at any
 * time. The new values take effect on the next draw.
 */
package com.mc.cpyr.running.step_reward.view.widget.progress;

import app.strings.StringDecoder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import net.qgandroidvmk.dchctsapple.R;

import shared.feature.core.step.widget.Styleable;
import shared.feature.core.step.widget.view.progress.base.BaseProgressBar;

public class FloatImageProgressBar extends BaseProgressBar {
    /**
     * Only the first five entries are drawn. The empty default means no labels appear until the
     * array is replaced.
     */
    public String[] labels = new String[]{};

    public Paint textPaint;
    public int fillColor;
    /**
     * The icon is scaled to 15dp wide, and drawProgress uses this same width for its near-edge
     * tests.
     */
    public float iconWidth = dp(15);

    public float barHeight;
    /**
     * The icon is 21dp tall and drawn from y = 0, so a 21dp top offset puts the bar just below the
     * icon.
     */
    public float barTop = dp(12 + 9);

    public FloatImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is the fill color, 1 the triangle color and 2 the rect color, each defaulting to
        // Color.RED. Only the fill color is kept in a field.
        TypedArray a = mContext.obtainStyledAttributes(attrs, Styleable.PROGRESS_BAR);

        fillColor = a.getColor(0, Color.RED);
        int rectColor = a.getColor(2, Color.RED);
        int triangleColor = a.getColor(1, Color.RED);

        a.recycle();

        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // color string.
            textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 14)));
            textPaint.setTextSize(dp(12));
        }
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setTriangleColor(int triangleColor) {
    }

    public void setRectColor(int rectColor) {
    }

    public final float measureText(Paint paint, String text) {
        // Returns 0 for null or empty text, so the centering and right-align offsets below
        // collapse to 0.
        return TextUtils.isEmpty(text) ? 0.0F : paint.measureText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must run first, because the label positions and drawProgress read the barWidth and
        // progressWidth set here.
        getDimension();

        final int sc = canvas.save();
        drawProgress(canvas);
        canvas.restoreToCount(sc);

        // Five labels under the bar: start, quarter marks and end
        for (int i = 0; i < 5 && i < labels.length; i++) {
            canvas.save();

            String text = labels[i];

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The baseline is 10dp below the bar's bottom edge plus half the font's line height.
            // For example, 21dp + 8dp + 10dp gives 39dp before the font term is added.
            float baseline = barTop + barHeight + dp(10) + (fontMetrics.bottom - fontMetrics.top) / 2;
            switch (i) {
                case 0:
                    canvas.translate(0, 0);
                    canvas.drawText(text, 0, baseline, textPaint);
                    break;
                case 1:
                    canvas.translate((float) (barWidth * 0.25), 0);
                    // Labels 1 to 3 are centered on their quarter point by shifting left by half
                    // their measured width.
                    canvas.drawText(text, -measureText(textPaint, text) / 2, baseline, textPaint);
                    break;
                case 2:
                    canvas.translate((float) (barWidth * 0.5), 0);
                    canvas.drawText(text, -measureText(textPaint, text) / 2, baseline, textPaint);
                    break;
                case 3:
                    canvas.translate((float) (barWidth * 0.75), 0);
                    canvas.drawText(text, -measureText(textPaint, text) / 2, baseline, textPaint);
                    break;
                case 4:
                    // The last label is right-aligned 15dp past the bar end, inside the 20dp that
                    // getDimension takes off the width.
                    canvas.translate(barWidth + dp(15), 0);
                    canvas.drawText(text, -measureText(textPaint, text), baseline, textPaint);
                    break;
                default:
                    canvas.drawText(text, -measureText(textPaint, text) / 2, baseline, textPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public void drawProgress(Canvas canvas) {
        paint.setColor(backgroundColor);
        // The corner radius is half the bar height, so both ends are fully rounded.
        canvas.drawRoundRect(new RectF(0, barTop, barWidth, barTop + barHeight), barHeight / 2, barHeight / 2, paint);
        paint.setColor(fillColor);
        canvas .drawRoundRect(new RectF(0, barTop, progressWidth, barTop + barHeight), barHeight / 2, barHeight / 2, paint);

        // Keep the icon inside the bar near both ends
        if (progressWidth < iconWidth ) {
            canvas.drawBitmap(getOriginPicture(), 0, 0, new Paint());
        } else if (barWidth - progressWidth < iconWidth) {
            canvas.drawBitmap(getOriginPicture(), barWidth - iconWidth / 3, 0, new Paint());
        } else {
            canvas.drawBitmap(getOriginPicture(), progressWidth - iconWidth / 4, 0, new Paint());
        }
    }

    private Bitmap getOriginPicture() {
        int pictureWidth = (int) dp(15);
        int pictureHeigth = (int) dp(21);
        // The resource is decoded and rescaled on every drawProgress call. The width and height
        // are scaled separately to 15dp × 21dp, so the aspect ratio is not kept.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vb8);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = pictureWidth / (float) bitmapWidth;
        float scaleHeight = pictureHeigth / (float) bitmapHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap origin = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        return origin;
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }

    @Override
    public void getDimension() {
        super.getDimension();
        // Takes 20dp off the base width to leave room on the right for the icon and the last
        // label.
        barWidth -= dp(20);
        // Dividing by 1f forces float math. For example, progress 30, max 120 and barWidth 300
        // give 75. With max 0 the result is Infinity or NaN, not an exception.
        progressWidth = progress / 1f / max * barWidth;
        barHeight = dp(8);
    }
}

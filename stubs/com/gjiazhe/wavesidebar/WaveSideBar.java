// Stand-in for the WaveSideBar library's side index bar (not served by any registry here): the
// members the city picker calls. It draws its index items top to bottom and reports the item under
// a touch to its listener.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;
    private int selected = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... items) {
        indexItems = items;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        invalidate();
    }

    private float itemHeight() {
        return indexItems.length == 0 ? 0 : (float) getHeight() / indexItems.length;
    }

    /**
     * Items are drawn at even spacing with nothing moving, unlike the library, whose items near
     * the finger bulge out in a wave.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight();
        for (int i = 0; i < indexItems.length; i++) {
            canvas.drawText(indexItems[i], getWidth() / 2f, height * i + height / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            return true;
        }
        int index = Math.max(0, Math.min(indexItems.length - 1, (int) (event.getY() / itemHeight())));
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onSelectIndexItem(indexItems[index]);
            }
        }
        return true;
    }
}

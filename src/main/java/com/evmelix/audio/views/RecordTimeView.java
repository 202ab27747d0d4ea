/*
 * Shows an elapsed recording time as red text. Callers pass times to makeDirty, which formats them
 * and schedules a redraw; onDraw then clears the pending flag so the next time is accepted.
 */
package com.evmelix.audio.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evmelix.audio.utils.TimeFormatter;

public class RecordTimeView extends View {
    private String timeText;
    private Paint paint;
    /**
     * Set by makeDirty and cleared by onDraw; volatile so each thread sees the other's write.
     */
    private volatile boolean redrawPending = false;
    private TimeFormatter formatter;

    public RecordTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            initView();
        }
    }

    public RecordTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()) {
            initView();
        }
    }

    private void initView() {
        formatter = new TimeFormatter();
        timeText = "";
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);
        paint.setARGB(255, 255, 0, 0);
        // A size of 20 scaled by the system display density, for example 40 pixels at density 2.
        paint.setTextSize(20 * Resources.getSystem().getDisplayMetrics().density);
        redrawPending = false;
    }

    public void makeDirty(float timeInMS) {
        // While a redraw is pending, new times are dropped, but a negative time always gets
        // through so the text can be cleared.
        if((!redrawPending) || (timeInMS < 0f)) {
            redrawPending = true;
            if (timeInMS < 0f) {
                timeText = "";
            } else {
                timeText = formatter.formatFull(timeInMS);
            }

            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        if(isInEditMode()){
            return;
        }
        // The text baseline sits on the bottom edge, so descenders are cut off.
        c.drawText(timeText, 0, getHeight(), paint);
        redrawPending = false;
    }
}

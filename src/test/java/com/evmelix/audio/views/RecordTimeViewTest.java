/*
 * Feeds times to RecordTimeView through makeDirty, draws it onto a Canvas that captures the
 * drawText call, and checks formatting, bottom-left placement, paint style, and which updates are
 * dropped while one is pending.
 */
package com.evmelix.audio.views;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordTimeViewTest {
    private final RecordTimeView view = new RecordTimeView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
    private Paint paint;
    private String drawn;

    private String show(float ms) {
        view.makeDirty(ms);
        // Keeps only the last drawText; if nothing draws, show returns the previous capture.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint p) {
                drawn = text + " " + x + "," + y;
                paint = p;
            }
        });
        return drawn;
    }

    @Test
    public void drawsFullTimeInRedAtBottomLeft() {
        view.layout(0, 0, 300, 50);
        assertEquals("01:02:03.045 0.0,50.0", show(3723045.7f));
        // Hours don't wrap at 24: 360000000 ms is 100 hours.
        assertEquals("100:00:00.000 0.0,50.0", show(360000000f));
        assertEquals(0xFFFF0000 + " true " + 20 * Resources.getSystem().getDisplayMetrics().density,
                paint.getColor() + " " + paint.isAntiAlias() + " " + paint.getTextSize());
    }

    @Test
    public void dropsTimesWhilePendingButNotNegative() {
        view.makeDirty(1000f);
        // The pending 1000 ms wins over 2000 ms; an unlaid-out view has height 0, so y is 0.
        assertEquals("00:00:01.000 0.0,0.0", show(2000f));
        assertEquals("00:00:03.000 0.0,0.0", show(3000f));
        view.makeDirty(4000f);
        // A negative time replaces the pending 4000 ms and draws empty text.
        assertEquals(" 0.0,0.0", show(-1f));
    }
}

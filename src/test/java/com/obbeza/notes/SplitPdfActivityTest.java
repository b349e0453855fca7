/*
 * Exercises the split screen that shows a question paper above its answer and lets the divider
 * between them be dragged. The start helper stores a kept page for the question file, builds the
 * activity with both file names, and idles once so posted work runs. Touch events go straight to
 * the divider, and the top viewer's layout weight is read as its share of the height.
 */
package com.obbeza.notes;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplitPdfActivityTest {
    private SplitPdfActivity start() {
        // Page index 1 saved under the question file's name makes the top viewer open on its
        // second page.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pdfPrefs", 0).edit().putInt("phy20252.pdf", 1).commit();
        Intent intent = new Intent().putExtra("pdf1", "phy20252.pdf").putExtra("pdf2", "ansphy20252.pdf").putExtra("offL", true).putExtra("suffix", "KEY");
        SplitPdfActivity activity = Robolectric.buildActivity(SplitPdfActivity.class, intent).setup().get();
        Ui.idle(0);
        return activity;
    }

    /**
     * Both event times are the current uptime and x is fixed at 10; only y changes between calls.
     */
    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, y, 0);
        view.dispatchTouchEvent(event);
    }

    private static float topShare(SplitPdfActivity activity) {
        return ((LinearLayout.LayoutParams) activity.binding.topPdf.getLayoutParams()).weight;
    }

    @Test
    public void showsQuestionAboveAndAnswerBelow() {
        SplitPdfActivity activity = start();
        assertEquals(2, activity.binding.topPdf.getPageCount());
        assertEquals(1, activity.binding.topPdf.getCurrentPage());
        assertEquals(1, activity.binding.bottomPdf.getPageCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dividerDragsBetweenTenAndNinetyPercent() {
        SplitPdfActivity activity = start();
        View divider = activity.binding.divider;
        touch(divider, MotionEvent.ACTION_DOWN, 300f);
        // Pressing raises the divider to elevation 8 and vibrates; releasing drops it back to 0.
        assertEquals(8f, divider.getElevation(), 0.001f);
        assertTrue(shadowOf(activity.getSystemService(android.os.Vibrator.class)).isVibrating());
        touch(divider, MotionEvent.ACTION_MOVE, 302f);
        // A 2 px move leaves the share at 0.5; a further tenth of the root height past 340 gives
        // about 0.6, within 0.02.
        assertEquals(0.5f, topShare(activity), 0.001f);
        touch(divider, MotionEvent.ACTION_MOVE, 340f);
        touch(divider, MotionEvent.ACTION_MOVE, 340f + activity.binding.rootLayout.getHeight() * 0.1f);
        assertEquals(0.6f, topShare(activity), 0.02f);
        touch(divider, MotionEvent.ACTION_MOVE, 10000f);
        // Far moves clamp the share to 0.9 and 0.1, and the bottom weight is the complement, 0.9
        // when the top is 0.1.
        assertEquals(0.9f, topShare(activity), 0.001f);
        touch(divider, MotionEvent.ACTION_MOVE, -10000f);
        assertEquals(0.1f, topShare(activity), 0.001f);
        assertEquals(0.9f, ((LinearLayout.LayoutParams) activity.binding.bottomPdf.getLayoutParams()).weight, 0.001f);
        touch(divider, MotionEvent.ACTION_UP, -10000f);
        assertEquals(0f, divider.getElevation(), 0.001f);
    }

    @Test
    public void aTapWithoutADragIsAClick() {
        SplitPdfActivity activity = start();
        boolean[] clicked = {false};
        activity.binding.divider.setOnClickListener(v -> clicked[0] = true);
        touch(activity.binding.divider, MotionEvent.ACTION_DOWN, 300f);
        // Down then up only 1 px apart counts as a click and leaves the split at 0.5.
        touch(activity.binding.divider, MotionEvent.ACTION_UP, 301f);
        assertTrue(clicked[0]);
        assertEquals(0.5f, topShare(activity), 0.001f);
    }
}

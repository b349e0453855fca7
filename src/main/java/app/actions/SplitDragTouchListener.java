/*
 * Lets the user resize two stacked panes by dragging a handle, and treats a press without a drag
 * as a click. A press raises the handle and vibrates. A move past a threshold starts a drag that
 * turns finger travel into top and bottom layout weights. Release or cancel lowers the handle
 * again. All state lives in the shared cells passed in, so the split ratio survives between drags
 * and other code sharing the cells sees it.
 */
package app.actions;

import android.os.Build;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Lazy;
import com.obbeza.notes.SplitPdfActivity;
import compat.VibrationHelper;
import runtime.BooleanCell;
import runtime.FloatCell;
import runtime.IntCell;

public final class SplitDragTouchListener implements View.OnTouchListener {
    public final FloatCell startY;
    public final View handle;
    public final BooleanCell dragState;

    /**
     * The cells are kept as given. This listener writes startY, dragState, touchStartY, baseRatio
     * and ratio, and only reads heightSource and totalHeight.
     */
    public SplitDragTouchListener(FloatCell startY, View handle, BooleanCell dragState, Vibrator vibrator, IntCell heightSource, FloatCell totalHeight, FloatCell touchStartY, FloatCell baseRatio, FloatCell ratio, LinearLayout.LayoutParams topParams, LinearLayout.LayoutParams bottomParams, LinearLayout container, Lazy threshold) {
        this.startY = startY;
        this.handle = handle;
        this.dragState = dragState;
        this.vibrator = vibrator;
        this.heightSource = heightSource;
        this.totalHeight = totalHeight;
        this.touchStartY = touchStartY;
        this.baseRatio = baseRatio;
        this.ratio = ratio;
        this.topParams = topParams;
        this.bottomParams = bottomParams;
        this.container = container;
        this.threshold = threshold;
    }

    public final Vibrator vibrator;
    public final IntCell heightSource;
    public final FloatCell totalHeight;
    public final FloatCell touchStartY;
    public final FloatCell baseRatio;
    public final FloatCell ratio;
    public final LinearLayout.LayoutParams topParams;
    public final LinearLayout.LayoutParams bottomParams;
    public final LinearLayout container;
    public final Lazy threshold;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int marker = SplitPdfActivity.staticMarker;
        int action = event.getAction();
        FloatCell startY = this.startY;

        View handle = this.handle;

        BooleanCell dragState = this.dragState;

        // Codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel. Up and cancel fall through to
        // the shared release code below, and other actions are not handled.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return false;
                    }
                } else {
                    // Moves do nothing until both measured heights are positive, which also keeps
                    // the division below from using zero.
                    if (heightSource.intValue > 0) {
                        FloatCell totalHeight = this.totalHeight;
                        if (!(totalHeight.floatValue <= 0.0f)) {

                            boolean dragging = dragState.booleanValue;
                            FloatCell touchStartY = this.touchStartY;
                            FloatCell baseRatio = this.baseRatio;
                            FloatCell ratio = this.ratio;
                            // Dragging starts only once the finger has moved past the threshold.
                            if (!dragging && Math.abs(event.getRawY() - startY.floatValue) > ((Number) threshold.getValue()).intValue()) {
                                dragState.booleanValue = true;
                                // The drag origin is reset to where the threshold was crossed, so
                                // the panes do not jump by the threshold distance when the drag
                                // begins.
                                touchStartY.floatValue = event.getRawY();
                                baseRatio.floatValue = ratio.floatValue;
                            }

                            if (dragState.booleanValue) {

                                float deltaY = event.getRawY() - touchStartY.floatValue;
                                float height = totalHeight.floatValue;
                                // Example: totalHeight 1000, baseRatio 0.5 and a 200 px downward
                                // move give 0.7; a 500 px move gives 1.0, which is clamped to 0.9.
                                float newRatio = (deltaY / height) + baseRatio.floatValue;
                                // Keep each pane between 10% and 90% of the height.
                                if (!(newRatio < 0.1f)) {
                                    if (newRatio > 0.9f) {
                                        newRatio = 0.9f;
                                    }
                                } else {
                                    newRatio = 0.1f;
                                }

                                ratio.floatValue = newRatio;

                                topParams.weight = newRatio;
                                // The two weights always sum to 1, so the top pane gets newRatio
                                // of the space; requestLayout applies the change.
                                bottomParams.weight = 1.0f - newRatio;
                                container.requestLayout();
                            }
                        }
                    }
                    // Every move is reported as handled, including those before the threshold is
                    // crossed.
                    return true;
                }
            }
            handle.setElevation(0.0f);

            // Only an up with no drag counts as a click; a cancel or the end of a drag never
            // clicks.
            if (event.getAction() == 1 && !dragState.booleanValue) view.performClick();
            dragState.booleanValue = false;
            return true;
        }

        // Raw screen Y is used because the handle's own position shifts as the layout changes.
        startY.floatValue = event.getRawY();
        handle.setElevation(8.0f);
        dragState.booleanValue = false;
        // API 26 and later vibrate with the effect from VibrationHelper; older versions use a
        // fixed 50 ms pulse.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationHelper.createEffect());
        } else {
            vibrator.vibrate(50L);
        }
        return true;
    }
}

/*
 * Steps the zoom in every 100 ms while the zoom-in button is held and holdDirection stays true,
 * reapplying rotation and zoom after each step.
 */
package app.actions

import com.obbeza.notes.PdfViewerActivity
import kotlinx.coroutines.delay

suspend fun HoldRepeatZoomInTask(activity: PdfViewerActivity) {
    while (activity.binding.zoomInButton.isPressed && activity.holdDirection == true) {
        activity.zoomLevel = PdfViewerActivity.stepZoom(activity.zoomLevel, activity.zoomStep, true)
        activity.applyRotation()
        activity.updateZoom()
        delay(100)
    }
    // Only a release clears holdDirection; if the loop ended because holdDirection changed, the
    // new value is kept.
    if (!activity.binding.zoomInButton.isPressed) activity.holdDirection = null
}

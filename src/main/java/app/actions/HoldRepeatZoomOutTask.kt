/*
 * Mirrors the zoom-in hold task for zoom-out: while the zoom-out button is pressed and
 * holdDirection is false, it steps the zoom down every 100 ms.
 */
package app.actions

import com.obbeza.notes.PdfViewerActivity
import kotlinx.coroutines.delay

suspend fun HoldRepeatZoomOutTask(activity: PdfViewerActivity) {
    while (activity.binding.zoomOutButton.isPressed && activity.holdDirection == false) {
        activity.zoomLevel = PdfViewerActivity.stepZoom(activity.zoomLevel, activity.zoomStep, false)
        activity.applyRotation()
        activity.updateZoom()
        delay(100)
    }
    // Resetting to null only on release is what lets single taps zoom again in click cases 5 and
    // 6.
    if (!activity.binding.zoomOutButton.isPressed) activity.holdDirection = null
}

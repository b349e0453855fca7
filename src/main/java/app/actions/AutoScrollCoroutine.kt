/*
 * Moves the PDF view by scrollDx and scrollDy every 8 ms while autoScrolling stays set.
 */
package app.actions

import com.github.barteksc.pdfviewer.PDFView
import com.obbeza.notes.PdfViewerActivity
import kotlinx.coroutines.delay

internal suspend fun autoScroll(activity: PdfViewerActivity, pdfView: PDFView) {
    try {
        while (activity.autoScrolling) {
            val targetX = pdfView.currentXOffset + activity.scrollDx
            val targetY = pdfView.currentYOffset + activity.scrollDy
            pdfView.moveTo(targetX, targetY, true)
            pdfView.o()
            delay(8)
        }
    } catch (e: Exception) {
        activity.autoScrolling = false
    } finally {
        // Runs on every exit, so scrollJob never points at a finished job.
        activity.scrollJob = null
    }
}

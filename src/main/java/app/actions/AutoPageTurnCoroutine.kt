/*
 * Advances the PDF one page per interval while the activity's autoPageTurning flag stays set, and
 * stops on the last page. Reaching the end while still turning waits 600 ms, restores the playback
 * controls and shows a stopped toast.
 */
package app.actions

import android.widget.Toast
import com.github.barteksc.pdfviewer.PDFView
import com.obbeza.notes.PdfViewerActivity
import com.obbeza.notes.R
import kotlinx.coroutines.delay

internal suspend fun autoPageTurn(
    activity: PdfViewerActivity,
    pdfView: PDFView,
    pageCount: Int,
    interval: Long,
    useAnimation: Boolean
) {
    while (true) {
        // With pageCount 5 the last index is 4, so the loop returns once currentPage reaches 4.
        if (!activity.autoPageTurning || pdfView.currentPage >= pageCount - 1) {
            if (activity.autoPageTurning) {
                delay(600)
                activity.setPlaybackControls(true)
                Toast.makeText(
                    activity,
                    activity.getString(R.string.slideshow_stopped),
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        delay(interval)
        // The flag is checked again because it may be cleared during the delay.
        if (activity.autoPageTurning) {
            pdfView.jumpTo(pdfView.currentPage + 1, useAnimation)
        }
    }
}

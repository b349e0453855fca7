/*
 * Suspends for 300 ms and then shows a short no_internet toast; click case 11 launches it.
 */
package app.actions

import android.widget.Toast
import com.obbeza.notes.PdfViewerActivity
import com.obbeza.notes.R
import kotlinx.coroutines.delay

suspend fun DelayedToastTaskAlt(activity: PdfViewerActivity) {
    delay(300)
    Toast.makeText(
        activity,
        R.string.no_internet,
        Toast.LENGTH_SHORT
    ).show()
}

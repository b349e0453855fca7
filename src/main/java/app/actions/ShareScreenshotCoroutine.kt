/*
 * Shares a PNG screenshot of the activity window through the system chooser. The image URI comes
 * from ScreenshotUriTask on the IO dispatcher. The intent carries the URI and a caption. Errors
 * end in a toast, and shareJob is cleared on every exit.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.obbeza.notes.PdfViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun shareScreenshot(
    scope: CoroutineScope,
    activity: PdfViewerActivity
) {
    try {
        try {
            val rootView = activity.window.decorView.rootView
            val density = activity.resources.displayMetrics.density
            @Suppress("UNCHECKED_CAST")
            val screenshotUri: Uri = withContext(kotlinx.coroutines.Dispatchers.IO,
                ScreenshotUriTask(rootView, density, activity, null) as suspend CoroutineScope.() -> Uri)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, screenshotUri)
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Screenshot from PUC Previous Question Papers Android App: " +
                        "https://play.google.com/store/apps/details?id=com.obbeza.notes"
                )
                // Lets the chosen app read the screenshot URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"))
        } catch (e: Exception) {
            // After cancellation the scope is no longer active, so no toast is shown.
            if (scope.isActive) {
                Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    } finally {
        activity.shareJob = null
    }
}

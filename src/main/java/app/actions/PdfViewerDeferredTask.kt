/*
 * Runs deferred view work for the PDF viewer, with id choosing the branch. Branches 0 and 1 build
 * the question and answer PDF views until a build succeeds. Each time they run, they fade the
 * chosen view in, bring it to the front and record which one is shown in isAnswerShown. Branches 2
 * and 3 are end actions of animations in the click handler that finish the panel and toggle
 * changes, and the fallback branch turns the toggle to a down arrow at 180 degrees.
 */
package app.actions

import android.graphics.Color
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import app.pdf.scrollbar.PdfScrollBar
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.source.DocumentSource
import com.obbeza.notes.PdfViewerActivity
import com.obbeza.notes.R

class PdfViewerDeferredTask(
    private val activity: PdfViewerActivity,
    private val id: Int
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                if (!activity.isPdfInitialized) {
                    try {
                        // Offline PDFs come from the assets, others from the downloaded file.
                        val input = if (activity.isOffline()) activity.pdfView
                            .l(
                                activity.assets.open(
                                    activity.fileName()
                                )
                            ) else PDFView.Configurator(activity.pdfView, DocumentSource(24, false).also {
                            it.g = activity.pdfFile()
                        })
                        input.o = activity.nightMode
                        input.f = activity.defaultPage
                        input.l = true
                        // Reads the int stored in prefs() under fileName(), or 0 when nothing is
                        // stored.
                        input.e = activity.prefs().getInt(activity.fileName(), 0)
                        // A new PdfScrollBar is made for each build, and dark_mode in settings()
                        // only switches its text to white.
                        val scrollHandle = PdfScrollBar(activity)
                        if (activity.settings().getBoolean("dark_mode", false)) {
                            scrollHandle.setTextColor(Color.WHITE)
                        }
                        input.h = scrollHandle
                        input.g = activity.suffix
                        // The question view gets PdfViewerCallback 1 and 2, while the answer view
                        // below gets only callback 0.
                        input.c = PdfViewerCallback(activity, 1)
                        input.b = PdfViewerCallback(activity, 2)
                        input.j = activity.colorMode
                        input.n = activity.pageSpacing
                        input.m = activity.pageMargin
                        input.a()
                        // This is set only on success, so a failed load is tried again on the
                        // next run.
                        activity.isPdfInitialized = true
                    } catch (e: Exception) {
                        // Any exception from opening the asset, building the source or a() ends up
                        // here and shows a long pdf_load_failed toast.
                        Toast.makeText(activity, R.string.pdf_load_failed, Toast.LENGTH_LONG)
                            .show()
                    }
                    // The colors are set even after a failed build, as long as the view was found
                    // uninitialized.
                    activity.binding.contentContainer
                        .setBackgroundColor(
                            if (activity.nightMode) Color.BLACK
                            else Color.WHITE
                        )
                    // A colorMode other than 0 takes priority over nightMode for the view's own
                    // background, while the container above follows nightMode only.
                    activity.pdfView.setBackgroundColor(
                        if (activity.colorMode != 0) Color.parseColor("#2C1D20")
                        else if (activity.nightMode) Color.BLACK
                        else Color.WHITE
                    )
                }
                // These steps run on every call, so showing the question again only fades it in
                // and raises it above the answer view.
                activity.isAnswerShown = false
                activity.pdfView.animate().alpha(1f).setDuration(300).start()
                activity.pdfView.bringToFront()
            }

            1 -> {
                if (!activity.isAnsPdfInitialized) {
                    try {
                        // The answer PDF is always opened from the assets, even when the question
                        // PDF came from a downloaded file.
                        val input = activity.anspdfView.l(
                            activity.assets.open(
                                activity.ansFileName()
                            )
                        )
                        input.o = activity.nightMode
                        input.f = activity.defaultPage
                        input.e = activity.prefs().getInt(activity.ansFileName(), 0)
                        val handle = PdfScrollBar(activity)
                        if (activity.settings().getBoolean("dark_mode", false)) {
                            handle.setTextColor(Color.WHITE)
                        }
                        input.h = handle
                        input.g = activity.suffix
                        input.l = true
                        input.b = PdfViewerCallback(activity, 0)
                        input.j = activity.colorMode
                        input.n = activity.pageSpacing
                        input.m = activity.pageMargin
                        input.a()
                        // Unlike branch 0, the background is set inside the try, so a failed build
                        // leaves it unchanged and is retried on the next run.
                        activity.anspdfView.setBackgroundColor(
                            if (activity.colorMode != 0) Color.parseColor("#2C1D20")
                            else if (activity.nightMode) Color.BLACK
                            else Color.WHITE
                        )
                        activity.isAnsPdfInitialized = true
                    } catch (e: Exception) {
                        Toast.makeText(activity, R.string.pdf_load_failed, Toast.LENGTH_LONG)
                            .show()
                    }
                }
                // The page moves to answerPage even if the build just failed; a null
                // pageController() skips this.
                activity.pageController()?.setPage(activity.answerPage)
                activity.isAnswerShown = true
                activity.anspdfView.animate().alpha(1f).setDuration(300).start()
                activity.anspdfView.bringToFront()
            }

            // End action of the click handler's expand animation, which hides the bottom panel
            // with a 350 ms layout transition.
            2 -> {
                val root2 = activity.binding.root as RelativeLayout
                val transition2 = AutoTransition()
                transition2.duration = 350
                TransitionManager.beginDelayedTransition(root2, transition2)
                activity.binding.bottomPanel.setVisibility(View.GONE)
            }

            // End action of the toggle's turn to 90 degrees in click case 8: the icon is swapped
            // mid-turn and the button rotates back to 0.
            3 -> {
                activity.binding.toggleButton.setImageResource(R.drawable.rounded_keyboard_arrow_up_24)
                activity.binding.toggleButton.animate().rotation(0f).setDuration(150).start()
            }

            else -> {
                // Swaps in the down arrow and turns the button to 180 degrees over 150 ms.
                activity.binding.toggleButton.setImageResource(R.drawable.rounded_keyboard_arrow_down_24)
                activity.binding.toggleButton.animate().rotation(180f).setDuration(150).start()
            }
        }
    }
}

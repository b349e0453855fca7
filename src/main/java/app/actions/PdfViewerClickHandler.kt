/*
 * Routes taps on the PDF viewer's controls to actions on the activity, and the constructor's id
 * picks the action so one listener class serves several buttons. The load, answer and split
 * actions check isBusy first and show a busy toast when it is set. Expand, collapse and toggle
 * pair short view animations with PdfViewerDeferredTask end actions that finish the layout change.
 * Zoom taps share zoomLevel and holdDirection with the hold-repeat tasks.
 */
package app.actions

import android.content.Intent
import android.content.pm.ActivityInfo
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.obbeza.notes.PdfViewerActivity
import com.obbeza.notes.R
import com.obbeza.notes.SplitPdfActivity
import kotlinx.coroutines.launch
import util.FileNames

class PdfViewerClickHandler(
    private val activity: PdfViewerActivity,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View) {


        when (id) {
            // When the answer is not shown, loadPdf() runs; when it is shown, the
            // already_showing_answer_pdf toast appears instead.
            0 -> {
                if (!activity.isBusy) {
                    if (!activity.isAnswerShown) {
                        activity.loadPdf()
                    }
                    else{
                        Toast.makeText(activity, R.string.already_showing_answer_pdf, Toast.LENGTH_SHORT).show()
                    }

                } else Toast.makeText(activity, R.string.busy, Toast.LENGTH_SHORT).show()
            }

            1 -> {
                if (!activity.isBusy) {
                    // Acts only while the answer is shown; offline mode or an existing local file
                    // wins over downloading, and with neither a file nor a network nothing is
                    // loaded.
                    if (activity.isAnswerShown) {
                        if (activity.isOffline() || activity.pdfFile().exists()) {
                            activity.loadOffline()
                        } else if (activity.hasNetwork()) {
                            activity.downloader().loadPdf(
                                FileNames.join(activity.prefix, activity.fileName()),
                                activity.pdfFile()
                            )
                        }
                        // Runs after whichever load path was taken, and also when none was; a null
                        // pageController() skips it.
                        activity.pageController()?.setPage(activity.currentPage)
                    }
                    else{
                        Toast.makeText(activity, R.string.already_showing_question_pdf, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, R.string.busy, Toast.LENGTH_SHORT).show()
                }
            }

            2 -> if (!activity.isBusy) {
                // splitStarted is set before SplitPdfActivity starts, and ansFileName() supplies
                // its second file.
                activity.splitStarted = true
                val it = Intent(activity, SplitPdfActivity::class.java)
                it.putExtra("pdf1", activity.fileName())
                it.putExtra("pdf2", activity.ansFileName())
                it.putExtra("suffix", activity.suffix)
                it.putExtra("offL", activity.isOffline())
                activity.startActivity(it)
            } else Toast.makeText(
                activity,
                R.string.busy,
                Toast.LENGTH_SHORT
            ).show()

            3 -> {
                activity.isExpanded = true
                // The bottom panel is hidden only when the 400 ms turn ends, by deferred task 2,
                // and the collapse icon is reset so its own turn starts from 0.
                activity.binding.expandIcon.animate().rotation(180f).setDuration(400)
                    .withEndAction(PdfViewerDeferredTask(activity, 2)).start()
                activity.binding.collapseIcon.rotation = 0f
            }

            4 -> {
                activity.isExpanded = false
                activity.binding.collapseIcon.animate().rotation(-180f).setDuration(500).start()
                activity.binding.expandIcon.rotation = 0f
                val root = activity.binding.root as RelativeLayout
                val transition = AutoTransition()
                transition.duration = 500
                // The transition has to begin before the visibility change so that it records the
                // old layout and animates the panel back in over 500 ms.
                TransitionManager.beginDelayedTransition(root, transition)
                activity.binding.bottomPanel.setVisibility(View.VISIBLE)
            }


            5 -> {
                // A tap steps the zoom only while holdDirection is null, so it does not add to a
                // running hold-repeat.
                if (activity.holdDirection == null) {
                    activity.zoomLevel = PdfViewerActivity.stepZoom(activity.zoomLevel, activity.zoomStep, true)
                    activity.applyRotation()
                    activity.updateZoom()
                }
            }

            6 -> {
                // The absolute value is checked because case 7 flips the sign of zoomLevel: with
                // zoomStep 1, a level of 1 or -1 is not stepped down, while -2 is.
                if (activity.holdDirection == null && Math.abs(activity.zoomLevel) > activity.zoomStep) {
                    activity.zoomLevel = PdfViewerActivity.stepZoom(activity.zoomLevel, activity.zoomStep, false)
                    activity.applyRotation()
                    activity.updateZoom()
                }
            }

            7 -> {
                // Any non-zero rotation animates back to 0, otherwise to 180; negating zoomLevel
                // keeps its magnitude and only flips its sign before applyRotation runs.
                activity.binding.rotateButton.animate().rotation(
                    if (activity.binding.rotateButton.rotation != 0f) 0f else 180f
                )
                    .setDuration(500).start()
                activity.zoomLevel = -activity.zoomLevel
                activity.applyRotation()
                Toast.makeText(
                    activity,
                    R.string.toggle_between_portrait_and_landscape_pdf_rotation,
                    Toast.LENGTH_SHORT
                ).show()
            }

            8 -> {
                // While isExpanding, this cancels and clears activeJob and turns the toggle to 90
                // degrees so that deferred task 3 can swap in the up arrow and turn it back to 0.
                // It also releases the screen orientation unless keepOrientation is set. Otherwise
                // collapse() runs.
                if (activity.isExpanding ) {
                    activity.isExpanding = false
                    activity.activeJob?.cancel()
                    activity.activeJob = null
                    activity.binding.toggleButton.animate().rotation(90f).setDuration(150)
                        .withEndAction(PdfViewerDeferredTask(activity, 3)).start()
                    if (!activity.keepOrientation) activity.setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    )
                } else activity.collapse()
            }

            9 -> {
                activity.toggleAnswer()
            }

            // With no network, the toast runs in lifecycleScope after a 300 ms delay, so it is
            // cancelled if the lifecycle ends first.
            10 -> {
                if (activity.hasNetwork()) activity.downloader()
                    .loadPdf(FileNames.join(activity.prefix, activity.fileName()), activity.pdfFile())
                else activity.lifecycleScope.launch { DelayedToastTask(activity) }
            }

            // Same as case 10, except the offline toast comes from DelayedToastTaskAlt.
            11 -> {
                if (activity.hasNetwork()) activity.downloader()
                    .loadPdf(FileNames.join(activity.prefix, activity.fileName()), activity.pdfFile())
                else activity.lifecycleScope.launch { DelayedToastTaskAlt(activity) }
            }

            else -> {
                // Any other id downloads as well, but without a network it shows the toast at
                // once.
                if (activity.hasNetwork()) activity.downloader()
                    .loadPdf(FileNames.join(activity.prefix, activity.fileName()), activity.pdfFile())
                else Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}

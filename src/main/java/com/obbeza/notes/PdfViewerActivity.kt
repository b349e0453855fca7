/*
 * State lives in this activity's fields, and helper objects of numbered kinds read and change it.
 * PdfViewerSupplier values are made lazily on first use, PdfViewerClickHandler runs each control
 * by its index, and PdfViewerDeferredTask carries out showing a paper and finishing mode changes.
 * onCreate binds the layout and listeners, then opens the paper at once when offline or asks
 * PdfViewModel to load it; a BackPressHandler observing its stateData receives each state. Zoom
 * and rotation share zoomLevel: its magnitude is the zoom, its sign the rotation.
 */
package com.obbeza.notes

import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.actions.ActivityValueSupplier
import app.actions.BackPressHandler
import app.actions.PdfViewModel
import app.actions.PdfViewerClickHandler
import app.actions.PdfViewerDeferredTask
import app.actions.PdfViewerSupplier
import app.actions.autoPageTurn
import app.actions.autoScroll
import app.actions.focusEditText
import app.actions.shareScreenshot
import app.actions.HoldRepeatZoomInTask
import app.actions.HoldRepeatZoomOutTask
import bindings.ActivityPdfViewerBinding
import bindings.DialogZoomToBinding
import com.github.barteksc.pdfviewer.PDFView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.FileNames
import java.io.File
import kotlin.math.abs

/**
 * Shows one paper: read from the assets when offline, else from its downloaded copy, downloading
 * it first when there is none. Its answer paper, zoom, rotation, hands-free slideshow, auto scroll
 * and screenshot sharing are on the controls and in the toolbar menu.
 */
class PdfViewerActivity : BaseActivity() {
    lateinit var binding: ActivityPdfViewerBinding

    @JvmField val storeHolder: Lazy<ViewModelStore> = lazy { viewModelStore }
    /**
     * Made on the first downloader() call. The three ActivityValueSupplier kinds are what
     * ViewModelLazy asks for, in its order: the store, the factory and the creation extras.
     */
    private val viewModel = ViewModelLazy(PdfViewModel::class.java, ActivityValueSupplier(this, 0), ActivityValueSupplier(this, 1), ActivityValueSupplier(this, 2))
    /**
     * Each lazy runs its PdfViewerSupplier kind once, on first read, and keeps the value. The
     * getters below cast it, so a kind must return the type its getter expects or the read throws
     * ClassCastException.
     */
    private val belowLayout = lazy(PdfViewerSupplier(this, 0))
    private val fileNameValue = lazy(PdfViewerSupplier(this, 1))
    private val prefsValue = lazy(PdfViewerSupplier(this, 2))
    private val ansFileNameValue = lazy(PdfViewerSupplier(this, 3))
    private val offlineValue = lazy(PdfViewerSupplier(this, 4))
    private val pdfFileValue = lazy(PdfViewerSupplier(this, 5))
    val inputMethodManager by lazy { PdfViewerSupplier(this, 6)() as InputMethodManager }

    @JvmField var isDownloading = false
    @JvmField var restorePending = false
    @JvmField var statusMessage: CharSequence = ""
    /**
     * Saved across recreation under answerShown. PdfViewerCallback compares it with its own kind
     * before touching the page label.
     */
    @JvmField var isAnswerShown = false
    /**
     * Zero-based. PdfViewerCallback writes currentPage for the question and answerPage for the
     * answer.
     */
    @JvmField var currentPage = 0
    @JvmField var answerPage = 0
    @JvmField var pageCount = 0
    var isPdfInitialized = false
    var isAnsPdfInitialized = false
    var splitStarted = false
    var isExpanded = false
    var isExpanding = false
    var keepOrientation = false
    var activeJob: Job? = null
    var autoPageTurning = false
    var autoScrolling = false
    var scrollJob: Job? = null
    var shareJob: Job? = null
    /**
     * Null until a zoom button is first held; then true for in, false for out.
     */
    var holdDirection: Boolean? = null
    /**
     * 1 is upright at 1x; -1.5 is turned sideways at 1.5x.
     */
    var zoomLevel = 1f
    val zoomStep = 0.25f
    val scrollDx = 0f
    val scrollDy = -3f
    val nightMode get() = settings().getBoolean("dark_mode", false)
    val defaultPage = 0
    val colorMode = 0
    val pageSpacing = 10
    val pageMargin = 0
    val isBusy get() = isDownloading
    /**
     * Empty rather than null when the intent has no name extra.
     */
    val prefix: String get() = intent.getStringExtra("name").orEmpty()
    val suffix: String? get() = intent.getStringExtra("suff")
    /**
     * Valid only once onCreate has set binding; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    val pdfView: PDFView get() = binding.pdfView
    val anspdfView: PDFView get() = binding.anspdfView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: pdfView, anspdfView, pageController and every listener below read
        // binding.
        binding = T.DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer) as ActivityPdfViewerBinding
        setToolbar(binding.toolbar)
        actionBarCompat?.setDisplayHomeAsUpEnabled(true)
        // With both extras, year is the title and desc the subtitle. With no year, desc is the
        // title and the subtitle is null, so desc never appears twice.
        title = intent.getStringExtra("year") ?: intent.getStringExtra("desc")
        binding.toolbar.subtitle = intent.getStringExtra("year")?.let { intent.getStringExtra("desc") }
        statusMessage = getString(R.string.opened_saved_copy)
        // Only a saved true restores the answer. A first launch, with a null bundle, or a saved
        // false leaves the question in front.
        restorePending = savedInstanceState?.getBoolean("answerShown") == true
        // The list index is the id each PdfViewerClickHandler gets: answerButton 0, questionButton
        // 1, actionButton 2, on to swapButton 9. toggleAnswer reuses ids 0 and 1, so reordering
        // this list changes what every button and toggleAnswer do.
        listOf(binding.answerButton, binding.questionButton, binding.actionButton, binding.expandIcon, binding.collapseIcon,
            binding.zoomInButton, binding.zoomOutButton, binding.rotateButton, binding.toggleButton, binding.swapButton)
            .forEachIndexed { id, view -> view.setOnClickListener(PdfViewerClickHandler(this, id)) }
        // A long press returns true from holdZoom, so the ordinary click of the same press does
        // not also run.
        binding.zoomInButton.setOnLongClickListener { holdZoom(true) }
        binding.zoomOutButton.setOnLongClickListener { holdZoom(false) }
        // When belowLayout's value is false, the four paper-switching buttons are hidden. The view
        // controls stay.
        if (!(belowLayout.value as Boolean)) {
            listOf(binding.answerButton, binding.questionButton, binding.actionButton, binding.swapButton).forEach { it.visibility = View.GONE }
        }
        // Observed for this activity's lifecycle. The handler also gets savedInstanceState, and
        // its kind 1 decides what each state does.
        downloader().stateData.observe(this, BackPressHandler(this, savedInstanceState, 1))
        // Offline, the paper opens at once with no download, restoring the answer when it was in
        // front. Online, the view model loads into pdfFile() under the joined prefix and file
        // name.
        if (isOffline()) {
            if (restorePending) restorePdf() else showPdf()
        } else {
            downloader().loadPdf(FileNames.join(prefix, fileName()), pdfFile())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back into restorePending.
        outState.putBoolean("answerShown", isAnswerShown)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pdf_viewer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_zoom_to -> showZoomDialog()
            // Ignored while hands-free mode runs, so a second page-turning job is not started over
            // the first.
            R.id.menu_slideshow -> if (!isExpanding) collapse()
            R.id.menu_auto_scroll -> {
                // Each tap flips the flag and the check mark. Turning it off only clears the flag;
                // nothing is launched.
                autoScrolling = !autoScrolling
                item.isChecked = autoScrolling
                // Scrolls whichever paper is in front at the moment of the tap.
                if (autoScrolling) scrollJob = lifecycleScope.launch { autoScroll(this@PdfViewerActivity, visiblePdfView()) }
            }
            R.id.menu_share_screenshot -> shareJob = lifecycleScope.launch { shareScreenshot(this, this@PdfViewerActivity) }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun downloader(): PdfViewModel = viewModel.value as PdfViewModel
    fun fileName(): String = fileNameValue.value as String
    fun ansFileName(): String = ansFileNameValue.value as String
    fun isOffline(): Boolean = offlineValue.value as Boolean
    fun pdfFile(): File = pdfFileValue.value as File
    fun prefs(): SharedPreferences = prefsValue.value as SharedPreferences
    fun settings(): SharedPreferences = appPreferences()
    fun hasNetwork(): Boolean = hasValidatedInternet()
    /**
     * Null until onCreate sets binding, so PdfViewerCallback then skips the label.
     */
    fun pageController(): PageController? = if (::binding.isInitialized) PageController(binding.pageText) else null
    private fun visiblePdfView(): PDFView = if (isAnswerShown) anspdfView else pdfView

    /** Brings the question to the front, opening it the first time. */
    fun showPdf() = PdfViewerDeferredTask(this, 0).run()

    fun loadOffline() = showPdf()

    /** Brings the answer to the front, opening it from the assets the first time. */
    fun loadPdf() = PdfViewerDeferredTask(this, 1).run()

    /** After recreation: the question, then the answer when it was the one shown. */
    fun restorePdf() {
        restorePending = false
        showPdf()
        loadPdf()
    }

    /**
     * Runs the other paper's button handler. With the answer shown it acts as the question button
     * (id 1), otherwise as the answer button (id 0).
     */
    fun toggleAnswer() = PdfViewerClickHandler(this, if (isAnswerShown) 1 else 0).onClick(binding.swapButton)

    /** The sign of zoomLevel is the rotation: a negative level turns the pages sideways. */
    fun applyRotation() {
        // A level of -1.5 gives 90 degrees and 1.5 gives 0; zero counts as upright.
        val angle = if (zoomLevel < 0) 90f else 0f
        pdfView.rotation = angle
        anspdfView.rotation = angle
    }

    fun updateZoom() {
        // Both views get the magnitude, so -2 and 2 both zoom to 2x.
        pdfView.zoomTo(abs(zoomLevel))
        anspdfView.zoomTo(abs(zoomLevel))
    }

    private fun holdZoom(zoomIn: Boolean): Boolean {
        holdDirection = zoomIn
        lifecycleScope.launch { if (zoomIn) HoldRepeatZoomInTask(this@PdfViewerActivity) else HoldRepeatZoomOutTask(this@PdfViewerActivity) }
        // Returning true consumes the long press.
        return true
    }

    /** Hands-free mode: the pages turn by themselves, with the orientation held, until it is switched off or ends. */
    fun collapse() {
        // Locks the orientation and marks the mode running before the job starts.
        setPlaybackControls(false)
        autoPageTurning = true
        // The view and its page count are taken once, at start. Swapping papers later does not
        // move the slideshow to the other one.
        val view = visiblePdfView()
        // SLIDE_INTERVAL, 3000, is passed as the interval between turns. The job is kept in
        // activeJob, which stopping clears.
        activeJob = lifecycleScope.launch { autoPageTurn(this@PdfViewerActivity, view, view.pageCount, SLIDE_INTERVAL, true) }
    }

    /** Shows whether hands-free mode runs: its arrow, and the orientation held while it does. */
    fun setPlaybackControls(stopped: Boolean) {
        // True exactly while hands-free mode runs; onOptionsItemSelected checks it to refuse a
        // second start.
        isExpanding = !stopped
        if (stopped) {
            autoPageTurning = false
            activeJob = null
            // keepOrientation, set when the mode started, is true when some orientation was
            // already requested. In that case the lock is left in place rather than cleared.
            if (!keepOrientation) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            // Records whether an orientation was already requested, then locks the screen to its
            // current one.
            keepOrientation = requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
        // The arrow turns to 90 degrees over 150 ms. At the end, PdfViewerDeferredTask kind 3
        // (stopped) or 4 (started) finishes the change.
        binding.toggleButton.animate().rotation(90f).setDuration(150)
            .withEndAction(PdfViewerDeferredTask(this, if (stopped) 3 else 4)).start()
    }

    private fun showZoomDialog() {
        val dialogBinding = T.DataBindingUtil.inflate(R.layout.dialog_zoom_to, layoutInflater, null) as DialogZoomToBinding
        val dialog = AlertDialog(this)
        dialog.setTitle(R.string.zoom_to)
        dialog.setView(dialogBinding.root)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
            val level = dialogBinding.zoomInput.text.toString().toFloatOrNull()
            // toFloatOrNull turns empty or non-numeric text into null. That, like zero or a
            // negative number, leaves the zoom as it was. Entering 2 while sideways (zoomLevel -1)
            // gives -2: the magnitude changes and the rotation stays.
            if (level != null && level > 0f) {
                zoomLevel = if (zoomLevel < 0) -level else level
                applyRotation()
                updateZoom()
            }
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> }
        dialog.show()
        // Launched after show(), so focusEditText runs on a field that is already in a showing
        // dialog.
        lifecycleScope.launch { focusEditText(dialog, this@PdfViewerActivity, dialogBinding.zoomInput) }
    }

    /** The page label under the paper: the page of whichever paper is shown. */
    class PageController(private val label: TextView) {
        fun setPage(page: Int) {
            // page is zero-based, so page 0 shows as 1.
            label.text = label.context.getString(R.string.page_label, page + 1)
        }
    }

    companion object {
        const val SLIDE_INTERVAL = 3000L

        /** One zoom step in or out, keeping the sign that carries the rotation. */
        @JvmStatic
        fun stepZoom(level: Float, step: Float, zoomIn: Boolean): Float {
            // Steps the magnitude, then puts the sign back. stepZoom(-1.5, 0.25, true) gives
            // -1.75, and stepZoom(0.25, 0.25, false) gives 0. A level of 0 counts as positive.
            val magnitude = abs(level) + if (zoomIn) step else -step
            return if (level < 0) -magnitude else magnitude
        }
    }
}

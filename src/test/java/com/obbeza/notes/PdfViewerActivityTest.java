/*
 * Drives the PDF viewer through its intent extras: a kept page on an offline paper, downloads with
 * server errors and retries, cancellation, the question and answer swap, and a retry message shown
 * later. The name extra is the MockWebServer's base URL, so every download request reaches the
 * queue of responses a test sets up, and the server is shut down after each test. Downloads finish
 * in the background, so tests wait on a flag, a page count or a message before asserting.
 */
package com.obbeza.notes;

import android.content.Intent;
import android.view.View;

import app.actions.ErrorResult;
import app.actions.PdfViewerClickHandler;
import app.pdf.scrollbar.PdfScrollBar;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and response
     * queue.
     */
    private final MockWebServer server = new MockWebServer();
    private ActivityController<PdfViewerActivity> controller;

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * The prefix and file name together give both the request path under the base URL and the
     * stored file's name, as the retried download's request path and saved file show.
     */
    private PdfViewerActivity start(String prefix, String file, boolean offline) {
        Intent intent = new Intent().putExtra("prefix", prefix).putExtra("suffix", file).putExtra("offL", offline)
            .putExtra("belowLayout", true).putExtra("desc", "Physics").putExtra("year", "2025 - Exam 1")
            .putExtra("suff", "KEY").putExtra("name", server.url("/papers/").toString());
        controller = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Returns the text itself when a view showing it exists in the window, else null, so a
     * snackbar message can be compared with assertEquals.
     */
    private static String bar(PdfViewerActivity activity, String text) {
        View view = Ui.find(activity.binding.root.getRootView(), text);
        return view == null ? null : text;
    }

    @Test
    public void opensAnOfflinePaperOnItsKeptPage() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Stores page index 1 under the key made of prefix and file, so the viewer opens there;
        // indices are zero-based, shown as Page 2 and as 2 on the handle.
        context.getSharedPreferences("pdfPrefs", 0).edit().putInt("phy20251.pdf", 1).commit();
        PdfViewerActivity activity = start("phy", "20251.pdf", true);
        assertEquals("2025 - Exam 1", activity.binding.toolbar.getTitle());
        assertEquals(2, activity.binding.pdfView.getPageCount());
        assertEquals(1, activity.binding.pdfView.getCurrentPage());
        assertEquals("Page 2", activity.binding.pageText.getText().toString());
        PdfScrollBar handle = null;
        for (int i = 0; i < activity.binding.pdfView.getChildCount(); i++) {
            if (activity.binding.pdfView.getChildAt(i) instanceof PdfScrollBar) {
                handle = (PdfScrollBar) activity.binding.pdfView.getChildAt(i);
            }
        }
        assertEquals("2", handle.pageNumberView.getText().toString());
        // Presses the handle 5 px below its top and drags to y 0, which moves to the first page
        // and saves index 0 under the same key.
        float y = handle.getY() + 5;
        handle.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, y, 0));
        handle.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 5, 0, 0));
        assertEquals(0, activity.binding.pdfView.getCurrentPage());
        assertEquals("1", handle.pageNumberView.getText().toString());
        assertEquals(0, activity.prefs().getInt("phy20251.pdf", -1));
    }

    @Test
    public void downloadsAfterAServerErrorAndRetry() throws Exception {
        // The first response fails with status 500 after a one-second header delay; the second
        // serves a three-page PDF for the retry.
        server.enqueue(new MockResponse().setResponseCode(500).setHeadersDelay(1, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody(new Buffer().write(Ui.pdf(3))));
        PdfViewerActivity activity = start("che", "20241.pdf", false);
        // While the first request is pending, the progress bar shows and a downloading toast
        // appears.
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        assertEquals("Downloading…", Ui.toast());
        Ui.await(() -> !activity.isDownloading);
        assertEquals("Server error", bar(activity, "Server error"));
        assertFalse(activity.binding.actionButton.isEnabled());
        // The request asks for an uncompressed body through its Accept-Encoding header.
        assertEquals("identity", server.takeRequest().getHeader("Accept-Encoding"));

        // With a network reported, Retry fetches the second queued response and keeps it under
        // prefix plus file.
        Ui.network();
        Ui.click(activity.binding.root.getRootView(), "Retry");
        Ui.await(() -> activity.binding.pdfView.getPageCount() == 3);
        assertEquals("/papers/che20241.pdf", server.takeRequest().getPath());
        assertTrue(new File(activity.getFilesDir(), "che20241.pdf").exists());
        assertEquals("Download complete", Ui.toast());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void anEmptyPaperIsDeletedAsAServerError() {
        // An empty body ends as a server error: the stored file is removed and no pages are
        // loaded.
        server.enqueue(new MockResponse().setBody(""));
        PdfViewerActivity activity = start("che", "20242.pdf", false);
        Ui.await(() -> bar(activity, "Server Error") != null);
        assertFalse(new File(activity.getFilesDir(), "che20242.pdf").exists());
        assertEquals(0, activity.binding.pdfView.getPageCount());
    }

    @Test
    public void cancellingOrLeavingStopsTheDownload() throws Exception {
        // Sends 64 KiB at 1 KiB per second so the download is still running when cancelled;
        // takeRequest blocks until the viewer has asked.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024])).throttleBody(1024, 1, TimeUnit.SECONDS));
        PdfViewerActivity activity = start("che", "20243.pdf", false);
        server.takeRequest();
        activity.downloader().cancelDownload();
        // After cancelDownload the downloader's state ends as an ErrorResult and no temporary file
        // is left behind.
        Ui.await(() -> activity.downloader().stateData.e instanceof ErrorResult);
        assertFalse(new File(activity.getFilesDir(), "temp.pdf").exists());

        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024])).throttleBody(1024, 1, TimeUnit.SECONDS));
        PdfViewerActivity second = start("che", "20244.pdf", false);
        server.takeRequest();
        kotlinx.coroutines.Job job = second.downloader().downloadJob;
        // Destroying the activity mid-download cancels its job, and once the job completes no
        // partial paper remains under its final name.
        controller.pause().stop().destroy();
        assertTrue(job.isCancelled());
        Ui.await(job::isCompleted);
        assertFalse(new File(second.getFilesDir(), "che20244.pdf").exists());
    }

    @Test
    public void theAnswerSwapsInAndOut() {
        PdfViewerActivity activity = start("phy", "20251.pdf", true);
        // The question button while the question shows only toasts; the answer button loads the
        // one-page answer, and the swap button toggles between the two.
        activity.binding.questionButton.performClick();
        assertEquals("Already showing the question paper", Ui.toast());
        activity.binding.answerButton.performClick();
        assertTrue(activity.isAnswerShown);
        assertEquals(1, activity.binding.anspdfView.getPageCount());
        activity.binding.answerButton.performClick();
        assertEquals("Already showing the answer paper", Ui.toast());
        activity.binding.swapButton.performClick();
        assertFalse(activity.isAnswerShown);
        activity.binding.swapButton.performClick();
        assertTrue(activity.isAnswerShown);

        // The answer state survives recreation, and the question view still holds its two pages.
        controller.recreate();
        PdfViewerActivity recreated = controller.get();
        assertTrue(recreated.isAnswerShown);
        assertEquals(2, recreated.binding.pdfView.getPageCount());
    }

    @Test
    public void retryWithoutANetworkSaysSoLater() {
        PdfViewerActivity activity = start("phy", "20251.pdf", true);
        // A click handler built with 10 on the root shows no connection toast at once; the toast
        // appears only after 350 ms of idle.
        new PdfViewerClickHandler(activity, 10).onClick(activity.binding.root);
        assertNotEquals("No internet connection", Ui.toast());
        Ui.idle(350);
        assertEquals("No internet connection", Ui.toast());
    }
}

/*
 * Exercises the viewer's on-screen controls on a five-page paper written to the files directory
 * before setup, so no download happens. Tests press buttons or choose menu items, let scheduled
 * work run for set times, then check zoom, rotation, panel visibility, current page, orientation
 * lock, scroll offset and the shared screenshot. getZoomLevel carries the rotation in its sign
 * while the PDF view's zoom holds only the magnitude, so rotation tests check both.
 */
package com.obbeza.notes;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerControlsTest {
    /** The viewer on a downloaded paper of five pages. */
    private PdfViewerActivity start() throws Exception {
        // Writing the file under the name made of prefix and suffix before setup lets the viewer
        // open it as a downloaded paper.
        File paper = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "che20251.pdf");
        Files.write(paper.toPath(), Ui.pdf(5));
        Intent intent = new Intent().putExtra("prefix", "che").putExtra("suffix", "20251.pdf").putExtra("name", "http://localhost/");
        return Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
    }

    @Test
    public void zoomStepsAndStopsAtOneStep() throws Exception {
        PdfViewerActivity activity = start();
        // Each step is 0.25: one zoom-in gives 1.25, four zoom-outs give 0.25, and a fifth leaves
        // 0.25, so the level stops at one step.
        activity.binding.zoomInButton.performClick();
        assertEquals(1.25f, activity.binding.pdfView.getZoom(), 0.001f);
        for (int i = 0; i < 4; i++) {
            activity.binding.zoomOutButton.performClick();
        }
        assertEquals(0.25f, activity.getZoomLevel(), 0.001f);
        activity.binding.zoomOutButton.performClick();
        assertEquals(0.25f, activity.getZoomLevel(), 0.001f);
    }

    @Test
    public void holdingZoomInRepeatsUntilReleased() throws Exception {
        PdfViewerActivity activity = start();
        // Pressed state plus a long click starts repeated zoom-in; after 350 ms the level is at
        // least 2, four or more steps above 1.
        activity.binding.zoomInButton.setPressed(true);
        activity.binding.zoomInButton.performLongClick();
        Ui.idle(350);
        float held = activity.getZoomLevel();
        assertTrue(held >= 2f);
        // While the hold repeats, a plain click adds no further step.
        activity.binding.zoomInButton.performClick();
        assertEquals(held, activity.getZoomLevel(), 0.001f);
        // Releasing the press stops the repeat within 150 ms and clears the hold direction.
        activity.binding.zoomInButton.setPressed(false);
        Ui.idle(150);
        assertNull(activity.getHoldDirection());
    }

    @Test
    public void rotateFlipsTheSignAndTheView() throws Exception {
        PdfViewerActivity activity = start();
        // Rotation turns the view 90 degrees and negates the level to -1; zooming in then moves
        // the magnitude to 1.25 and keeps the minus sign.
        activity.binding.rotateButton.performClick();
        assertEquals(-1f, activity.getZoomLevel(), 0.001f);
        assertEquals(90f, activity.binding.pdfView.getRotation(), 0.001f);
        assertEquals("Toggle between portrait and landscape PDF rotation", Ui.toast());
        activity.binding.zoomInButton.performClick();
        assertEquals(-1.25f, activity.getZoomLevel(), 0.001f);
        assertEquals(1.25f, activity.binding.pdfView.getZoom(), 0.001f);
    }

    @Test
    public void zoomToAppliesAValidLevelOnly() throws Exception {
        PdfViewerActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_zoom_to));
        Ui.idle(350);
        android.widget.EditText field = (android.widget.EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.zoom_input);
        // The input has focus once the dialog settles; OK with an empty field leaves the level at
        // 1, while a typed 2.5 is applied to the PDF view.
        assertTrue(field.hasFocus());
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1f, activity.getZoomLevel(), 0.001f);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_zoom_to));
        ((android.widget.EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.zoom_input)).setText("2.5");
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2.5f, activity.binding.pdfView.getZoom(), 0.001f);
    }

    @Test
    public void thePanelHidesAndComesBack() throws Exception {
        PdfViewerActivity activity = start();
        // The expand icon hides the bottom panel after 500 ms of idle; the collapse icon shows it
        // again at once.
        activity.binding.expandIcon.performClick();
        Ui.idle(500);
        assertEquals(View.GONE, activity.binding.bottomPanel.getVisibility());
        activity.binding.collapseIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.bottomPanel.getVisibility());
    }

    @Test
    public void handsFreeTurnsPagesHoldingTheOrientation() throws Exception {
        PdfViewerActivity activity = start();
        // Hands-free mode locks the orientation and turns one page within 3100 ms; switching it
        // off keeps the page and unlocks the orientation.
        activity.binding.toggleButton.performClick();
        assertTrue(activity.isExpanding());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());
        Ui.idle(3100);
        assertEquals(1, activity.binding.pdfView.getCurrentPage());
        activity.binding.toggleButton.performClick();
        Ui.idle(3100);
        assertEquals(1, activity.binding.pdfView.getCurrentPage());
        assertFalse(activity.isExpanding());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void slideshowStopsAtTheLastPage() throws Exception {
        PdfViewerActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_slideshow));
        // Four turns at 3000 ms each plus 700 ms of margin go from page 0 to page 4, the last of
        // five, where the slideshow stops by itself and unlocks the orientation.
        Ui.idle(4 * 3000 + 700);
        assertEquals(4, activity.binding.pdfView.getCurrentPage());
        assertEquals("Slideshow stopped", Ui.toast());
        assertFalse(activity.isExpanding());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void autoScrollMovesUntilSwitchedOff() throws Exception {
        PdfViewerActivity activity = start();
        RoboMenuItem item = new RoboMenuItem(R.id.menu_auto_scroll);
        activity.onOptionsItemSelected(item);
        Ui.idle(200);
        // Auto scroll gives a negative y offset; choosing the item again clears the scroll job,
        // after which the offset moves less than 30 px.
        float offset = activity.binding.pdfView.getCurrentYOffset();
        assertTrue(offset < 0);
        activity.onOptionsItemSelected(item);
        Ui.idle(100);
        assertNull(activity.getScrollJob());
        Ui.idle(100);
        assertEquals(offset, activity.binding.pdfView.getCurrentYOffset(), 30f);
    }

    @Test
    public void sharesAScreenshotThroughTheFileProvider() throws Exception {
        PdfViewerActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share_screenshot));
        // The screenshot goes to Screenshot.png in the cache directory and is shared as a content
        // URI from the file provider's cache path, wrapped in a chooser.
        Ui.await(() -> activity.getShareJob() == null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.obbeza.notes.fileprovider/cache/Screenshot.png", uri.toString());
        assertTrue(new File(activity.getCacheDir(), "Screenshot.png").length() > 0);
    }
}

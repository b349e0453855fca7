package com.obbeza.notes;

import android.content.Intent;
import android.os.Parcel;

import app.result.ActivityResult;
import app.util.random.RandomProvider;
import app.util.random.ThreadLocalRandomProvider;
import app.util.random.ThreadLocalValueFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyAndPartsTest {
    @Test
    public void aStudyRowOpensItsPaperOffline() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(1));
        Ui.click(main.binding.viewPager, "Syllabus");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("study2.pdf", intent.getStringExtra("prefix"));
        assertTrue(intent.getBooleanExtra("offL", false));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        assertEquals(1, viewer.binding.pdfView.getPageCount());
        assertEquals("Syllabus", viewer.getTitle());
    }

    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void activityResultComesBackFromAParcel() {
        ActivityResult back = roundTrip(new ActivityResult(new Intent("pick").putExtra("page", 3), -1));
        assertEquals(-1, back.resultCode);
        assertEquals("pick", back.data.getAction());
        assertEquals(3, back.data.getIntExtra("page", 0));
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=" + back.data + "}", back.toString());
        ActivityResult empty = roundTrip(new ActivityResult(null, 0));
        assertNull(empty.data);
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", empty.toString());
    }

    @Test
    public void randomSourceFollowsThePlatform() throws Exception {
        assertEquals("platformrandom.PlatformRandom", RandomProvider.provider.getClass().getName());
        ThreadLocalRandomProvider perThread = new ThreadLocalRandomProvider();
        Random mine = perThread.provideRandom();
        assertSame(mine, perThread.provideRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(perThread.provideRandom()));
        thread.start();
        thread.join();
        assertNotSame(mine, other.get());
        SimpleDateFormat format = (SimpleDateFormat) new ThreadLocalValueFactory(1).get();
        assertEquals(784111777000L, format.parse("Sun, 06 Nov 1994 08:49:37 GMT").getTime());
        assertThrows(ParseException.class, () -> format.parse("Sun, 32 Nov 1994 08:49:37 GMT"));
    }
}

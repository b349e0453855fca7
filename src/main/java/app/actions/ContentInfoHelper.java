/*
 * Static pass-throughs to framework calls for building a ContentInfo and setting its flags, link
 * URI and extras, and for reading the rounded corner at two fixed positions of a set of window
 * insets. Each method makes one framework call and adds no checks of its own.
 */
package app.actions;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ContentInfoHelper {

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static RoundedCorner getFirstRoundedCorner(WindowInsets insets) {
        // Position 0 is the top-left corner.
        return insets.getRoundedCorner(0);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static RoundedCorner getSecondRoundedCorner(WindowInsets insets) {
        // Position 1 is the top-right corner.
        return insets.getRoundedCorner(1);
    }

}

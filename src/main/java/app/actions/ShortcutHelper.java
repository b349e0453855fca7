/*
 * Static helpers for launcher shortcuts and editor content types. They create shortcut builders
 * with a fixed ID or a caller-given ID, publish a list of dynamic shortcuts and set the MIME types
 * an editor accepts. Each one makes a single framework call or field write.
 */
package app.actions;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import com.obbeza.notes.LanActivity;

import java.util.List;

public abstract class ShortcutHelper {

    public static ShortcutInfo.Builder newShortcutBuilder(Context context) {
        // A fixed ID means repeated builds describe the same shortcut and update it rather than
        // adding another.
        return new ShortcutInfo.Builder(context, "shortcut_1");
    }

    public static ShortcutInfo.Builder newShortcutBuilderFor(LanActivity instance, String id) {
        return new ShortcutInfo.Builder(instance, id);
    }

    public static void noOp() {
    }

    public static void setDynamicShortcuts(ShortcutManager shortcutManager, List shortcutInfoList) {
        // This replaces every dynamic shortcut the app had published with the given list.
        shortcutManager.setDynamicShortcuts(shortcutInfoList);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        // The array is assigned, not copied, so later changes to it show through.
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static ShortcutInfo.Builder newAltShortcutBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "shortcut_2");
    }

}

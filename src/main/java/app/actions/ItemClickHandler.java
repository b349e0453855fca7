/*
 * Supplies two LanActivity callbacks, chosen by type. Type 0 handles a tap on a YearItem, opening
 * its PDF or calling showUndoSnackbar depending on whether a local file exists, the item counts as
 * offline, or the internet is validated. Any other type handles a back press. If the activity was
 * opened from a shortcut, it returns to MainActivity; otherwise the callback disables itself and
 * re-dispatches the press.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.obbeza.notes.LanActivity;
import com.obbeza.notes.MainActivity;

import java.io.File;

import util.FileNames;

public final class ItemClickHandler implements Function1 {
    public final int type;
    public final LanActivity activity;

    public ItemClickHandler(LanActivity lanActivity, int type) {
        this.type = type;
        this.activity = lanActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LanActivity lanActivity = this.activity;
        switch (this.type) {
            case 0:
                YearItem yearItem = (YearItem) obj;
                Intrinsics.checkNotNullParameter(yearItem, "item");
                String extra = yearItem.extra;
                // extra must have at least four characters or substring throws. Characters 2 and 3
                // are compared, e.g. extra "2025x" gives "25" and sets offline to true.
                String substring = extra.substring(2, 4);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                lanActivity.offline = substring.equals("25");
                // The non-short-circuit | evaluates every operand, so hasValidatedInternet() runs
                // even when the file exists or offline is set.
                if (new File(lanActivity.getFilesDir(), FileNames.join((String) lanActivity.PRE.getValue(), extra)).exists() | lanActivity.offline | lanActivity.hasValidatedInternet()) {
                    lanActivity.openPdf(yearItem);
                } else {
                    lanActivity.showUndoSnackbar(yearItem);
                }
                return unit;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                if (lanActivity.fromShortcut) {
                    Intent intent = new Intent(lanActivity, MainActivity.class);
                    // MainActivity is started with pinShortcut set to false and this activity is
                    // finished, so in this case the press never reaches the dispatcher.
                    intent.putExtra("pinShortcut", false);
                    lanActivity.startActivity(intent);
                    lanActivity.finish();
                } else {
                    // The flag is cleared and its listener notified before the dispatcher's
                    // onBackPressed runs.
                    callback.enabled = false;
                    Function0 enabledChangedCallback = callback.enabledChangedCallback;
                    if (enabledChangedCallback != null) {
                        enabledChangedCallback.invoke();
                    }
                    // Because the callback was disabled first, this dispatch does not call the
                    // same callback again, which would otherwise loop.
                    lanActivity.getBackDispatcher().onBackPressed();
                }
                return unit;
        }
    }
}

package app.actions;

import android.content.Intent;

import com.obbeza.notes.LanActivity;
import com.obbeza.notes.MainActivity;

import java.io.File;

public final class ItemClickHandler implements Z1.l_2 {
    public final int type;
    public final LanActivity activity;

    public ItemClickHandler(LanActivity lanActivity, int type) {
        this.type = type;
        this.activity = lanActivity;
    }

    @Override // Z1.l_2
    public final Object g(Object obj) {
        M1.f_2 unit = M1.f_2.c;
        LanActivity lanActivity = this.activity;
        switch (this.type) {
            case 0:
                YearItem yearItem = (YearItem) obj;
                M1.e_2 defaultPrefixRef = LanActivity.defaultPrefixLazy;
                a2.e_2.e(yearItem, "item");
                String extra = yearItem.extra;
                // extra must have at least four characters. Characters 2 and 3 are compared with
                // "25", so "2025" yields "25".
                String substring = extra.substring(2, 4);
                a2.e_2.d(substring, "substring(...)");
                lanActivity.offsetLayout = substring.equals("25");
                // The non-short-circuit | evaluates every operand, so hasValidatedInternet() runs
                // even when the file exists or offsetLayout is set.
                if (new File(lanActivity.getFilesDir(), A0.m_2.g((String) lanActivity.prefixLazy.a(), extra)).exists() | lanActivity.offsetLayout | lanActivity.hasValidatedInternet()) {
                    lanActivity.openPdf(yearItem);
                } else {
                    lanActivity.showUndoSnackbar(yearItem);
                }
                return unit;
            default:
                a.D_2 callback = (a.D_2) obj;
                M1.e_2 defaultPrefixRef2 = LanActivity.defaultPrefixLazy;
                a2.e_2.e(callback, "$this$addCallback");
                // From a shortcut, back starts a fresh MainActivity with pinShortcut false and
                // finishes this activity. Otherwise it takes the path below.
                if (lanActivity.fromShortcut) {
                    Intent intent = new Intent(lanActivity, MainActivity.class);
                    intent.putExtra("pinShortcut", false);
                    lanActivity.startActivity(intent);
                    lanActivity.finish();
                } else {
                    // The flag is cleared and its listener notified before lanActivity.i().c()
                    // runs.
                    callback.a = false;
                    Z1.a_2 enabledChangedCallback = callback.c;
                    if (enabledChangedCallback != null) {
                        enabledChangedCallback.b();
                    }
                    lanActivity.i().c();
                }
                return unit;
        }
    }
}

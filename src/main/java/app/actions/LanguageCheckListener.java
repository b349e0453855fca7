/*
 * Handles a dialog button click in one of two ways chosen by variant. Variant 0 dismisses the
 * dialog and shows a snackbar with an undo action, attaching a SelectionHolder that wraps the
 * given set. Any other variant reads the language code held in an ObjectRef, which
 * LanguageSelectListener's default case fills on each list click, saves it and recreates the
 * activity.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.obbeza.notes.BaseActivity;
import com.obbeza.notes.MainActivity;

import java.util.ArrayList;
import java.util.Set;

public final class LanguageCheckListener implements DialogInterface.OnClickListener {
    // Selects which of the two click actions this listener performs
    public final int variant;
    /**
     * Meaning depends on variant: the view, activity and set for 0; the ObjectRef, the current
     * code and the MainActivity otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the other classes in this package, variant comes last in the parameter list.
     */
    public LanguageCheckListener(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                View view = (View) first;
                BaseActivity baseActivity = (BaseActivity) second;
                Set set = (Set) third;
                int flags = BaseActivity.DEFAULT_FLAGS;
                // The dialog is closed before the snackbar appears over the given view.
                dialogInterface.dismiss();
                int[] attrs = D1.Snackbar.D;
                D1.Snackbar snackbar = D1.Snackbar.make(view, view.getResources().getText(2131820573), 0);
                snackbar.setAction(baseActivity.getString(2131820821), new D1.UndoActionListener(baseActivity, view, 2));
                SelectionHolder selectionHolder = new SelectionHolder(set);
                // The list is created on first use, so the add below never hits null.
                if (snackbar.s == null) {
                    snackbar.s = new ArrayList();
                }
                snackbar.s.add(selectionHolder);
                snackbar.show();
                return;
            default:
                Ref.ObjectRef valueHolder = (Ref.ObjectRef) first;
                String currentCode = (String) second;
                MainActivity mainActivity = (MainActivity) third;
                // Only store and apply the language when it actually changed
                if (!Intrinsics.areEqual(valueHolder.element, currentCode)) {
                    // apply queues the write without blocking, and recreate then rebuilds the
                    // activity. If no item was clicked, element may still be null, and null is
                    // written whenever currentCode is not null.
                    SharedPreferences.Editor editor = mainActivity.appPreferences().edit();
                    editor.putString("language", (String) valueHolder.element);
                    editor.apply();
                    mainActivity.recreate();
                    return;
                }
                return;
        }
    }
}

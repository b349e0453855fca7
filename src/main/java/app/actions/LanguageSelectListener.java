package app.actions;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obbeza.notes.BaseActivity;
import com.obbeza.notes.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Dialog click listener whose action depends on variant. The target must have the type that
 * variant casts to, or the click throws ClassCastException.
 */
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    // Selects which of the two click actions this listener performs
    public final int variant;
    public final Object target;

    public LanguageSelectListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                int flags = BaseActivity.DEFAULT_FLAGS;
                dialogInterface.dismiss();
                Toast.makeText(baseActivity, 2131820572, 0).show();
                return;
            default:
                // Remember the language chosen at the clicked position
                Ref.ObjectRef valueHolder = (Ref.ObjectRef) target;
                // The position i must be within the list that languages.getValue() returns. Only the
                // code is kept here; nothing is saved or applied.
                valueHolder.element = ((Language) ((List) MainActivity.languages.getValue()).get(i)).code;
                return;
        }
    }
}

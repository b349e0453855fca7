package D1;

import android.view.View;

import app.actions.ItemClickHandler;
import app.actions.YearItem;

import com.obbeza.notes.LanActivity;

/**
 * Snackbar actions. Kind 2 undoes a delete: the files stay, because the snackbar is dismissed by
 * its action and SelectionHolder only deletes on any other dismissal. Kind 4 tries the paper again.
 */
public final class UndoActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public UndoActionListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            new ItemClickHandler((LanActivity) this.owner, 0).invoke((YearItem) this.argument);
        }
    }
}

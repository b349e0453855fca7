package app.actions;

import coro.Launcher;

import java.io.File;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stores the given Set reference as passed, without copying it. Told when the delete snackbar
 * goes: unless its Undo action dismissed it, the files go, and a later snackbar says so.
 */
public final class SelectionHolder extends D1.Snackbar.Callback {

    public final Set items;
    public SelectionHolder(Set items) {
        this.items = items;
    }

    @Override
    public final void onDismissed(D1.Snackbar snackbar, int event) {
        if (event == 1) {
            return;
        }
        for (Object item : this.items) {
            new File(String.valueOf(item)).delete();
        }
        Launcher.launch(CoroutineScopeKt.MainScope(), null, (scope, continuation) -> ShowDelayedSnackbarCoroutineKt.showDelayedSnackbar(snackbar.getView(), (Continuation) continuation), 3);
    }

}

package app.actions;

import kotlin.Lazy;

import android.content.DialogInterface;

import com.obbeza.notes.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Lazy ioDispatcherRef = MainActivity.languages;
        dialogInterface.dismiss();
    }
}

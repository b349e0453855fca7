package app.actions;

import android.content.DialogInterface;

import com.obbeza.notes.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        M1.e_2 ioDispatcherRef = MainActivity.ioDispatcher;
        dialogInterface.dismiss();
    }
}

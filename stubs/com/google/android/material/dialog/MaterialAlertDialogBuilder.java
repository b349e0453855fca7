/** Stand-in for MaterialAlertDialogBuilder: the framework android.app.AlertDialog.Builder. */
package com.google.android.material.dialog;

import android.content.Context;

/**
 * Unlike the library's builder, adds no Material theming.
 */
public final class MaterialAlertDialogBuilder extends android.app.AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }
}

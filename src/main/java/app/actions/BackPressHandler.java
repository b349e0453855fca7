/*
 * Runs one of two unrelated callbacks, chosen by the type field. Type 0 handles a back press on
 * the main screen that has a drawer. Any other type reacts to download results for the PDF viewer.
 * The owner and argument fields are cast differently in each branch, so the constructor arguments
 * must match the type: a DrawerLayout and a MainActivity for 0, and a PdfViewerActivity and a
 * nullable Bundle otherwise. The result branch updates the activity's isDownloading flag, progress
 * bar, action button and PDF display, and it reads the activity's binding again each time it needs
 * it.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obbeza.notes.MainActivity;
import com.obbeza.notes.PdfViewerActivity;

import bindings.ActivityPdfViewerBinding;

public final class BackPressHandler implements Function1 {
    /**
     * A value of 0 selects the drawer back-press branch, and every other value falls through to
     * the download-result branch.
     */
    public final int type;
    /**
     * This is cast to DrawerLayout when type is 0 and to PdfViewerActivity otherwise, so a
     * mismatched pair throws ClassCastException on the first invoke.
     */
    public final KeyEvent.Callback owner;
    /**
     * This is a MainActivity for type 0. For other types it is a Bundle, and a null Bundle changes
     * which messages the result branch shows.
     */
    public final Object argument;

    public BackPressHandler(KeyEvent.Callback callback, Object argument, int type) {
        this.type = type;
        this.owner = callback;
        this.argument = argument;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) this.owner;
                Activity activity = (MainActivity) this.argument;
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                // The receiver is used only for this null check, which throws if invoke is given
                // null.
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // When this lookup returns a view that passes the static check, d() is called. In
                // every other case, including a null view, the activity is finished instead.
                View drawerView = drawerLayout.f(8388611);
                if (drawerView != null && DrawerLayout.n(drawerView)) {
                    drawerLayout.d();
                } else {
                    activity.finish();
                }
                return unit;
            default:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.owner;
                Bundle savedState = (Bundle) this.argument;
                DownloadResult result = (DownloadResult) obj;
                // Results are dispatched by their runtime class, and each branch sets
                // isDownloading first: true only for LoadingResult and false for the others.
                if (result instanceof IdleResult) {
                    pdfViewerActivity.isDownloading = false;
                } else if (result instanceof CachedResult) {
                    pdfViewerActivity.isDownloading = false;
                    // When the Bundle is present, no message is shown and restorePending picks
                    // restorePdf over showPdf.
                    if (savedState != null) {
                        boolean restorePending = pdfViewerActivity.restorePending;
                        if (restorePending) {
                            pdfViewerActivity.restorePdf();
                        } else {
                            pdfViewerActivity.showPdf();
                        }
                    } else {
                        // When there is no Bundle, the PDF is shown and the activity's
                        // statusMessage is posted with duration -1.
                        pdfViewerActivity.showPdf();
                        ActivityPdfViewerBinding rootBinding = pdfViewerActivity.binding;
                        if (rootBinding != null) {
                            D1.Snackbar.make(rootBinding.root, pdfViewerActivity.statusMessage, -1).show();
                        } else {
                            // If the uninitialized check returns, throw null raises a NullPointerException. The
                            // binding must therefore be set before results arrive, as in each
                            // check below.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else if (result instanceof LoadingResult) {
                    // The flag is set before the binding check, so it stays true even if the
                    // binding access then throws.
                    pdfViewerActivity.isDownloading = true;
                    ActivityPdfViewerBinding pdfBinding = pdfViewerActivity.binding;
                    if (pdfBinding != null) {
                        pdfBinding.progressBar.setVisibility(0);
                        // The toast only appears when the Bundle is null.
                        if (savedState == null) {
                            Toast.makeText(pdfViewerActivity, 2131820630, 0).show();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof SuccessResult) {
                    pdfViewerActivity.isDownloading = false;
                    ActivityPdfViewerBinding pdfBinding = pdfViewerActivity.binding;
                    if (pdfBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both the success and error branches re-read binding before each use, and
                    // every read must find it set or it throws.
                    pdfBinding.actionButton.setEnabled(true);
                    ActivityPdfViewerBinding currentBinding = pdfViewerActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.progressBar.setVisibility(8);
                    SuccessResult success = (SuccessResult) result;
                    // An empty download is deleted and reported as "Server Error", with an action
                    // built from PdfViewerClickHandler type 10. This includes a missing file,
                    // because File.length() also returns 0 for one. A non-empty file is shown, the
                    // options menu is rebuilt and a toast is shown.
                    if (success.file.length() > 0) {
                        pdfViewerActivity.showPdf();
                        pdfViewerActivity.invalidateOptionsMenu();
                        Toast.makeText(pdfViewerActivity, 2131820629, 0).show();
                    } else {
                        success.file.delete();
                        ActivityPdfViewerBinding rootBinding = pdfViewerActivity.binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        D1.Snackbar snackbar = D1.Snackbar.make(rootBinding.root, "Server Error", 0);
                        snackbar.setAction(pdfViewerActivity.getString(2131820820), new PdfViewerClickHandler(pdfViewerActivity, 10));
                        snackbar.show();
                    }
                } else if (result instanceof ErrorResult) {
                    pdfViewerActivity.isDownloading = false;
                    ActivityPdfViewerBinding pdfBinding = pdfViewerActivity.binding;
                    if (pdfBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unlike success, the error branch disables the action button. It shows the
                    // error's own message with an action built from handler type 11.
                    pdfBinding.actionButton.setEnabled(false);
                    ActivityPdfViewerBinding currentBinding = pdfViewerActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.progressBar.setVisibility(8);
                    ActivityPdfViewerBinding rootBinding = pdfViewerActivity.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    D1.Snackbar snackbar = D1.Snackbar.make(rootBinding.root, ((ErrorResult) result).message, 0);
                    snackbar.setAction(pdfViewerActivity.getString(2131820820), new PdfViewerClickHandler(pdfViewerActivity, 11));
                    snackbar.show();
                } else {
                    // This is reached for any DownloadResult type not tested above, and also for
                    // null, which fails every instanceof.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}

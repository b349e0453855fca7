package bindings;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.obbeza.notes.R;

import databind.BindingBase;

/**
 * Binding of dialog_zoom_to: the field for the zoom level.
 */
public final class DialogZoomToBinding extends BindingBase {
    public final TextInputEditText zoomInput;

    public DialogZoomToBinding(View root) {
        super(root);
        this.zoomInput = (TextInputEditText) root.findViewById(R.id.zoom_input);
    }
}

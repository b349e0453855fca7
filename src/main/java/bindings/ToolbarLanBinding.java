package bindings;

import android.view.View;
import android.widget.TextView;

import com.obbeza.notes.R;

import databind.BindingBase;

/**
 * Binding of toolbar_lan: the header that the paper list puts in its toolbar.
 */
public final class ToolbarLanBinding extends BindingBase {
    public final TextView title;

    public ToolbarLanBinding(View root) {
        super(root);
        this.title = (TextView) root.findViewById(R.id.title);
    }
}

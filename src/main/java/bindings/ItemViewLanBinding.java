/*
 * Looks up the row's one bound view, its title, by id when built. BINDING_ID keeps item_view_lan's
 * layout id with the class.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import com.obbeza.notes.R;

import databind.BindingBase;

/**
 * Binding of item_view_lan: a paper's row.
 */
public final class ItemViewLanBinding extends BindingBase {
    public static final int BINDING_ID = R.layout.item_view_lan;
    public final TextView title;

    public ItemViewLanBinding(View root) {
        super(root);
        this.title = (TextView) root.findViewById(R.id.title);
    }
}

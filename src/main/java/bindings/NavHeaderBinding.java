package bindings;

import android.view.View;

import databind.BindingBase;

/**
 * Binding of nav_header, the drawer's header.
 */
public final class NavHeaderBinding extends BindingBase {

    public NavHeaderBinding(View root) {
        super(root);
    }
}

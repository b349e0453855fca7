/*
 * Looks up the row's image and title by id when built. BINDING_ID keeps item_view's layout id with
 * the class.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import com.obbeza.notes.R;

import databind.BindingBase;

/**
 * Binding of item_view: a row with an image and a title.
 */
public final class ItemViewBinding extends BindingBase {
    public static final int BINDING_ID = R.layout.item_view;
    public final ImageView image;
    public final TextView title;

    public ItemViewBinding(View root) {
        super(root);
        this.image = (ImageView) root.findViewById(R.id.image);
        this.title = (TextView) root.findViewById(R.id.title);
    }
}

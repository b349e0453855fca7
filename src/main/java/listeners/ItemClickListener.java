package listeners;

import android.view.View;

import app.actions.ItemListAdapter;

/**
 * A row's click: hands the row's item to the adapter's listener. Kind 1 is a paper row, kind 3 an
 * image row.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final Object item;
    public final int kind;

    public ItemClickListener(ItemListAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.invoke(this.item);
    }
}

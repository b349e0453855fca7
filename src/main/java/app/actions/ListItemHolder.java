/*
 * Holds a kind 0 row of ItemListAdapter: its binding supplies the item view, and the adapter is
 * passed on to click listeners.
 */
package app.actions;

import bindings.ItemViewLanBinding;
import recycler.ItemHolder;

public final class ListItemHolder extends ItemHolder {
    public final ItemViewLanBinding binding;
    public final ItemListAdapter adapter;

    public ListItemHolder(ItemListAdapter itemListAdapter, ItemViewLanBinding binding) {
        super(binding.root);
        this.adapter = itemListAdapter;
        this.binding = binding;
    }
}

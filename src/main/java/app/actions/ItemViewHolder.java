/*
 * Keeps a row's binding and the adapter that created it, and passes the binding's root view to the
 * base holder as the row's view.
 */
package app.actions;

import bindings.ItemViewBinding;
import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public final ItemListAdapter adapter;
    public final ItemViewBinding binding;
    public ItemViewHolder(ItemListAdapter adapter, ItemViewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

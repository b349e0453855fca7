package app.actions;

import layout.ItemRowBinding;
import recycler.BaseViewHolder;

/**
 * Keeps the adapter and the row binding together for each bound row.
 */
public final class ItemViewHolder extends BaseViewHolder {

    public final ItemListAdapter adapter;
    public final ItemRowBinding binding;
    public ItemViewHolder(ItemListAdapter adapter, ItemRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

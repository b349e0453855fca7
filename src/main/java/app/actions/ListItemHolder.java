package app.actions;

import bindings.ExamItemBinding;
import recycler.ItemHolder;

/**
 * Pairs an inflated exam row binding with the adapter that created it.
 */
public final class ListItemHolder extends ItemHolder {
    public final ExamItemBinding binding;
    public final ItemListAdapter adapter;

    public ListItemHolder(ItemListAdapter itemListAdapter, ExamItemBinding binding) {
        super(binding.root);
        this.adapter = itemListAdapter;
        this.binding = binding;
    }
}

package app.actions;

import java.util.Set;

/**
 * Stores the given Set reference as passed, without copying it.
 */
public final class SelectionHolder {

    public final Set items;
    public SelectionHolder(Set items) {
        this.items = items;
    }

}

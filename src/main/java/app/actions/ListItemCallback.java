package app.actions;

import kotlin.jvm.functions.Function1;

/**
 * What a tap on a subject row does; ItemListAdapter takes it for its image rows.
 */
public interface ListItemCallback extends Function1 {
}

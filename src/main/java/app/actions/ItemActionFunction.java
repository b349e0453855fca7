/*
 * Dispatches one callback to one of four actions chosen by variant. The first two build an Intent
 * from a list item and start an activity from the fragment held in target, the third renders a
 * collection element as text, and the last looks up a regex match group. The target must have the
 * type its variant casts to, or invoke throws ClassCastException.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.text.MatchGroupCollection;
import kotlin.text.StringsKt;

import android.content.Intent;

import com.obbeza.notes.LanActivity;
import com.obbeza.notes.PdfViewerActivity;

import fragment.BaseFragment;

public final class ItemActionFunction implements ListItemCallback {
    // Selects which of the four actions this function performs
    public final int variant;
    /**
     * Cast per variant: FirstTabFragment for 0, ItemListFragment for 1, AbstractCollection for 2,
     * MatchGroupCollection for any other value.
     */
    public final Object target;

    public ItemActionFunction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                ListItem listItem = (ListItem) value;
                Intrinsics.checkNotNullParameter(listItem, "item");
                BaseFragment languageListFragment = (FirstTabFragment) target;
                Intent intent = new Intent(languageListFragment.getActivity(), LanActivity.class);
                intent.putExtra("prefix", listItem.extra);
                // Newlines become spaces, case-sensitively, so "Line one\nLine two" is sent as
                // "Line one Line two".
                intent.putExtra("desc", StringsKt.replace(listItem.description, "\n", " ", false));
                intent.putExtra("img", listItem.image);
                // These two extras are fixed strings, not taken from the item.
                intent.putExtra("suffix", "YOUR_PDF_KEY");
                intent.putExtra("name", "https://raw.githubusercontent.com/example-user/example-repo/main/");
                languageListFragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                YearItem examItem = (YearItem) value;
                Intrinsics.checkNotNullParameter(examItem, "item");
                BaseFragment itemListFragment = (ItemListFragment) target;
                Intent intent = new Intent(itemListFragment.getActivity(), PdfViewerActivity.class);
                intent.putExtra("prefix", examItem.extra);
                // Unlike case 0, the description is passed with its newlines kept.
                intent.putExtra("desc", examItem.description);
                intent.putExtra("suff", "YOUR_PDF_KEY");
                intent.putExtra("offL", true);
                itemListFragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2:
                // Compared by reference, so only the collection itself prints as "(this
                // Collection)"; an equal but distinct collection is rendered with String.valueOf.
                return value == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(value);
            default:
                // A null value throws on unboxing, and a group that did not take part in the match
                // gives null.
                return ((MatchGroupCollection) target).get((Integer) value);
        }
    }
}

package app.actions;

import android.content.Intent;

import com.obbeza.notes.LanActivity;
import com.obbeza.notes.PdfViewerActivity;

/**
 * One function serves four unrelated actions. The target and value types must match the variant,
 * or the casts throw.
 */
public final class ItemActionFunction implements Z1.l_2 {
    // Selects which of the four actions this function performs
    public final int variant;
    public final Object target;

    public ItemActionFunction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object g(Object value) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                ListItem listItem = (ListItem) value;
                a2.e_2.e(listItem, "item");
                b0.r_2 languageListFragment = (LanguageListFragment) target;
                Intent intent = new Intent(languageListFragment.h(), LanActivity.class);
                intent.putExtra("prefix", listItem.extra);
                intent.putExtra("desc", h2.n_2.f0(listItem.description, "\n", " "));
                intent.putExtra("img", listItem.image);
                intent.putExtra("suffix", "YOUR_PDF_KEY");
                intent.putExtra("name", "https://raw.githubusercontent.com/example-user/example-repo/main/");
                languageListFragment.H(intent);
                return M1.f_2.c;
            }
            case 1: {
                ExamItem examItem = (ExamItem) value;
                a2.e_2.e(examItem, "item");
                b0.r_2 itemListFragment = (ItemListFragment) target;
                Intent intent = new Intent(itemListFragment.h(), PdfViewerActivity.class);
                // These extra keys ("suff", "offL") differ from case 0 and must match what
                // PdfViewerActivity reads.
                intent.putExtra("prefix", examItem.extra);
                intent.putExtra("desc", examItem.description);
                intent.putExtra("suff", "YOUR_PDF_KEY");
                intent.putExtra("offL", true);
                itemListFragment.H(intent);
                return M1.f_2.c;
            }
            case 2:
                // Stops a collection that contains itself from recursing forever while it is
                // turned into text.
                return value == ((N1.a_2) target) ? "(this Collection)" : String.valueOf(value);
            default:
                // The value must be an Integer.
                return ((h2.f_2) target).b((Integer) value);
        }
    }
}

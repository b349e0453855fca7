/*
 * Returns one of three lists chosen by kind. Kind 0 gives a fixed list of six model-paper entries,
 * each naming a PDF file. Kind 1 gives the fixed list of twelve selectable languages. Any other
 * kind gives the display names of MainActivity's language list as a String array. Each call builds
 * new objects, so callers may keep what they get.
 */
package app.actions;

import N1.CollectionUtils;
import N1.ExamLists;
import com.obbeza.notes.MainActivity;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListSupplier implements Function0 {
    public final int kind;
    public ListSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Entries alternate blueprint and paper for models 1 to 3, each paired with its
                // PDF file name and false.
                return ExamLists.listOf(new YearItem[]{new YearItem("2025 - Blueprint for Model Paper 1", "m1bp.pdf", false), new YearItem("2025 - Model Paper 1", "m1.pdf", false), new YearItem("2025 - Blueprint for Model Paper 2", "m2bp.pdf", false), new YearItem("2025 - Model Paper 2", "m2.pdf", false), new YearItem("2025 - Blueprint for Model Paper 3", "m3bp.pdf", false), new YearItem("2025 - Model Paper 3", "m3.pdf", false)});
            case 1:
                // Each language has an English name, a code and a third name; the first entry uses
                // the code "sys" rather than a language code.
                return ExamLists.listOf(new Language[]{new Language("System Default", "sys", "System Default"), new Language("Kannada", "kn", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1"), new Language("English", "en", "English"), new Language("Hindi", "hi", "\u0939\u093f\u0928\u094d\u0926\u0940"), new Language("Telugu", "te", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"), new Language("Tamil", "ta", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"), new Language("Marathi", "mr", "\u092e\u0930\u093e\u0920\u0940"), new Language("Tulu", "tcy", "\u0ca4\u0cc1\u0cb3\u0cc1"), new Language("Malayalam", "ml", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"), new Language("Urdu", "ur", "\u0627\u0631\u062f\u0648"), new Language("Arabic", "ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"), new Language("French", "fr", "Fran\u00e7ais")});
            default:
                // The value is cast to List, so anything else stored there throws
                // ClassCastException.
                Iterable languages = (List) MainActivity.languages.getValue();
                // The list is sized from the source count so it never grows while copying.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(languages));
                Iterator it = languages.iterator();
                while (it.hasNext()) {
                    // Order is kept, so index i of the returned array matches entry i of the
                    // language list, letting a chosen index map back to its Language.
                    arrayList.add(((Language) it.next()).displayName);
                }
                // With an empty array, toArray allocates a String[] of exactly the right size.
                return (String[]) arrayList.toArray(new String[0]);
        }
    }
}

/*
 * Accepts a file only when the text after its last dot is exactly pdf, with case taken into
 * account.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;

public final class PdfFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        Intrinsics.checkNotNull(file);
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // A name with no dot gives an empty extension and is rejected. "a.PDF" is also rejected,
        // while ".pdf" is accepted because its dot sits at index 0.
        int dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
        if (dotIndex == -1) {
            name = "";
        } else {
            name = name.substring(dotIndex + 1, name.length());
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
        }
        return name.equals("pdf");
    }
}

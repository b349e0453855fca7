package app.actions;

import com.obbeza.notes.MainActivity;

import java.io.File;
import java.io.FileFilter;

public final class PdfFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        M1.e_2 ioDispatcherRef = MainActivity.ioDispatcher;
        a2.e_2.b(file);
        String name = file.getName();
        a2.e_2.d(name, "getName(...)");
        // A name without a dot gets an empty extension and is rejected.
        int dotIndex = h2.g_2.o0(name, '.', 0, 6);
        if (dotIndex == -1) {
            name = "";
        } else {
            name = name.substring(dotIndex + 1, name.length());
            a2.e_2.d(name, "substring(...)");
        }
        // The comparison is case-sensitive, so "report.PDF" is not accepted.
        return name.equals("pdf");
    }
}

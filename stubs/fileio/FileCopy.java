/** Stand-in for Kotlin's File.copyTo(target, overwrite = true): hands on to kotlin-stdlib. */
package fileio;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

public final class FileCopy {
    public static void copyTo(File from, File to) throws IOException {
        FilesKt.copyTo(from, to, true, 8192);
    }
}

/*
 * Holds a failed download result as an immutable value: the error message and the file involved,
 * with equality, hash and text built from both fields.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ErrorResult extends DownloadResult {
    public final File file;
    public final String message;

    public ErrorResult(String message, File file) {
        super();
        // Both arguments are required, and a null one throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(file, "file");
        this.message = message;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) obj;
            if (!Intrinsics.areEqual(this.message, errorResult.message) || !Intrinsics.areEqual(this.file, errorResult.file)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // This agrees with equals, which compares message and file: the message hash times 31 plus
        // the file hash, e.g. hashes 2 and 5 give 67.
        return this.file.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "Error(message=" + this.message + ", file=" + this.file + ")";
    }
}

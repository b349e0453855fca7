package pdfdoc;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

/** Stand-in for Pdfium's native document handle: wraps an open pdfbox document. */
public final class PdfDocumentHandle {
    private final PDDocument document;

    public PdfDocumentHandle(PDDocument document) {
        this.document = document;
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    public void close() throws IOException {
        document.close();
    }
}

/*
 * Contract for opening a document through PdfiumCore from a string argument, returning a
 * PdfDocumentHandle or throwing IOException.
 */
package app.pdf.loader;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

import pdfdoc.PdfDocumentHandle;

public interface PdfDocumentLoader {
    PdfDocumentHandle openDocument(PdfiumCore pdfiumCore, String str) throws IOException;
}

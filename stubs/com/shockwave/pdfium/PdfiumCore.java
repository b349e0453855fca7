package com.shockwave.pdfium;

import android.content.Context;

import org.apache.pdfbox.Loader;

import java.io.IOException;

import pdfdoc.PdfDocumentHandle;

/** Stand-in for the Pdfium binding: opens documents with pdfbox instead of the native library. */
public final class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    /** A broken file or a wrong password throws, as Pdfium does. */
    public PdfDocumentHandle newDocument(byte[] data, String password) throws IOException {
        return new PdfDocumentHandle(Loader.loadPDF(data, password == null ? "" : password));
    }
}

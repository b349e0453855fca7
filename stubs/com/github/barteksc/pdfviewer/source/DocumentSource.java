package com.github.barteksc.pdfviewer.source;

/** Stand-in for the PDF view's document source: holds a File or an InputStream in g. */
public final class DocumentSource {
    public Object g;

    // flags and owned are the real source's bookkeeping; nothing here reads them.
    public DocumentSource(int flags, boolean owned) {
    }
}

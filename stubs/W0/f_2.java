package W0;

import A.b_2;

import app.pdf.scrollbar.ScrollHandle;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import pdfdoc.PdfDocumentHandle;

/** Stand-in for the PDF view's Configurator: collects the options, then a() opens the document. */
public final class f_2 {
    private final PDFView view;
    private final b_2 source;
    public boolean o;
    public int f;
    public boolean l;
    public int e;
    public ScrollHandle h;
    public String g;
    public OnLoadCompleteListener c;
    public OnPageChangeListener b;
    public int j;
    public int n;
    public int m;

    public f_2(PDFView view, b_2 source) {
        this.view = view;
        this.source = source;
    }

    /** Loads on the calling thread; a missing or broken file or a wrong password throws. */
    public void a() throws IOException {
        byte[] data;
        if (source.g instanceof File file) {
            data = Files.readAllBytes(file.toPath());
        } else {
            try (InputStream in = (InputStream) source.g) {
                data = in.readAllBytes();
            }
        }
        PdfDocumentHandle document = new PdfiumCore(view.getContext()).newDocument(data, g);
        int pageCount;
        try {
            pageCount = document.getPageCount();
        } finally {
            document.close();
        }
        view.load(this, pageCount);
    }
}

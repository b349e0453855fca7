package app.actions;

import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Exposes download state, progress and the target file through three observable holders.
 */
public final class PdfViewModel extends ViewModel {
    public static final q2.t_2 httpClient;
    public u2.m_2 download;
    public j2.a0_2 downloadJob;
    public int progress;
    public final D_2 stateData = new D_2(PdfState.Idle.INSTANCE);
    public final D_2 progressData = new D_2(0);
    public final D_2 pdfFileData = new D_2(null);

    static {
        // Built once and shared by every instance, so every download goes through the same client
        // and through HeaderInterceptor.
        q2.s_2 builder = new q2.s_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        a2.e_2.e(timeUnit, "unit");
        builder.s = r2.e_2.b();
        builder.t = r2.e_2.b();
        builder.u = r2.e_2.b();
        builder.f = true;
        builder.c.add(new HeaderInterceptor(0));
        httpClient = new q2.t_2(builder);
    }

    @Override
    public final void onCleared() {
        // Progress and file are reset after cancelling, so the holders end at zero and null.
        cancelDownload();
        this.progressData.f(0);
        this.progress = 0;
        this.pdfFileData.f(null);
    }

    public final void cancelDownload() {
        j2.V_2 job = this.downloadJob;
        // Does nothing unless a job exists and a() is true. The download is stopped before the job
        // is cancelled.
        if (job != null && job.a()) {
            u2.m_2 download = this.download;
            if (download != null) {
                download.b();
            }
            j2.V_2 activeJob = this.downloadJob;
            if (activeJob != null) {
                activeJob.j(null);
            }
        }
    }

    public final void loadPdf(String pdfUrl, File pdfFile) {
        a2.e_2.e(pdfUrl, "pdfUrl");
        a2.e_2.e(pdfFile, "pdfFile");
        // Ignore the request while a download is already running
        Object state = this.stateData.e;
        // D_2.k counts as no value yet, so a fresh holder never blocks the download.
        if ((state == D_2.k ? null : state) instanceof PdfState.Loading) {
            return;
        }
        // Also guards on the job itself, which may still be running after the state has left
        // Loading.
        j2.V_2 job = this.downloadJob;
        if (job != null && job.a()) {
            return;
        }
        // An existing file is reported Ready straight away, with no network request.
        if (pdfFile.exists()) {
            this.stateData.f(new PdfState.Ready(pdfFile));
            this.pdfFileData.f(pdfFile);
            return;
        }
        this.stateData.f(PdfState.Loading.INSTANCE);
        // Observers see the target path while loading, before the file exists.
        this.pdfFileData.f(pdfFile);
        this.progressData.f(0);
        this.progress = 0;
        // Writes go to temp.pdf next to the target. Any leftover from an earlier attempt is
        // removed first.
        File tempFile = new File(pdfFile.getParent(), "temp.pdf");
        tempFile.delete();
        g0.a_2 viewModelScope;
        // Reuse the scope stored on this view model, or create and store a new one
        synchronized (P_2.d) {
            viewModelScope = (g0.a_2) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelScope == null) {
                Q1.i_2 coroutineContext;
                try {
                    p2.d defaultDispatcher = j2.y_2.a;
                    coroutineContext = n2.m_2.a.j;
                } catch (IllegalStateException e) {
                    // No main dispatcher available, fall back to the empty context
                    coroutineContext = Q1.j_2.f;
                }
                viewModelScope = new g0.a_2(coroutineContext.n(new j2.b0_2()));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelScope);
            }
        }
        // The job is kept so cancelDownload and the guard above can see it.
        this.downloadJob = j2.s_2.i(viewModelScope, j2.y_2.b, new PdfDownloadTask(pdfUrl, this, tempFile, pdfFile, null), 2);
    }
}

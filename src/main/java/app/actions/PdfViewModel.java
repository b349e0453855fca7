/*
 * Downloads a PDF into a temporary file on a background coroutine and reports through three
 * LiveData holders, using one OkHttpClient shared by every instance. loadPdf returns early while a
 * download is loading or its job is active, and reuses a target file that already exists.
 * Otherwise it sets the loading state, clears progress and launches a PdfDownloadTask given the
 * URL, this view model, the temporary file and the target. The Job kept in downloadJob lets later
 * calls test for a running download and lets cancelDownload stop both it and the HTTP call;
 * onCleared does that and then resets progress and the file.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleHelpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import java.io.File;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import coro.Launcher;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import java.util.concurrent.TimeUnit;

public final class PdfViewModel extends ViewModel {
    /**
     * Built once in the static block with 30-second connect, read and write timeouts, retry on
     * connection failure and a HeaderInterceptor.
     */
    public static final OkHttpClient httpClient;
    public Call download;
    public Job downloadJob;
    public int progress;
    /**
     * Starts as IdleResult; loadPdf moves it to LoadingResult or CachedResult.
     */
    public final MutableLiveData stateData = new MutableLiveData(IdleResult.INSTANCE);
    public final MutableLiveData progressData = new MutableLiveData(0);
    public final MutableLiveData pdfFileData = new MutableLiveData(null);

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout(30, timeUnit);
        builder.readTimeout(30, timeUnit);
        builder.writeTimeout(30, timeUnit);
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(new HeaderInterceptor(0));
        httpClient = builder.build();
    }

    @Override
    public final void onCleared() {
        // Cancelling first means no running download remains once progress and the file are reset.
        cancelDownload();
        this.progressData.f(0);
        this.progress = 0;
        this.pdfFileData.f(null);
    }

    public final void cancelDownload() {
        Job job = this.downloadJob;
        // Does nothing unless a job exists and is active. The download is stopped before the job
        // is cancelled.
        if (job != null && job.isActive()) {
            Call download = this.download;
            if (download != null) {
                download.cancel();
            }
            Job activeJob = this.downloadJob;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
        }
    }

    public final void loadPdf(String pdfUrl, File pdfFile) {
        Intrinsics.checkNotNullParameter(pdfUrl, "pdfUrl");
        Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
        // Ignore the request while a download is already running
        Object state = this.stateData.e;
        // MutableLiveData.NOT_SET counts as no value yet, so a fresh holder never blocks the download.
        if ((state == MutableLiveData.NOT_SET ? null : state) instanceof LoadingResult) {
            return;
        }
        Job job = this.downloadJob;
        // An active job blocks a new download even when the state is no longer LoadingResult.
        if (job != null && job.isActive()) {
            return;
        }
        // Any existing file counts as done; its contents are not checked.
        if (pdfFile.exists()) {
            this.stateData.f(new CachedResult(pdfFile));
            this.pdfFileData.f(pdfFile);
            return;
        }
        // Set before launching, so a second call returns at the LoadingResult check.
        this.stateData.f(LoadingResult.INSTANCE);
        this.pdfFileData.f(pdfFile);
        this.progressData.f(0);
        this.progress = 0;
        // The temporary name is fixed per directory, and any leftover is deleted first. If pdfFile
        // has no parent, the name resolves against the working directory.
        File tempFile = new File(pdfFile.getParent(), "temp.pdf");
        tempFile.delete();
        CloseableCoroutineScope viewModelScope;
        // Reuse the scope stored on this view model, or create and store a new one
        synchronized (LifecycleHelpers.VIEW_MODEL_SCOPE_LOCK) {
            viewModelScope = (CloseableCoroutineScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelScope == null) {
                CoroutineContext coroutineContext;
                try {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    coroutineContext = Dispatchers.getMain().getImmediate();
                } catch (IllegalStateException e) {
                    // No main dispatcher available, fall back to the empty context
                    coroutineContext = EmptyCoroutineContext.INSTANCE;
                }
                // The SupervisorJob keeps one failed child from cancelling the rest of the scope.
                viewModelScope = new CloseableCoroutineScope(coroutineContext.plus(SupervisorKt.SupervisorJob(null)));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelScope);
            }
        }
        // Runs on the IO dispatcher; the returned Job feeds the guard above and cancelDownload.
        this.downloadJob = Launcher.launch(viewModelScope, Dispatchers.getIO(), new PdfDownloadTask(pdfUrl, this, tempFile, pdfFile, null), 2);
    }
}

/*
 * Downloads a URL with OkHttp into a temporary file, then moves it to the destination file.
 * Progress and the final result are reported through the PdfViewModel's LiveData fields. While it
 * runs, the view model's download field holds the active Call. The finally block always clears
 * that field and downloadJob, and resets progress to 0. The scope is checked before each chunk is
 * read. Ending early deletes the partial file and reports "Download canceled", while success posts
 * a SuccessResult with the destination file.
 */
package app.actions;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import fileio.FileCopy;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import text.TextMatch;
import kotlin.Unit;

public final class PdfDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast to CoroutineScope in invokeSuspend for the isActive checks.
     */
    public Object scope;
    public final File $destFile;
    public final PdfViewModel $downloader;
    public final File $tempFile;
    public final String $url;

    public PdfDownloadTask(String url, PdfViewModel pdfDownloader, File tempFile, File destFile, Continuation continuation) {
        super(2, continuation);
        this.$url = url;
        this.$downloader = pdfDownloader;
        this.$tempFile = tempFile;
        this.$destFile = destFile;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        File file = this.$tempFile;
        File file2 = this.$destFile;
        PdfDownloadTask pdfDownloadTask = new PdfDownloadTask(this.$url, this.$downloader, file, file2, continuation);
        pdfDownloadTask.scope = scope;
        return pdfDownloadTask;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PdfDownloadTask task = (PdfDownloadTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        File destFile = this.$destFile;
        File tempFile = this.$tempFile;
        PdfViewModel downloader = this.$downloader;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows at once if the value passed in is a failed Result.
        ResultKt.throwOnFailure(value);
        try {
            Request.Builder builder = new Request.Builder();
            builder.url($url);
            Request request = builder.build();
            OkHttpClient client = PdfViewModel.httpClient;
            client.getClass();
            // The Call is kept on the view model only for the duration of the request and is
            // cleared in the finally block.
            Call call = downloader.download = client.newCall(request);
            MutableLiveData results = downloader.stateData;
            MutableLiveData progress = downloader.progressData;
            Response response = call.execute();
            ResponseBody body = response.body();
            try {
                if (!response.isSuccessful()) {
                    // The message starts with "Server error", which the IOException handler below
                    // maps to the status "Server error".
                    throw new IOException("Server error: " + response.code());
                }
                // contentLength is -1 when the size is unknown. In that case total > 0 is false
                // and no progress is published.
                long total = body.contentLength();
                InputStream inputStream = body.source().inputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                try {
                    byte[] buffer = new byte[16384];
                    long written = 0L;
                    // Each 16 KB read is preceded by an isActive check, so cancelling the scope
                    // stops the copy at the next chunk and leaves a partial file.
                    while (CoroutineScopeKt.isActive(scope)) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        written += (long) read;
                        if (total > 0L) {
                            int percent = 100;
                            // Integer division is done in long arithmetic. For example, 8192 of
                            // 40000 bytes gives 819200 / 40000 = 20. Values above 100, when more
                            // bytes arrive than announced, are clamped to 100.
                            int computed = (int) (100 * written / total);
                            if (computed <= 100) {
                                percent = computed;
                            }
                            // Publish progress only in steps of at least two percent
                            if (percent >= downloader.progress + 2) {
                                // For example, if the last published value was 20, then 21 is
                                // skipped and 22 is published and stored.
                                downloader.progress = percent;
                                progress.e(new Integer(percent));
                            }
                        }
                    }
                    fileOutputStream.flush();
                } catch (Throwable th) {
                    try {
                        // The stream is closed before the throwable propagates, with any close
                        // failure attached to it.
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, th);
                    }
                }
                fileOutputStream.close();
                // An inactive scope here means the loop was left early. The partial file is
                // deleted and reported as canceled.
                if (CoroutineScopeKt.isActive(scope)) {
                    try {
                        // renameTo can fail, for example across file systems. In that case the
                        // file is copied and the temporary one is deleted.
                        if (!tempFile.renameTo(destFile)) {
                            FileCopy.copyTo(tempFile, destFile);
                            tempFile.delete();
                        }
                        results.e(new SuccessResult(destFile));
                    } catch (IOException e) {
                        tempFile.delete();
                        downloader.stateData.e(new ErrorResult("File save error: " + e.getMessage(), destFile));
                    }
                } else {
                    tempFile.delete();
                    results.e(new ErrorResult("Download canceled", destFile));
                }
            } catch (Throwable th) {
                try {
                    // The response is closed on any failure, and the throwable then reaches the
                    // outer handlers.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, th);
                }
            }
            response.close();
            return unit;
        } catch (CancellationException e) {
            tempFile.delete();
            downloader.stateData.e(new ErrorResult("Download canceled", destFile));
            return unit;
        } catch (IOException e) {
            tempFile.delete();
            String status = "Server error";
            String message = e.getMessage();
            if (message == null || !TextMatch.containsText(message, "Server error")) {
                String message2 = e.getMessage();
                status = message2 != null && TextMatch.containsText(message2, "No response body") ? "Invalid response"
                        : "Network error";
            }
            downloader.stateData.e(new ErrorResult(status, destFile));
            return unit;
        } catch (Exception e) {
            tempFile.delete();
            downloader.stateData.e(new ErrorResult("Unexpected error: " + e.getMessage(), destFile));
            return unit;
        } finally {
            downloader.progressData.e(new Integer(0));
            downloader.download = null;
            downloader.downloadJob = null;
        }
    }
}

package app.actions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import builders.RequestBuilder;
import calls.HttpCall;
import continuations.ContinuationRef;
import fileio.FileCopy;
import functions.BinaryFunction;
import httpclient.HttpClient;
import httpclient.HttpResponse;
import httpclient.ResponsePayload;
import requests.HttpRequest;
import scopes.ScopeState;
import scopes.TaskScope;
import suspending.SuspendBody;
import text.TextMatch;
import units.UnitValue;

/**
 * Downloads url into tempFile, then moves it to destFile. It publishes progress and exactly one
 * result through the downloader's progress and result fields.
 */
public final class PdfDownloadTask extends SuspendBody implements BinaryFunction {
    public Object scope;
    public final File $destFile;
    public final PdfDownloader $downloader;
    public final File $tempFile;
    public final String $url;

    public PdfDownloadTask(String url, PdfDownloader pdfDownloader, File tempFile, File destFile, ContinuationRef continuation) {
        super(continuation);
        this.$url = url;
        this.$downloader = pdfDownloader;
        this.$tempFile = tempFile;
        this.$destFile = destFile;
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object scope) {
        File file = this.$tempFile;
        File file2 = this.$destFile;
        PdfDownloadTask pdfDownloadTask = new PdfDownloadTask(this.$url, this.$downloader, file, file2, continuation);
        pdfDownloadTask.scope = scope;
        return pdfDownloadTask;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PdfDownloadTask task = (PdfDownloadTask) create((ContinuationRef) continuation, (TaskScope) scope);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        File destFile = this.$destFile;
        File tempFile = this.$tempFile;
        PdfDownloader downloader = this.$downloader;
        TaskScope scope = (TaskScope) this.scope;
        com.bumptech.glide.d.g0(value);
        try {
            RequestBuilder builder = new RequestBuilder(10);
            builder.url($url);
            HttpRequest request = new HttpRequest(builder);
            HttpClient client = PdfDownloader.client;
            client.getClass();
            // Kept on the downloader while the call runs. The finally block clears it.
            HttpCall call = downloader.call = new HttpCall(client, request);
            androidx.lifecycle.D_2 results = downloader.result;
            androidx.lifecycle.D_2 progress = downloader.progress;
            HttpResponse response = call.execute();
            ResponsePayload body = response.body;
            try {
                // The message starts with "Server error", which the IOException handler maps back
                // to that status.
                if (!response.successful) {
                    throw new IOException("Server error: " + response.code);
                }
                // Progress is only computed when total is positive, so an unknown or zero length
                // publishes none.
                long total = body.contentLength();
                InputStream inputStream = body.source().inputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                try {
                    byte[] buffer = new byte[16384];
                    long written = 0L;
                    // Cancellation is checked between 16 KiB chunks. The loop ends at end of
                    // stream or once the scope is inactive.
                    while (ScopeState.isActive(scope)) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        written += (long) read;
                        if (total > 0L) {
                            int percent = 100;
                            // The multiplication is done in long to avoid overflow. For example,
                            // 5,000,000 of 20,000,000 bytes gives 25. A body longer than total is
                            // capped at 100.
                            int computed = (int) (100 * written / total);
                            if (computed <= 100) {
                                percent = computed;
                            }
                            // Publish progress only in steps of at least two percent
                            if (percent >= downloader.lastProgress + 2) {
                                downloader.lastProgress = percent;
                                progress.e(new Integer(percent));
                            }
                        }
                    }
                    fileOutputStream.flush();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        com.bumptech.glide.d.m(fileOutputStream, th);
                    }
                }
                fileOutputStream.close();
                // An inactive scope here means the loop was left early. The partial file is still
                // moved to destFile, but it is reported as canceled.
                if (ScopeState.isActive(scope)) {
                    try {
                        // If renaming fails, the file is copied instead and the temporary file is
                        // removed.
                        if (!tempFile.renameTo(destFile)) {
                            FileCopy.copyTo(tempFile, destFile);
                            tempFile.delete();
                        }
                        results.e(new DownloadSuccess(destFile));
                    } catch (IOException e) {
                        tempFile.delete();
                        downloader.result.e(new ErrorResult("File save error: " + e.getMessage(), destFile));
                    }
                } else {
                    if (!tempFile.renameTo(destFile)) {
                        FileCopy.copyTo(tempFile, destFile);
                        tempFile.delete();
                    }
                    results.e(new ErrorResult("Download canceled", destFile));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    com.bumptech.glide.d.m(response, th);
                }
            }
            response.close();
            return unit;
        } catch (CancellationException e) {
            tempFile.delete();
            downloader.result.e(new ErrorResult("Download canceled", destFile));
            return unit;
        } catch (IOException e) {
            tempFile.delete();
            String status = "Server error";
            String message = e.getMessage();
            // A message containing "Server error" keeps that status. One containing "No response
            // body" becomes "Invalid response". Anything else, including a null message, becomes
            // "Network error".
            if (message == null || !TextMatch.containsText(message, "Server error")) {
                String message2 = e.getMessage();
                status = message2 != null && TextMatch.containsText(message2, "No response body") ? "Invalid response"
                        : "Network error";
            }
            downloader.result.e(new ErrorResult(status, destFile));
            return unit;
        } catch (Exception e) {
            tempFile.delete();
            downloader.result.e(new ErrorResult("Unexpected error: " + e.getMessage(), destFile));
            return unit;
        } finally {
            // Runs on every path, so progress returns to 0 and call and job are cleared even after
            // failure or cancellation.
            downloader.progress.e(new Integer(0));
            downloader.call = null;
            downloader.job = null;
        }
    }
}

/*
 * Draws a view into a scaled bitmap and saves it as Screenshot.png in the activity's cache
 * directory. It then returns a content Uri for that file. The Uri follows the activity's
 * file-provider mapping: the configured root with the longest path containing the file is chosen,
 * and its name and the relative path are encoded. Any throwable, checked or not, leaves
 * invokeSuspend unchanged through sneakyThrow.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.obbeza.notes.PdfViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import paths.RootPathMapping;
import kotlin.Unit;

public final class ScreenshotUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerActivity activity;
    public final View view;
    public final float scale;

    public ScreenshotUriTask(View view, float scale, PdfViewerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.scale = scale;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored, and the new task gets the same view, scale and activity.
        float f = this.scale;
        PdfViewerActivity activity = this.activity;
        return new ScreenshotUriTask(view, f, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike a Unit-returning task, this returns invokeSuspend's result, which is the built
        // Uri.
        return ((ScreenshotUriTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            ResultKt.throwOnFailure(value);
            View view = this.view;
            float width = view.getWidth();
            float f = scale;
            // Sizes truncate toward zero, so a 1080 x 1920 view at scale 0.5 gives a 540 x 960
            // bitmap. A size that truncates to 0 makes createBitmap throw
            // IllegalArgumentException.
            Bitmap createBitmap = Bitmap.createBitmap((int) (width * f), (int) (view.getHeight() * f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // Scaling the canvas by the same factor makes the full view fit the reduced bitmap.
            canvas.scale(f, f);
            view.draw(canvas);
            PdfViewerActivity pdfViewerActivity = activity;
            File file = new File(pdfViewerActivity.getCacheDir(), "Screenshot.png");
            // Each call removes any earlier screenshot, so only the latest one is kept under this
            // name.
            file.delete();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect.
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            createBitmap.recycle();
            RootPathMapping pathMapping = FileProvider.c(pdfViewerActivity, pdfViewerActivity.getPackageName() + ".fileprovider");
            String canonicalPath;
            try {
                // The canonical path has symlinks and ".." removed before being compared with the
                // roots. Failure to resolve it becomes an IllegalArgumentException.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            // Pick the configured root with the longest path that contains the file
            Map.Entry entry = null;
            for (Map.Entry candidate : (Set<Map.Entry>) pathMapping.roots.entrySet()) {
                String rootPath = ((File) candidate.getValue()).getPath();
                // The appended "/" keeps a root such as /a/cache from matching /a/cache2/file.
                // With roots /a and /a/cache, both contain /a/cache/Screenshot.png, and the longer
                // /a/cache wins.
                if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + "/") && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                    entry = candidate;
                }
            }
            if (entry == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
            }
            String rootPath = ((File) entry.getValue()).getPath();
            // With root /a/cache and file /a/cache/Screenshot.png, skipping the root length plus
            // one for the separator yields "Screenshot.png". A root ending in "/" has no separator
            // to skip.
            String substring = (rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1));
            String rootName = (String) entry.getKey();
            StringBuilder sb = new StringBuilder();
            sb.append(Uri.encode(rootName));
            sb.append('/');
            sb.append(Uri.encode(substring, "/"));
            return new Uri.Builder().scheme("content").authority(pathMapping.authority).encodedPath(sb.toString()).build();
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; its RuntimeException return type only lets this throw
            // statement compile.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // propagates without being wrapped.
        throw (T) thrown;
    }
}

package targets;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for Glide's ImageView targets: kind 0 shows a bitmap, kind 1 a drawable. */
public final class ImageTarget {
    public final ImageView view;
    public final int kind;

    public ImageTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * Takes no transition argument, unlike Glide's ImageViewTarget, which may animate the new
     * image in.
     */
    public void onResourceReady(Drawable drawable) {
        if (kind == 0 && drawable instanceof BitmapDrawable bitmap) {
            view.setImageBitmap(bitmap.getBitmap());
        } else {
            view.setImageDrawable(drawable);
        }
    }
}

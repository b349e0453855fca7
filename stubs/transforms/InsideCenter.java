package transforms;

import android.widget.ImageView;

import java.util.function.Consumer;

/** Stand-in for Glide's center-inside transformation: gives the target view the CENTER_INSIDE scale type. */
public final class InsideCenter implements Consumer<ImageView> {
    @Override
    public void accept(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
}

package transforms;

import android.widget.ImageView;

import java.util.function.Consumer;

/** Stand-in for Glide's center-crop transformation: gives the target view the CENTER_CROP scale type. */
public final class CropCenter implements Consumer<ImageView> {
    @Override
    public void accept(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}

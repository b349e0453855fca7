package transforms;

import android.widget.ImageView;

import java.util.function.Consumer;

/** Stand-in for Glide's fit-center transformation: gives the target view the FIT_CENTER scale type. */
public final class FitToCenter implements Consumer<ImageView> {
    @Override
    public void accept(ImageView view) {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}

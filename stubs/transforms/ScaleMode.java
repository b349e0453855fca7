package transforms;

/** Stand-in for Glide's downsample strategy: how an image is fitted to its view. */
public enum ScaleMode {
    CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER
}

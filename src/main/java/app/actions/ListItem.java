/*
 * Immutable row value of an image id and two strings, compared and hashed by all three fields so
 * equal items behave as one key.
 */
package app.actions;

public final class ListItem {

    public final int image;
    public final String description;
    public final String extra;
    public ListItem(int image, String description, String extra) {
        this.image = image;
        this.description = description;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Both strings must be non-null: a null description or extra on this object throws
        // NullPointerException here and in hashCode.
        return other instanceof ListItem
                && image == ((ListItem) other).image
                && description.equals(((ListItem) other).description)
                && extra.equals(((ListItem) other).extra);
    }

    @Override
    public final int hashCode() {
        // Example: image 2 gives (31·2 + description hash)·31 + extra hash, wrapping silently on
        // int overflow.
        return ((31 * Integer.hashCode(image) + description.hashCode()) * 31) + extra.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(img=" + image + ", description=" + description + ", " + "extra=" + extra + ")";
    }

}

package utilities;

/** Stand-in for Glide's Preconditions: null checks that throw NullPointerException. */
public final class Guards {
    private Guards() {
    }

    public static <T> T requireNonNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return requireNonNullWithMessage(value, "Argument must not be null");
    }
}

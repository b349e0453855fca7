/** Stand-in for Kotlin string concatenation of two nullable parts (a null part reads "null"). */
package util;

public final class FileNames {
    public static String join(String first, String second) {
        return first + second;
    }
}

/** Stand-in for a decompiled Kotlin string-template helper: appends two parts and returns the text. */
package A0;

public final class StringTemplates {
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}

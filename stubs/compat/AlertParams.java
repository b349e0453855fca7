/** Stand-in for the alert controller's parameters: the dialog's title and message. */
package compat;

public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
}

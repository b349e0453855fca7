/** Stand-in for the HTTP date helper's time zone: GMT. */
package httputil;

import java.util.TimeZone;

public final class HttpUtil {
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");
}

/** Stand-in for the HTTP/2 error codes; each maps to okhttp's ErrorCode of the same name. */
package x2;

import okhttp3.internal.http2.ErrorCode;

public enum b_2 {
    PROTOCOL_ERROR;

    public ErrorCode toOkHttp() {
        return ErrorCode.valueOf(name());
    }
}

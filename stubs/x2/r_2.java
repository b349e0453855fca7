/** Stand-in for an HTTP/2 connection: writes its frames through okhttp's Http2Writer on a sink. */
package x2;

import java.io.IOException;

import okhttp3.internal.http2.Http2Writer;
import okio.BufferedSink;

public final class r_2 {
    public final FrameWriter B;

    public r_2(BufferedSink sink) {
        B = new FrameWriter(new Http2Writer(sink, true));
    }

    /**
     * Closes the connection: sends GOAWAY with connectionCode, then closes the writer. streamCode
     * would go to open streams; this connection keeps none. Errors while closing are dropped, as
     * cause already says why it closes.
     */
    public void a(b_2 connectionCode, b_2 streamCode, IOException cause) {
        try {
            B.out.goAway(0, connectionCode.toOkHttp(), new byte[0]);
        } catch (IOException ignored) {
        }
        try {
            B.out.close();
        } catch (IOException ignored) {
        }
    }
}

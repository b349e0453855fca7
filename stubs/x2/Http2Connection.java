/** Stand-in for an HTTP/2 connection: writes its frames through okhttp's Http2Writer on a sink. */
package x2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okio.BufferedSink;

public final class Http2Connection {
    public final FrameWriter writer;

    public Http2Connection(BufferedSink sink) {
        writer = new FrameWriter(new Http2Writer(sink, true));
    }

    /**
     * Closes the connection: sends GOAWAY with connectionCode, then closes the writer. streamCode
     * would go to open streams; this connection keeps none. Errors while closing are dropped, as
     * cause already says why it closes.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        try {
            writer.out.goAway(0, connectionCode, new byte[0]);
        } catch (IOException ignored) {
        }
        try {
            writer.out.close();
        } catch (IOException ignored) {
        }
    }
}

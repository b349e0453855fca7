/** Stand-in for an HTTP/2 frame writer: okhttp's Http2Writer writes the frames. */
package x2;

import java.io.IOException;

import okhttp3.internal.http2.Http2Writer;

public final class FrameWriter {
    public final Http2Writer out;

    public FrameWriter(Http2Writer out) {
        this.out = out;
    }

    /** Writes a PING frame carrying the two payload words. */
    public void ping(int payload1, int payload2, boolean ack) throws IOException {
        out.ping(ack, payload1, payload2);
    }
}

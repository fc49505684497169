/*
 * Presents a SessionInputBuffer as a plain InputStream. Reads go straight to the buffer until
 * close is called, after which every read reports end of stream with -1.
 */
package net.valsarex;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.Args;

import org.apache.http.io.SessionInputBuffer;
import org.apache.http.io.BufferInfo;

public class SessionInputStream extends InputStream {

    private final SessionInputBuffer buffer;
    /**
     * Set only by close; this stream never closes or releases the underlying buffer itself.
     */
    private boolean closed = false;

    public SessionInputStream(final SessionInputBuffer sessionInputBuffer) {
        super();
        this.buffer = Args.notNull(sessionInputBuffer, "Session input buffer");
    }

    /**
     * Only a BufferInfo can report its buffered length; any other buffer reports 0.
     */
    @Override
    public int available() throws IOException {
        final SessionInputBuffer inbuffer = this.buffer;
        // For example, a BufferInfo holding 512 buffered bytes reports 512.
        if (inbuffer instanceof BufferInfo) {
            return ((BufferInfo) inbuffer).length();
        }
        else {
            return 0;
        }
    }

    @Override
    public void close () throws IOException {
        this.closed = true;
    }

    @Override
    public int read() throws IOException {
        if (closed) {
            return -1;
        }
        return this.buffer.read();
    }

    @Override
    public int read (final byte[] bytes, int offset, int len) throws IOException {
        if (closed) {
            return -1;
        }
        // Can still return -1 from the buffer itself at end of stream; offset and len are not
        // checked here.
        return this.buffer.read(bytes, offset, len);
    }

}

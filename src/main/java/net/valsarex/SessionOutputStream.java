/*
 * Presents a SessionOutputBuffer as an OutputStream. Writes and flushes pass straight through, and
 * close flushes once, after which any write throws IOException.
 */
package net.valsarex;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.util.Args;

import org.apache.http.io.SessionOutputBuffer;

public class SessionOutputStream extends OutputStream {

    private final SessionOutputBuffer buffer;
    private boolean closed = false;

    public SessionOutputStream(final SessionOutputBuffer buffer) {
        super();
        this.buffer = Args.notNull(buffer, "Session output buffer");
    }

    @Override
    public void close() throws IOException {
        // The flag makes close idempotent: a second close neither flushes again nor throws.
        if (!this.closed) {
            this.closed = true;
            this.buffer.flush();
        }
    }

    @Override
    public void flush() throws IOException {
        // Does not check the closed flag, so a flush after close still reaches the buffer.
        this.buffer.flush();
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        if (this.closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        this.buffer.write(b, off, len);
    }

    @Override
    public void write(final byte[] b) throws IOException {
        // Routes through the three-argument write so the closed check is applied there; a null
        // array throws NullPointerException at b.length.
        write(b, 0, b.length);
    }

    @Override
    public void write(final int b) throws IOException {
        if (this.closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        buffer.write(b);
    }

}

package net.valsarex;

import java.io.IOException;
import java.net.Socket;

import org.apache.http.util.Args;

import org.apache.http.io.EofSensor;

import org.apache.http.params.HttpParams;

/**
 * Session input buffer bound to a {@link Socket} instance.
 */
@Deprecated
public class SocketInputBuffer extends AbstractSessionInputBuffer implements EofSensor {

    private final Socket socket;
    private boolean eof;

    /**
     * Creates new instance of SocketInputBuffer.
     *
     * @param socket the socket to create the stream from
     * @param buffersize the size of the internal buffer
     * @param params HTTP parameters
     * @throws IOException in case of an I/O error
     */
    public SocketInputBuffer(
            final Socket socket, int buffersize,
            final HttpParams params) throws IOException {
        super();
        Args.notNull(socket, "Socket");
        this.socket = socket;
        this.eof = false;
        // A negative size selects the socket's receive buffer size. Any result below 1024 is
        // raised to 1024, so -1 with a 512-byte receive buffer gives 1024.
        if (buffersize < 0) {
            buffersize = socket.getReceiveBufferSize();
        }
        if (buffersize < 1024) {
            buffersize = 1024;
        }
        init(
                socket.getInputStream(), buffersize, params);
    }

    /**
     * Waits up to timeout only when nothing is buffered. The socket's earlier timeout is restored
     * even if the fill throws.
     */
    @Override
    public boolean isDataAvailable(final int timeout) throws IOException {
        boolean result = hasBufferedData();
        if (!result) {
            final int oldtimeout = this.socket.getSoTimeout();
            try {
                this.socket.setSoTimeout(timeout);
                fillBuffer();
                result = hasBufferedData();
            } finally {
                this.socket.setSoTimeout(oldtimeout);
            }
        }
        return result;
    }

    @Override
    public boolean isEndOfStream() {
        return this.eof;
    }

    /**
     * eof reflects only the latest fill, so a later successful fill clears it.
     */
    @Override
    protected int fillBuffer() throws IOException {
        final int i = super.fillBuffer();
        this.eof = i == -1;
        return i;
    }

}

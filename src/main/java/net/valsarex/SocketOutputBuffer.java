package net.valsarex;

import java.io.IOException;
import java.net.Socket;

import org.apache.http.util.Args;

import org.apache.http.params.HttpParams;

/**
 * Session output buffer bound to a {@link Socket} instance.
 */
@Deprecated
public class SocketOutputBuffer extends AbstractSessionOutputBuffer {

    /**
     * Creates new instance of SocketOutputBuffer.
     *
     * @param socket the socket to create the stream from
     * @param buffersize the size of the internal buffer
     * @param params HTTP parameters
     * @throws IOException in case of an I/O error
     */
    public SocketOutputBuffer(
            final Socket socket, int buffersize,
            final HttpParams params) throws IOException {
        super();
        Args.notNull(socket, "Socket");
        // A negative size selects the socket's send buffer size. The final size is never below
        // 1024; for example, -1 with a 256-byte send buffer gives 1024.
        if (buffersize < 0) {
            buffersize = socket.getSendBufferSize();
        }
        if (buffersize < 1024) {
            buffersize = 1024;
        }
        init(
                socket.getOutputStream(), buffersize, params);
    }

}

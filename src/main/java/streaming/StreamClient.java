/*
 * Opens a plain TCP socket to one host and port and speaks just enough HTTP/1.1 to send a GET and
 * read the response. Call connect first: sendRequest and readLine use the streams it sets up. The
 * caller reads status and header lines one at a time with readLine until it reaches the empty
 * line. One client can send several requests in turn if keep-alive is asked for. close releases
 * the socket.
 */
package streaming;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A bare HTTP/1.1 connection to one host, for the stream checks: it writes GET requests and hands
 * back the answer line by line, so a check can time how long the headers take to arrive.
 */
public class StreamClient {

    /**
     * The same 10 seconds limits both opening the connection and each blocking read.
     */
    private static final int TIMEOUT_MS = 10000;

    private final String host;
    private final int port;
    private Socket socket;
    private InputStream in;
    private OutputStream out;

    public StreamClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void connect() throws IOException {
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
        socket.setSoTimeout(TIMEOUT_MS);
        // Turns off Nagle's algorithm, so the small request is sent at once and does not wait to
        // be joined with other data.
        socket.setTcpNoDelay(true);
        in = new BufferedInputStream(socket.getInputStream());
        out = socket.getOutputStream();
    }

    /**
     * Writes a GET for path (a path on this host, with its query).
     *
     * @param keepAlive asks the server to keep the connection open for the next request
     */
    public void sendRequest(String path, boolean keepAlive) throws IOException {
        // The Host header carries the port as well. The empty line at the end closes the header
        // block, and GET has no body.
        String request = "GET " + path + " HTTP/1.1\r\n"
                + "Host: " + host + ":" + port + "\r\n"
                + "Cache-Control: no-cache\r\n"
                + "Connection: " + (keepAlive ? "keep-alive" : "close") + "\r\n\r\n";
        out.write(request.getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    /** The next line of the answer without its line end, or null once the connection has ended. */
    public String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        // A line ends at LF, and CR bytes are dropped wherever they appear. A last line with no LF
        // is still returned once the stream ends.
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        // Null only when the stream ends before any byte of a new line. An empty line between
        // headers and body returns "", which is how a caller can tell that the headers are over.
        if (b == -1 && line.size() == 0) {
            return null;
        }
        // ISO-8859-1 maps every byte to one char, so header bytes come back unchanged whatever
        // their encoding.
        return line.toString(StandardCharsets.ISO_8859_1.name());
    }

    public void close() throws IOException {
        // Does nothing if connect was never called.
        if (socket != null) {
            socket.close();
        }
    }
}

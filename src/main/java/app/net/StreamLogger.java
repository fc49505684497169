/*
 * Writes byte data to a commons-logging Log at debug level as readable text. Each public method
 * wraps its bytes in a stream and passes them to logStream with a direction marker, << for input
 * or >> for output, and each line becomes one debug message.
 */
package app.net;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.Args;
import org.apache.commons.logging.Log;

public class StreamLogger {

	public Log logger;

	private final String prefix;

	// Logs the stream line by line, escaping line breaks and bytes outside the printable range
	private void logStream(final String prefix, final InputStream in) throws IOException {
		final StringBuilder buf = new StringBuilder();
		for (;;) {
			int b = in.read();
			if (b == -1) {
				break;
			}
			if (b == '\r') {
				buf.append("[\\r]");
			} else if (b == '\n') {
				// A line feed ends a message: the line is quoted and given the direction marker,
				// then logged after the instance prefix and a space, and the buffer is cleared.
				// Example: bytes a, b, \n as input with prefix X log X << "ab[\n]".
				buf.append("[\\n]\"");
				buf.insert(0, '\"');
				buf.insert(0, prefix);
				logger.debug(this.prefix+" "+buf.toString());
				buf.setLength(0);
			} else if ((b < 0x20) || (b > 0x7f)) {
				buf.append("[0x");
				buf.append(Integer.toHexString(b));
				buf.append("]");
			} else {
				buf.append((char) b);

			}
		}
		// Trailing bytes without a final line feed are logged as one last quoted message without
		// the [\n] marker.
		if (buf.length() > 0) {
			buf.append('\"');
			buf.insert(0, '\"');
			buf.insert(0, prefix);
			logger.debug(this.prefix+" "+buf.toString());
		}
	}

	public StreamLogger(Log logger, String prefix) {
		this.logger = logger;
		this.prefix = prefix;
	}

	public StreamLogger(Log logger) {
		this(logger, "");
	}

	public boolean isLoggingEnabled() {
		return this.logger.isDebugEnabled();
	}

	/**
	 * Only the low eight bits of data are logged.
	 */
	public void logInputByte(int data) throws IOException {
		logInputBytes(new byte[]{(byte) data});
	}

	public void logInputBytes(byte[] data) throws IOException {
		Args.notNull(data, "Input");
		logStream("<< ", new ByteArrayInputStream(data));
	}

	public void logInputRange(byte[] data, int off, int len) throws IOException {
		Args.notNull(data, "Input");
		logStream("<< ", new ByteArrayInputStream(data, off,len));
	}



	public void logOutputByte(int data) throws IOException {
		logOutputBytes(new byte[]{(byte) data});
	}

	public void logOutputBytes(byte[] data) throws IOException {
		Args.notNull(data, "Output");
		logStream(">> ", new ByteArrayInputStream(data));
	}

	public void logOutputRange(byte[] data, int off, int len) throws IOException {
		Args.notNull(data, "Output");
		logStream(">> ", new ByteArrayInputStream(data, off, len));
	}
}

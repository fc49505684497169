/*
 * Groups stream-adapter factories as static methods on one class. Each method hands its arguments
 * straight to JvmOkio (files, streams, sockets, the Android getsockname check) or CommonOkio (the
 * blackhole sink and buffering) and returns that result unchanged. No state is kept here, so the
 * calls can be made in any order, for example creating a raw Source or Sink first and wrapping it
 * with buffer afterwards.
 */
package io.okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/** Static entry points that forward to the JVM and common stream helpers. */
public final class OkioKt {

    public static final Sink appendingSink(File file) throws FileNotFoundException {
        return JvmOkio.appendingSink(file);
    }

    public static final Sink blackholeSink() {
        return CommonOkio.blackholeSink();
    }

    /**
     * Overloaded by argument type: a Sink yields a BufferedSink and a Source yields a
     * BufferedSource.
     */
    public static final BufferedSink buffer(Sink sink) {
        return CommonOkio.buffer(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return CommonOkio.buffer(source);
    }

    public static final boolean isAndroidGetsocknameError(AssertionError e) {
        return JvmOkio.isAndroidGetsocknameError(e);
    }

    public static final Sink sink(File file, boolean append) throws FileNotFoundException {
        return JvmOkio.sink(file, append);
    }

    public static final Sink sink(OutputStream stream) {
        return JvmOkio.sink(stream);
    }

    public static final Sink sink(Socket socket) throws IOException {
        return JvmOkio.sink(socket);
    }

    /**
     * mask and marker are passed through exactly as given.
     */
    public static Sink sinkDefault(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return JvmOkio.sinkDefault(file, append, mask, marker);
    }

    public static final Source source(File file) throws FileNotFoundException {
        return JvmOkio.source(file);
    }

    public static final Source source(InputStream stream) {
        return JvmOkio.source(stream);
    }

    public static final Source source(Socket socket) throws IOException {
        return JvmOkio.source(socket);
    }
}

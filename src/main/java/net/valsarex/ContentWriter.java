/*
 * Writes an HTTP request's request line into a session output buffer, using the formatter and line
 * buffer that AbstractEntityHandler sets up from the buffer, context and params passed in.
 */
package net.valsarex;

import java.io.IOException;

import org.apache.http.HttpRequest;

import org.apache.http.io.SessionOutputBuffer;

import org.apache.http.protocol.HttpContext;

import org.apache.http.params.HttpParams;

@Deprecated
public class ContentWriter extends AbstractEntityHandler<HttpRequest> {

    public ContentWriter(
            final SessionOutputBuffer buffer,
            final HttpContext context,
            final HttpParams params) {
        super(buffer, context, params);
    }

    @Override
    protected void writeEntity(final HttpRequest message) throws IOException {
        // Only the request line is formatted and written here; nothing else of the message leaves
        // through this method.
        formatter.format(
                this.lineBuffer,
                message.getRequestLine());
        sessionBuffer.writeLine(this.lineBuffer);
    }

}

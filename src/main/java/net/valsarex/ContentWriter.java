package net.valsarex;

import java.io.IOException;

import vb.HttpRequestMessage;

import wc.SessionOutputBuffer;

import xc.HttpContext;

import yc.HttpParams;

@Deprecated
public class ContentWriter extends AbstractEntityHandler<HttpRequestMessage> {

    public ContentWriter(
            final SessionOutputBuffer buffer,
            final HttpContext context,
            final HttpParams params) {
        super(buffer, context, params);
    }

    /**
     * Only the request line is written; the formatter fills lineBuffer, which is then sent as one
     * line through the session buffer.
     */
    @Override
    protected void writeEntity(final HttpRequestMessage message) throws IOException {
        formatter.format(
                this.lineBuffer,
                message.getRequestLine());
        sessionBuffer.writeLine(this.lineBuffer);
    }

}

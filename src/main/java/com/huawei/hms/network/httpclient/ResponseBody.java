/*
 * Keeps a response body in memory as a byte array with its content type, and serves it as a
 * stream, as a copy of the bytes or as UTF-8 text.
 */
package com.huawei.hms.network.httpclient;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The body of a network kit response, held in memory.
 */
public class ResponseBody implements Closeable {
    private final String contentType;
    private final byte[] bytes;

    public ResponseBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        // A null array becomes empty, so the length is 0 and string() returns "".
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    public String getContentType() {
        return contentType;
    }

    public long getContentLength() {
        return bytes.length;
    }

    public InputStream getInputStream() {
        // Each call gives a new stream that starts at the first byte.
        return new ByteArrayInputStream(bytes);
    }

    public byte[] bytes() throws IOException {
        return bytes.clone();
    }

    public String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
    }
}

package com.huawei.hms.network.base.common;

import com.huawei.hms.network.httpclient.RequestBody;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes request bodies from bytes.
 */
public final class RequestBodyProviders {
    private RequestBodyProviders() {
    }

    public static RequestBody create(String contentType, byte[] content) {
        final byte[] bytes = content == null ? new byte[0] : content;
        return new RequestBody() {
            @Override
            public String contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return bytes.length;
            }

            @Override
            public void writeTo(OutputStream outputStream) throws IOException {
                outputStream.write(bytes);
            }
        };
    }

    public static RequestBody create(MediaType mediaType, byte[] content) {
        return create(mediaType == null ? null : mediaType.toString(), content);
    }

    public static RequestBody create(MediaType mediaType, String content) {
        return create(mediaType, content == null ? null : content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

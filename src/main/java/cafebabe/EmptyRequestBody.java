/*
 * A request body that is always empty: it reports the content type it was built with and a length
 * of 0, and writes nothing.
 */
package cafebabe;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class EmptyRequestBody extends RequestBody {
    final MediaType contentType;

    EmptyRequestBody(MediaType mediaType) {
        this.contentType = mediaType;
    }

    public MediaType contentType() {
        return this.contentType;
    }

    public long contentLength() {
        return 0;
    }

    public void writeTo(BufferedSink bufferedSink) {
    }
}

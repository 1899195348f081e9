/*
 * Streams a file as an OkHttp request body, taking the content length and media type from the
 * file, and reports upload progress to an optional ProgressListener5. writeTo copies the file into
 * the sink in reads of up to 2 MiB, flushes after each read, and notifies the listener when the
 * running total enters a new 2 MiB chunk. A null file gives length 0 and an empty body.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileUploadBody extends RequestBody {
    public static final String TAG = "bg4";
    public final File file;
    /**
     * Index of the last 2 MiB chunk reported. It starts at 0, so the first report comes once 2 MiB
     * have been written.
     */
    public long lastChunkIndex = 0;
    public final ProgressListener5 progressListener;

    public FileUploadBody(@NonNull File file, @Nullable ProgressListener5 progressListener) {
        this.file = file;
        this.progressListener = progressListener;
    }

    @Override // okhttp3.RequestBody
    public long contentLength() throws IOException {
        File file = this.file;
        if (file == null) {
            return 0;
        }
        return file.length();
    }

    @Override // okhttp3.RequestBody
    public MediaType contentType() {
        File file = this.file;
        if (file == null) {
            return MediaType.parse("application/octet-stream");
        }
        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(file.getName());
        // Uses the type guessed from the file name, rewriting a trailing "/jpg" to "/jpeg"
        // (image/jpg becomes image/jpeg). Falls back to application/octet-stream when nothing is
        // guessed.
        return MediaType.parse(!TextUtils.isEmpty(guessContentTypeFromName) ? guessContentTypeFromName.replaceFirst("\\/jpg$", "/jpeg") : "application/octet-stream");
    }

    @Override // okhttp3.RequestBody
    public void writeTo(@NonNull BufferedSink bufferedSink) throws IOException {
        File file = this.file;
        if (file != null) {
            Source source = null;
            try {
                source = Okio.source(file);
                long total = 0;
                while (true) {
                    long read = source.read(bufferedSink.getBuffer(), 2097152);
                    if (read != -1) {
                        long newTotal = total + read;
                        // Flushing after each read keeps no more than one read's worth of data
                        // buffered in the sink.
                        bufferedSink.flush();
                        // Progress is reported once per 2 MiB chunk.
                        long chunkIndex = newTotal / 2097152;
                        // Example with a 5 MiB file read in full 2 MiB steps: the totals 2 MiB and
                        // 4 MiB give indices 1 and 2 and are reported, while the final 5 MiB total
                        // stays at index 2 and is not reported.
                        if (chunkIndex != this.lastChunkIndex) {
                            this.lastChunkIndex = chunkIndex;
                            notifyProgress(newTotal, this.progressListener);
                        }
                        total = newTotal;
                    } else {
                        Log.info(true, TAG, "upload end at: ", Long.valueOf(total), ",full:", Long.valueOf(contentLength()));
                        return;
                    }
                }
            } catch (IOException e) {
                Log.error(true, TAG, "write error");
                throw e;
            } finally {
                closeSource(source);
            }
        }
    }

    public final void closeSource(Source source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                Log.error(true, TAG, "close source error");
            }
        }
    }

    public final void notifyProgress(long written, ProgressListener5 listener) throws IOException {
        if (listener != null) {
            // The total passed is the file's length at the time of the report.
            listener.onProgress(written, contentLength());
        }
    }
}

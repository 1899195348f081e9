/*
 * Returns a fresh android.webkit TracingConfig.Builder for configuring WebView tracing.
 */
package cafebabe;

import android.webkit.TracingConfig;

public final class TracingConfigFactory {
    public static TracingConfig.Builder createBuilder() {
        return new TracingConfig.Builder();
    }
}

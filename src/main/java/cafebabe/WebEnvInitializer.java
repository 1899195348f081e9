/*
 * Applies AppConfigLoader's URL configuration for the given context and does nothing else.
 */
package cafebabe;

import android.content.Context;

public class WebEnvInitializer {
    public static void initialize(Context context) {
        AppConfigLoader.applyUrlConfig(context);
    }
}

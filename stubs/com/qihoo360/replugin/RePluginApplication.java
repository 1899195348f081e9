// Stand-in for the RePlugin plug-in framework's host Application: sets up the host-class stand-in with the app's config and callbacks.
package com.qihoo360.replugin;

import android.app.Application;
import android.content.Context;

public class RePluginApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        RePluginConfig config = createConfig();
        RePluginCallbacks callbacks = createCallbacks();
        RePlugin.init(this, config, callbacks == null ? new RePluginCallbacks(this) : callbacks);
    }

    protected RePluginConfig createConfig() {
        return new RePluginConfig();
    }

    protected RePluginCallbacks createCallbacks() {
        return new RePluginCallbacks(this);
    }
}

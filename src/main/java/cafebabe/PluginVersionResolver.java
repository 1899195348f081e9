package cafebabe;

import com.qihoo360.replugin.model.PluginInfo;

/**
 * Reads the version code of an installed plug-in as the plug-in framework reports it.
 */
public final class PluginVersionResolver {
    private PluginVersionResolver() {
    }

    /**
     * The plug-in's version, or 0 when the install result is not a PluginInfo (nothing was
     * installed).
     */
    public static int getVersionCode(Object plugin) {
        return plugin instanceof PluginInfo ? ((PluginInfo) plugin).getVersion() : 0;
    }
}

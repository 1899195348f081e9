/*
 * Declares plugin operations over RePlugin's PluginInfo: install, uninstall, preload by info or
 * name, prepare a process, build intents, start activities, and look up contexts, package info and
 * the plugin list.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.qihoo360.replugin.model.PluginInfo;

import java.util.List;

public interface PluginManager3 {
    Intent createIntent(String str, String str2);

    Context fetchContext(String str);

    PackageInfo fetchPackageInfo(String str);

    List<Object> getPluginInfoList();

    Object install(String str);

    boolean preload(PluginInfo pluginInfo);

    boolean preload(String str);

    boolean preloadProcess(Context context, Intent intent);

    boolean startActivity(Context context, Intent intent);

    boolean uninstall(String str);
}

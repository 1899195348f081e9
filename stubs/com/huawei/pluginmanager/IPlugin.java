// Stand-in for the maker's diagnosis plug-in manager IPlugin: a loaded plug-in.
package com.huawei.pluginmanager;

public interface IPlugin {
}

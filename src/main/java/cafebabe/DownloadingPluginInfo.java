/*
 * Shared record of one plugin download. Product ids go in a CopyOnWriteArraySet, so a repeated id
 * is kept once, null ids are dropped, and iteration stays safe while other threads add;
 * getProductIds returns that live set, not a copy.
 */
package cafebabe;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 正在下载的插件：下载地址、插件包名，以及共用这个下载的产品ID。
 */
public class DownloadingPluginInfo {
    private final Set<String> productIds = new CopyOnWriteArraySet<>();

    private String downloadUrl;

    private String pluginPackageName;

    public void addProductId(String productId) {
        if (productId != null) {
            productIds.add(productId);
        }
    }

    public Set<String> getProductIds() {
        return productIds;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPluginPackageName() {
        return pluginPackageName;
    }

    public void setPluginPackageName(String pluginPackageName) {
        this.pluginPackageName = pluginPackageName;
    }
}

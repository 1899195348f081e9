/*
 * Mutable holder linking one plugin package and its download URL to the set of product ids it
 * serves.
 */
package cafebabe;

import java.util.HashSet;
import java.util.Set;

/**
 * 插件更新信息
 *
 */
public class PluginInfo2 {
    public String downloadUrl;
    public String pluginPackageName;
    /**
     * A HashSet, so adding the same product id twice keeps one entry; getProductIds returns this
     * live set, not a copy.
     */
    public Set<String> productIds = new HashSet<String>();

    public void addProductId(String productId) {
        productIds.add(productId);
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPluginPackageName() {
        return pluginPackageName;
    }

    public Set<String> getProductIds() {
        return productIds;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPluginPackageName(String pluginPackageName) {
        this.pluginPackageName = pluginPackageName;
    }
}

package cafebabe;

/**
 * Receives the site picked in a {@link com.huawei.smarthome.adapter.SearchSiteAdapter}.
 */
public interface SiteSelectListener {
    /**
     * Called after a row click.
     *
     * @param site the selected site name, or an empty string when the selection was cleared
     */
    void onSiteSelected(String site);
}

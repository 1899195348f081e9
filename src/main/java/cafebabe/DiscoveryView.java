package cafebabe;

/**
 * View of a discovery page that BaseDiscoveryPresenter tells about network changes.
 */
public interface DiscoveryView {
    void onNetworkMessage(int messageId);

    void onMobileNetworkConnected();

    void onNetworkChanged();
}

package cafebabe;

/**
 * Told by the room view, once the heat map is drawn, whether any heat area came out.
 */
public interface OnHeatMapLoadingListener {
    void onHeatMapLoaded(boolean hasHeatArea);
}

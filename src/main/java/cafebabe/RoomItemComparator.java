package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;

import java.util.Comparator;

/**
 * Comparator
 *
 */
public final class RoomItemComparator implements Comparator {
    /**
     * Distances are measured from this point's position.
     */
    public final SignalPoint roomSource;

    public RoomItemComparator(SignalPoint signalPoint) {
        this.roomSource = signalPoint;
    }

    /**
     * Orders by distance from the source point, and treats nulls as equal, so the ordering is not a
     * total order when nulls are present.
     */
    @Override
    public final int compare(Object obj, Object other) {
        SignalCheckPoint source = (SignalCheckPoint) obj;
        SignalCheckPoint compare = (SignalCheckPoint) other;
        if (source == null || compare == null) {
            return 0;
        }
        return Double.compare(RoomEditViewUtils.distanceBetween(roomSource.getPosition(), source.position),
            RoomEditViewUtils.distanceBetween(roomSource.getPosition(), compare.position));
    }
}

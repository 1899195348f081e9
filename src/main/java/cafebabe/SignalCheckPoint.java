/*
 * Mutable holder pairing a test position with string-keyed wall-crossing counts; toString prints
 * both fields beside fixed id, signal and list values.
 */
package cafebabe;

import java.util.Map;

public final class SignalCheckPoint {

    /**
     * 测试坐标
     */
    public Point2 position;

    /**
     * 跨过的墙数量
     */
    public Map<String, Integer> troughWallCount;

    public SignalCheckPoint() {
        this(0);
    }

    @Override
    public final String toString() {
        return "SignalCheckPoint{id=0, position=" + position + ", currentSignal=0, wifiDensityInfoList=" + null
            + ", troughWallCount=" + troughWallCount + "}";
    }

    public SignalCheckPoint(int id) {
    }
}

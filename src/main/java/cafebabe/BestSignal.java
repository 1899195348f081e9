package cafebabe;

/**
 * The weakest grid point of a room: its signal (dBm) and position.
 */
public class BestSignal {
    public int rssi;

    public Point2 point;
}

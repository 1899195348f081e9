package cafebabe;

import java.util.List;

/**
 * The light skill's data of one room: its light ids, its device summary and the state of its
 * all-lights switch.
 */
public class RoomData {
    public List<String> deviceIds;

    public RoomInfo deviceSummary;

    public int switchState;
}

package cafebabe;

/**
 * Device summary of a room for a home skill card: how many of its devices are switched on, the
 * tip text the cloud gives for the room and whether the room's devices are online.
 */
public class RoomInfo {
    public int deviceOpenCount;

    public String tipText;

    public boolean online;
}

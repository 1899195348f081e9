/*
 * Mutable bean for one room of the floor plan. compareTo orders only by roomId, while equals and
 * hashCode also use type, name and wall list, so two rooms can compare as 0 yet be unequal. Area,
 * signal level and the ignored and finished flags take no part in either.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A room of the heat map floor plan: its walls, name and type. Rooms are ordered by id; equality
 * uses id, type, name and walls.
 */
public final class RoomInfo2 implements Comparable<RoomInfo2> {
    public int roomId;
    public String roomName;
    public int roomType;
    public float area;
    public int signalLevel;
    public boolean ignored;
    public boolean testFinished;
    /**
     * Both getLineList and getRoomLineList return this live list, so edits through either change
     * equality and hash.
     */
    public ArrayList<RoomLine> lineList = new ArrayList<>(10);

    public int getRoomId() {
        return roomId;
    }

    public void setId(int id) {
        roomId = id;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setName(String name) {
        roomName = name;
    }

    public void setType(int type) {
        roomType = type;
    }

    public ArrayList<RoomLine> getLineList() {
        return lineList;
    }

    public ArrayList<RoomLine> getRoomLineList() {
        return lineList;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public boolean isTestFinished() {
        return testFinished;
    }

    @Override
    public int compareTo(@NonNull RoomInfo2 other) {
        return Integer.compare(roomId, other.roomId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomInfo2)) {
            return false;
        }
        RoomInfo2 other = (RoomInfo2) obj;
        // The hash changes when these fields change, so a room held in a hash set or map should
        // not be changed there.
        return roomId == other.roomId && roomType == other.roomType && Objects.equals(roomName, other.roomName)
                && Objects.equals(lineList, other.lineList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(roomId, roomType, roomName, lineList);
    }
}

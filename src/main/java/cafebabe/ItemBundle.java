package cafebabe;

import java.util.ArrayList;

/**
 * A room label of the wall-model house: its position, index, room type and name, and the grid
 * cells that lie close enough to it.
 */
public final class ItemBundle {
    public Point2 info;
    public int type;
    public String path;
    public String name;
    public ArrayList<SignalPoint> items;
}

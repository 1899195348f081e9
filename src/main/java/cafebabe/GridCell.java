package cafebabe;

/**
 * One cell that a DeviceProvider hands out.
 */
public class GridCell {
}

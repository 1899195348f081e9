package cafebabe;

/**
 * A watched view's surface with its size and index, as the security skill pages pass it; the
 * fields are SurfaceData's.
 */
public class ViewSurfaceInfo extends SurfaceData {
}

package cafebabe;

/**
* Marker interface.
 */
public interface Marker6 extends MarkerInterface4 {
}

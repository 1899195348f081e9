/*
 * Declares an empty class that implements Marker8.
 */
package cafebabe;

public class PlaceholderCallback implements Marker8 {
}

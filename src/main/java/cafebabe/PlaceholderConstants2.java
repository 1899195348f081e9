/*
 * A holder class that has no members and cannot be instantiated.
 */
package cafebabe;

public final class PlaceholderConstants2 {

    private PlaceholderConstants2() {
    }
}

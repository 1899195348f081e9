/*
 * An empty holder class with a private constructor only.
 */
package cafebabe;

public final class ReservedConstants2 {

    private ReservedConstants2() {
    }

}

/*
 * Has no members, and its private constructor prevents any instance.
 */
package cafebabe;

public final class ConstantsHolder10 {
    private ConstantsHolder10() {

    }
}

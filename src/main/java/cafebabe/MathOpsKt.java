/*
 * Every static method here forwards its arguments unchanged to the method of the same name in
 * MathOpsBase and returns its result. Callers get one flat set of int and long max, min and clamp
 * helpers, plus factories for FieldElement and FieldVector.
 */
package cafebabe;

public final class MathOpsKt extends MathOpsBase {
    public static int max(int first, int second) {
        return MathOpsBase.max(first, second);
    }

    public static long maxLong(long first, long second) {
        return MathOpsBase.maxLong(first, second);
    }

    public static int min(int first, int second) {
        return MathOpsBase.min(first, second);
    }

    public static long minLong(long first, long second) {
        return MathOpsBase.minLong(first, second);
    }

    /**
     * The bounds are passed through as given, so MathOpsBase.clamp decides what happens when low
     * exceeds high.
     */
    public static int clamp(int value, int low, int high) {
        return MathOpsBase.clamp(value, low, high);
    }

    public static FieldElement createFieldElement(int first, int second) {
        return MathOpsBase.createFieldElement(first, second);
    }

    public static FieldElement scaleFieldElement(FieldElement fieldElement, int factor) {
        return MathOpsBase.scaleFieldElement(fieldElement, factor);
    }

    public static FieldVector createFieldVector(int first, int second) {
        return MathOpsBase.createFieldVector(first, second);
    }
}

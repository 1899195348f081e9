/*
 * Supplies the fallback for every typed case of the engine's binary operators, so an operator
 * subclass overrides only the operand pairings it supports and inherits the same failure for the
 * rest. Each method takes the result slot first and then the left and right operands, and the case
 * name gives the operand types in that order. Callers must read the returned state before the
 * slot, because a state of 2 from these defaults leaves the slot holding whatever it held before.
 * The class keeps no instance state, so one operator object can serve any number of calls.
 */
package cafebabe;

/**
 * Base of the expression engine's two-operand operators that report a result state: each typed case
 * writes its result into the value slot and returns 1 on success or 2 when the operation is invalid
 * (the states the jump executors use). A case an operator does not handle keeps the default here,
 * which leaves the slot unchanged and returns 2. The operators name their typed cases differently, so
 * each group below is the set one operator overrides.
 */
public abstract class BinaryOperation {
    /**
     * Result state of an operand pairing the operator does not handle.
     */
    private static final int RESULT_INVALID = 2;

    // "+" (BinaryOperationAdapter)
    public int sumFloatFloat(FloatValueSink sink, float left, float right) {
        // Float plus float falls back to state 2 and the sink is not written.
        return RESULT_INVALID;
    }

    /**
     * Mixed pairings have one method for each order, so float+int and int+float can be overridden
     * separately or differently.
     */
    public int sumFloatInt(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int sumIntFloat(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    /**
     * Even the int-only case writes into a FloatValueSink, the single result slot type that every
     * case here shares.
     */
    public int sumIntInt(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    /**
     * A case with a String on either side is a concatenation; the name lists the left operand
     * first, so concatIntString takes an int left and a String right.
     */
    public int concatFloatString(FloatValueSink sink, float left, String right) {
        return RESULT_INVALID;
    }

    public int concatIntString(FloatValueSink sink, int left, String right) {
        return RESULT_INVALID;
    }

    public int concatStringFloat(FloatValueSink sink, String left, float right) {
        return RESULT_INVALID;
    }

    public int concatStringInt(FloatValueSink sink, String left, int right) {
        return RESULT_INVALID;
    }

    /**
     * With this case the nine "+" methods cover every pairing of float, int and String.
     */
    public int concatStrings(FloatValueSink sink, String left, String right) {
        return RESULT_INVALID;
    }

    // "/" (DivExecutor)
    public int calcFloatFloat(FloatValueSink sink, float left, float right) {
        return RESULT_INVALID;
    }

    public int calcFloatInt(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int calcIntFloat(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    /**
     * The division group has the four numeric pairings and no String case.
     */
    public int calcIntInt(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    // "*" (MultiplyOperator)
    public int multiplyFF(FloatValueSink sink, float left, float right) {
        return RESULT_INVALID;
    }

    public int multiplyFI(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int multiplyIF(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    /**
     * Multiplication likewise has only the four numeric pairings.
     */
    public int multiplyII(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    // "==" (EqualityEvaluator)
    public int equalsFloatFloat(FloatValueSink sink, float left, float right) {
        return RESULT_INVALID;
    }

    public int equalsFloatInt(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int equalsIntFloat(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    public int equalsIntInt(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    /**
     * Equality is the only comparison group with a String case; "!=", ">", ">=" and "<" have
     * numeric pairings only.
     */
    public int equalsString(FloatValueSink sink, String left, String right) {
        return RESULT_INVALID;
    }

    // "!=" (NotEqualsOperator)
    public int notEqualFloatFloat(FloatValueSink sink, float left, float right) {
        return RESULT_INVALID;
    }

    public int notEqualFloatInt(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int notEqualIntFloat(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    public int notEqualIntInt(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    // ">" (GreaterThanFunction)
    public int greaterFloatFloat(FloatValueSink sink, float left, float right) {
        return RESULT_INVALID;
    }

    public int greaterFloatInt(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int greaterIntFloat(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    public int greaterIntInt(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    // ">=" (GreaterEqualOperator)
    public int applyFloatFloat(FloatValueSink sink, float left, float right) {
        return RESULT_INVALID;
    }

    /**
     * The group comments, not these method names, tie apply* to ">=" and compare* to "<".
     */
    public int applyFloatInt(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int applyIntFloat(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    public int applyIntInt(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    // "<" (LessThanFunction)
    public int compareFloatFloat(FloatValueSink sink, float left, float right) {
        return RESULT_INVALID;
    }

    public int compareFloatInt(FloatValueSink sink, float left, int right) {
        return RESULT_INVALID;
    }

    public int compareIntFloat(FloatValueSink sink, int left, float right) {
        return RESULT_INVALID;
    }

    public int compareIntInt(FloatValueSink sink, int left, int right) {
        return RESULT_INVALID;
    }

    // "||" (LogicalOrOperator), "&&" (BooleanAndFunction)
    public int evaluate(FloatValueSink sink, int left, int right) {
        // One method serves both logical operators, with both operands as int; an operator that
        // leaves it alone reports every call as invalid.
        return RESULT_INVALID;
    }
}

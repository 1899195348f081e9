package cafebabe;

/**
 * Checks the result of a point operation before it is handed out.
 */
public final class PointValidation {
    private PointValidation() {
    }

    /**
     * Returns point when its coordinates satisfy the curve equation; a fault during the
     * computation would give a point off the curve, which must not leave the multiplier.
     */
    public static ECPoint2 validate(ECPoint2 point) {
        if (!point.isValid()) {
            throw new IllegalStateException("Invalid result");
        }
        return point;
    }
}

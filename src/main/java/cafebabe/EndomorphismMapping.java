/*
 * Mutable holder pairing a PointMapProvider with an ECPoint2; both fields are public, start null
 * and are read or replaced by the accessors without checks.
 */
package cafebabe;

/**
 * Holds an endomorphism together with the point mapped by it.
 *
 */
public class EndomorphismMapping
        implements MarkerInterface3 {

    public PointMapProvider endomorphism;

    public ECPoint2 mappedPoint;

    public PointMapProvider getEndomorphism() {
        return endomorphism;
    }

    public ECPoint2 getMappedPoint() {
        return mappedPoint;
    }

    public void setEndomorphism(PointMapProvider endomorphism) {
        this.endomorphism = endomorphism;
    }

    public void setMappedPoint(ECPoint2 mappedPoint) {
        this.mappedPoint = mappedPoint;
    }
}

/*
 * Holds a mutable array of precomputed AbstractF2mPoint values, which stays null until setPreComp
 * stores one.
 */
package cafebabe;

public class PreCompHolder implements MarkerInterface3{
    public ECPoint2.AbstractF2mPoint[] preComp = null;

    public ECPoint2.AbstractF2mPoint[] getPreComp() {
        return this.preComp;
    }

    public void setPreComp(ECPoint2.AbstractF2mPoint[] f2mPoints) {
        this.preComp = f2mPoints;
    }
}

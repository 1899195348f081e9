/*
 * Keeps a row of bands whose values follow a decay curve by distance from a movable control index,
 * scaled by a spread factor. create builds the bands for control index 0, setControlIndex
 * recomputes every band from its distance to the new index, and getBandValue asks one band for its
 * value at pv.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class BandCurve {
    public List<Band> bands;
    public Curve<Float> curve;
    public int controlIndex = 0;
    public float spread;

    public BandCurve(Curve<Float> curve) {
        this.curve = curve;
        this.bands = new ArrayList();
    }

    /**
     * Rejects nCount <= 0 or a null curve. Band i starts with decay(spread, i), which is its
     * distance from the default control index 0.
     */
    public static BandCurve create(int nCount, int bitWidth, float spread, Curve<Float> curve) {
        if (nCount <= 0 || curve == null) {
            throw new IllegalArgumentException("illegal parameter");
        }
        BandCurve bandCurve = new BandCurve(curve);
        bandCurve.curve = curve;
        bandCurve.spread = spread;
        for (int i = 0; i < nCount; i++) {
            bandCurve.bands.add(new Band(bitWidth, bandCurve.curve.decay(bandCurve.spread, i).floatValue()));
        }
        return bandCurve;
    }

    public float getBandValue(int index, float pv) {
        if (index < 0 || index >= this.bands.size() || this.bands.get(index) == null) {
            throw new IllegalArgumentException("parameter out of range");
        }
        return this.bands.get(index).getValue(pv);
    }

    public void setControlIndex(int index) {
        // An unchanged index returns early, so bands are only updated on a real change. Example:
        // index 2 with five bands gives distances 2, 1, 0, 1, 2.
        if (index == this.controlIndex) {
            return;
        }
        this.controlIndex = index;
        // Each band's weight depends on its distance from the control index
        for (int i = 0; i < this.bands.size(); i++) {
            Band band = this.bands.get(i);
            if (band != null) {
                band.setWeight(this.curve.decay(this.spread, Math.abs(index - i)).floatValue());
            }
        }
    }
}

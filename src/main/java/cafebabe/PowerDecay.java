/*
 * Scales a value by (step + 1) to the power -0.18 × decayRate; the default rate 0 leaves values
 * unchanged.
 */
package cafebabe;

public class PowerDecay implements Curve<Float> {

    public float decayRate;

    public PowerDecay() {
        this(0.0F);
    }

    public PowerDecay(float decayRate) {
        this.decayRate = decayRate;
    }

    @Override
    public Float decay(Float value, int step) {
        // e.g. at rate 1, step 0 keeps the value and step 9 multiplies it by 10^-0.18 ≈ 0.66.
        return (float) ((double) value * Math.pow((double) (step + 1), (double) (-this.decayRate * 0.18F)));
    }
}

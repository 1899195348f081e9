package cafebabe;

/**
 * The point map of a GLV endomorphism: (x, y) to (scale * x, y), scale being a cube root of unity
 * of the field.
 */
public class PointMapImpl implements Transformer2 {
    public final ECFieldElement scale;

    public PointMapImpl(ECFieldElement scale) {
        this.scale = scale;
    }

    @Override
    public ECPoint2 transform(ECPoint2 ec) {
        return ec.scaleX(this.scale);
    }
}

package cafebabe;

/**
 * A transformation of a point.
 */
public interface Transformer2
{
    ECPoint2 transform(ECPoint2 ec);
}

/*
 * Converts a Java ECParameterSpec into EcParameters in one of three forms. A named curve becomes
 * its object identifier, looked up by name in NamedCurveTable or built from the name itself when
 * the table has none. Null becomes the empty-bytes default instance. Any other spec becomes an
 * explicit sequence of curve, generator point, order, cofactor and seed.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;

public class EcParameterConverter {
    public static EcParameters convertCurveSpec(ECParameterSpec ecParameterSpec, boolean useCompressedPoints) {
        if (ecParameterSpec instanceof NamedEllipticCurveSpec) {
            NamedEllipticCurveSpec namedEllipticCurveSpec = (NamedEllipticCurveSpec) ecParameterSpec;
            ObjectIdentifier identifier = NamedCurveTable.getOidByName(namedEllipticCurveSpec.getName());
            if (identifier == null) {
                identifier = new ObjectIdentifier(namedEllipticCurveSpec.getName());
            }
            return new EcParameters(identifier);
        } else if (ecParameterSpec == null) {
            return new EcParameters(EmptyBytesMessage.DEFAULT_INSTANCE);
        } else {
            ECCurve convertCurve = EcCurveUtil.convertCurve(ecParameterSpec.getCurve());
            return new EcParameters(new Asn1Sequence(convertCurve, new EcPublicKey(EcCurveUtil.convertPoint(convertCurve, ecParameterSpec.getGenerator()), useCompressedPoints), ecParameterSpec.getOrder(), BigInteger.valueOf(ecParameterSpec.getCofactor()), ecParameterSpec.getCurve().getSeed()));
        }
    }
}

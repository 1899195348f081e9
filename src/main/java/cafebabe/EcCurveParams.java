/*
 * Declares accessors for a curve set, a parameter map and domain parameters.
 */
package cafebabe;

import java.util.Map;
import java.util.Set;

public interface EcCurveParams {
    Set getAcceptableNamedCurves();

    Map getAdditionalECParameters();

    EcDomainParameters getEcImplicitlyCa();
}

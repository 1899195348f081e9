/*
 * Exposes the two Falcon signature parameter sets as algorithm parameter specs and looks them up
 * by name. Each spec stores its parameter name in upper case. fromName lower-cases its argument to
 * match the lower-case map keys, so lookup ignores case and returns null for an unknown name.
 */
package cafebabe;

import org.bouncycastle.util.Strings;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class FalconParameterSpec implements AlgorithmParameterSpec {
    public static final FalconParameterSpec FALCON_512 = new FalconParameterSpec(FalconParameters.FALCON_512);
    public static final FalconParameterSpec FALCON_1024 = new FalconParameterSpec(FalconParameters.FALCON_1024);

    public static Map SPEC_BY_NAME = new HashMap();

    public final String name;

    public FalconParameterSpec(FalconParameters parameters) {
        this.name = Strings.toUpperCase(parameters.getName());
    }

    public static FalconParameterSpec fromName(String name) {
        return (FalconParameterSpec)SPEC_BY_NAME.get(Strings.toLowerCase(name));
    }

    public String getName() {
        return name;
    }

    static {
        SPEC_BY_NAME.put("falcon-512", FALCON_512);
        SPEC_BY_NAME.put("falcon-1024", FALCON_1024);
    }
}

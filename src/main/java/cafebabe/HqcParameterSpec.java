/*
 * Wraps an HQC parameter set's name as an algorithm parameter spec and offers three ready specs
 * plus a lookup from lowercase name to spec. The static block fills the map once when the class
 * loads, after the three constants above it are built, so fromName can find them.
 */
package cafebabe;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.pqc.crypto.hqc.HQCParameters;

/**
 * HQC算法参数
 *
 */
public class HqcParameterSpec implements AlgorithmParameterSpec {
    /**
     * HQC128
     */
    public static final HqcParameterSpec HQC128 = new HqcParameterSpec(HQCParameters.hqc128);

    /**
     * HQC192
     */
    public static final HqcParameterSpec HQC192 = new HqcParameterSpec(HQCParameters.hqc192);

    /**
     * HQC256
     */
    public static final HqcParameterSpec HQC256 = new HqcParameterSpec(HQCParameters.hqc256);

    public static Map parametersByName = new HashMap();

    static {
        parametersByName.put("hqc128", HQC128);
        parametersByName.put("hqc192", HQC192);
        parametersByName.put("hqc256", HQC256);
    }

    private final String name;

    /**
     * HqcParameterSpec Constructor
     *
     * @param params HqcParameters参数
     */
    public HqcParameterSpec(HQCParameters params) {
        // Only the parameter set's name is kept from the given parameters.
        name = params.getName();
    }

    /**
     * fromName
     *
     * @param name name
     * @return HqcParameterSpec params
     */
    public static HqcParameterSpec fromName(String name) {
        // The name goes through StringUtils9.toLowerCase before lookup, and every key is
        // lowercase; a name with no entry returns null.
        return (HqcParameterSpec) parametersByName.get(StringUtils9.toLowerCase(name));
    }

    /**
     * getName
     *
     * @return name
     */
    public String getName() {
        return name;
    }
}

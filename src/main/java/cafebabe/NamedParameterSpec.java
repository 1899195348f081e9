/*
 * A parameter spec that holds only a name, taken from a KeyAlgorithm. It has one shared constant
 * per listed KeyAlgorithm parameter set, and names are looked up through a static map.
 */
package cafebabe;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class NamedParameterSpec implements AlgorithmParameterSpec {
    public static final NamedParameterSpec SPEC_B = new NamedParameterSpec(KeyAlgorithm.PARAMS_E);
    public static final NamedParameterSpec SPEC_C = new NamedParameterSpec(KeyAlgorithm.PARAMS_F);
    public static final NamedParameterSpec SPEC_D = new NamedParameterSpec(KeyAlgorithm.PARAMS_G);
    public static final NamedParameterSpec SPEC_E = new NamedParameterSpec(KeyAlgorithm.PARAMS_H);
    public static final NamedParameterSpec SPEC_F = new NamedParameterSpec(KeyAlgorithm.PARAMS_I);
    public static final NamedParameterSpec SPEC_G = new NamedParameterSpec(KeyAlgorithm.PARAMS_J);
    public static final NamedParameterSpec SPEC_H = new NamedParameterSpec(KeyAlgorithm.PARAMS_K);
    public static final NamedParameterSpec SPEC_I = new NamedParameterSpec(KeyAlgorithm.PARAMS_L);
    public static final NamedParameterSpec SPEC_J = new NamedParameterSpec(KeyAlgorithm.PARAMS_M);
    /**
     * Keyed by normalized name: fromName passes its argument through StringUtils9.normalize before
     * the lookup, and HashMap.get returns null for a name with no entry.
     */
    public static Map<String, NamedParameterSpec> NAME_MAP = new HashMap<>();
    public final String name;

    /**
     * Takes its name from keyAlgorithm.getName() at construction, and the final field keeps it
     * fixed after that.
     */
    public NamedParameterSpec(KeyAlgorithm keyAlgorithm) {
        this.name = keyAlgorithm.getName();
    }

    public String getName() {
        return this.name;
    }

    public static NamedParameterSpec fromName(String str) {
        return NAME_MAP.get(StringUtils9.normalize(str));
    }
}

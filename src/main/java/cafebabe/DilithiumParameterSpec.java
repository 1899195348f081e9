/*
 * Provides named parameter specs for three Dilithium levels. fromName looks them up
 * case-insensitively through a map filled in the static block.
 */
package cafebabe;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumParameters;
import org.bouncycastle.util.Strings;

public class DilithiumParameterSpec implements AlgorithmParameterSpec {
    /**
     * dilithium2
     */
    public static final DilithiumParameterSpec DILITHIUM2 = new DilithiumParameterSpec(DilithiumParameters.dilithium2);

    /**
     * dilithium3
     */
    public static final DilithiumParameterSpec DILITHIUM3 = new DilithiumParameterSpec(DilithiumParameters.dilithium3);

    /**
     * dilithium5
     */
    public static final DilithiumParameterSpec DILITHIUM5 = new DilithiumParameterSpec(DilithiumParameters.dilithium5);

    /**
     * Static initialisers run in source order, so the three constants exist before the static
     * block puts them here.
     */
    private static Map parametersByName = new HashMap();
    private final String name;

    public DilithiumParameterSpec(DilithiumParameters dilithiumParameters) {
        // The name is stored in upper case, for example "DILITHIUM2", while the map keys are lower
        // case.
        this.name = Strings.toUpperCase(dilithiumParameters.getName());
    }

    /**
     * 通过名字获取参数
     *
     * @param name 名字，如dilithium2、dilithium3、dilithium5
     * @return DilithiumParameterSpec
     */
    public static DilithiumParameterSpec fromName(String name) {
        // The input is lower-cased first, so "DILITHIUM3" finds its spec; an unknown name gives
        // null.
        return (DilithiumParameterSpec) parametersByName.get(StringUtils9.toLowerCase(name));
    }

    public String getName() {
        return this.name;
    }

    static {
        parametersByName.put("dilithium2", DILITHIUM2);
        parametersByName.put("dilithium3", DILITHIUM3);
        parametersByName.put("dilithium5", DILITHIUM5);
    }
}

package cafebabe;

import java.security.SecureRandom;

/**
 * One Dilithium parameter choice (mode 2, 3 or 5 and the legacy or XOF parameter set), carried by
 * KeyParams; getParams builds the matching DilithiumParams.
 */
public class DilithiumVariant {
    private final int mode;

    private final boolean useLegacyParamSet;

    public DilithiumVariant(int mode, boolean useLegacyParamSet) {
        this.mode = mode;
        this.useLegacyParamSet = useLegacyParamSet;
    }

    public DilithiumParams getParams(SecureRandom random) {
        return new DilithiumParams(mode, random, useLegacyParamSet);
    }
}

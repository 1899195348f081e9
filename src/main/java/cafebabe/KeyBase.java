package cafebabe;

/**
 * Pairs the BooleanFlag value with the NTRU parameter set given here.
 */
public class KeyBase extends BooleanFlag {
    public final NtruParameters parameters;

    public KeyBase(boolean flag, NtruParameters ntruParameters) {
        super(flag);
        this.parameters = ntruParameters;
    }

    public NtruParameters getParameters() {
        return this.parameters;
    }
}

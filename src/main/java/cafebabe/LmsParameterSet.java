/*
 * Pairs a HashTreeParameters with a ParameterSet in final fields set once by the constructor and
 * returned by the two getters.
 */
package cafebabe;

public class LmsParameterSet {

    public final HashTreeParameters lmSigParam;

    public final ParameterSet lmOtsParam;

    public LmsParameterSet(HashTreeParameters lmsParams, ParameterSet lmotsParams) {
        this.lmSigParam = lmsParams;
        this.lmOtsParam = lmotsParams;
    }

    public ParameterSet getLMOTSParam() {
        return this.lmOtsParam;
    }

    public HashTreeParameters getLMSigParam() {
        return this.lmSigParam;
    }
}

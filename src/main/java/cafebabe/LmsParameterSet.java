package cafebabe;

/**
 * Pairs an LMS parameter set with its LM-OTS parameter set; both fields are final and set once in
 * the constructor.
 */
public class LmsParameterSet {

    public final LmsParams lmSigParam;

    public final LmotsParams lmOtsParam;

    public LmsParameterSet(LmsParams lmsParams, LmotsParams lmotsParams) {
        this.lmSigParam = lmsParams;
        this.lmOtsParam = lmotsParams;
    }

    public LmotsParams getLMOTSParam() {
        return this.lmOtsParam;
    }

    public LmsParams getLMSigParam() {
        return this.lmSigParam;
    }
}

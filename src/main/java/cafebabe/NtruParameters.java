package cafebabe;

/**
 * Named NTRU parameter sets. Each pairs a lowercase name string with its own parameter-set
 * instance.
 */
public class NtruParameters implements Marker8 {
    public static final NtruParameters HPS_2048_509 = new NtruParameters("ntruhps2048509", new NtruHps2048509());
    public static final NtruParameters HPS_2048_677 = new NtruParameters("ntruhps2048677", new NtruHps2048677());
    public static final NtruParameters HPS_4096_821 = new NtruParameters("ntruhps4096821", new NtruHps4096821());
    /**
     * Note the name string: the digits 4096 and 1229 run together as "40961229".
     */
    public static final NtruParameters HPS_4096_1229 = new NtruParameters("ntruhps40961229", new NtruHps40961229());
    public static final NtruParameters HRSS_701 = new NtruParameters("ntruhrss701", new NtruHrss701());
    public static final NtruParameters HRSS_1373 = new NtruParameters("ntruhrss1373", new NtruHrss1373());
    /**
     * The parameter set is created once, when the class initialises, and is shared by all users of
     * that constant.
     */
    public final NtruParameterSet engine;
    public final String paramName;

    public NtruParameters(String str, NtruParameterSet parameterSet) {
        this.paramName = str;
        this.engine = parameterSet;
    }

    public String getName() {
        return this.paramName;
    }
}

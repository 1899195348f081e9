/*
 * Defines six named NTRU parameter sets, each pairing a lowercase name with a Bouncy Castle
 * NTRUParameterSet instance. The constants are built once, when the class loads, and the set is
 * kept in the field named engine.
 */
package cafebabe;

import org.bouncycastle.pqc.math.ntru.parameters.NTRUHPS2048509;
import org.bouncycastle.pqc.math.ntru.parameters.NTRUHPS2048677;
import org.bouncycastle.pqc.math.ntru.parameters.NTRUHPS40961229;
import org.bouncycastle.pqc.math.ntru.parameters.NTRUHPS4096821;
import org.bouncycastle.pqc.math.ntru.parameters.NTRUHRSS1373;
import org.bouncycastle.pqc.math.ntru.parameters.NTRUHRSS701;
import org.bouncycastle.pqc.math.ntru.parameters.NTRUParameterSet;

public class NtruParameters implements Marker8 {
    /**
     * Each name is the lowercase family followed by its numbers run together; for example,
     * HPS_2048_677 is named ntruhps2048677.
     */
    public static final NtruParameters HPS_2048_509 = new NtruParameters("ntruhps2048509", new NTRUHPS2048509());
    public static final NtruParameters HPS_2048_677 = new NtruParameters("ntruhps2048677", new NTRUHPS2048677());
    public static final NtruParameters HPS_4096_821 = new NtruParameters("ntruhps4096821", new NTRUHPS4096821());
    public static final NtruParameters HPS_4096_1229 = new NtruParameters("ntruhps40961229", new NTRUHPS40961229());
    public static final NtruParameters HRSS_701 = new NtruParameters("ntruhrss701", new NTRUHRSS701());
    public static final NtruParameters HRSS_1373 = new NtruParameters("ntruhrss1373", new NTRUHRSS1373());
    /**
     * Holds the NTRUParameterSet object passed in, and every user of a constant shares that same
     * instance.
     */
    public final NTRUParameterSet engine;
    public final String paramName;

    public NtruParameters(String str, NTRUParameterSet parameterSet) {
        this.paramName = str;
        this.engine = parameterSet;
    }

    /**
     * Returns the name given at construction. This class has no lookup from a name back to its
     * constant.
     */
    public String getName() {
        return this.paramName;
    }
}

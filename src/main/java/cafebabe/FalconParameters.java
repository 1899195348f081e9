/*
 * Describes a Falcon parameter set by name, logN and security bits. The two presets use logN 9 and
 * 10, which match 2^9 = 512 and 2^10 = 1024 in their names.
 */
package cafebabe;

public class FalconParameters implements Marker8
{
    public static final FalconParameters FALCON_512 = new FalconParameters("falcon-512", 9, 40);
    public static final FalconParameters FALCON_1024 = new FalconParameters("falcon-1024", 10, 40);

    public final String name;

    public final int logN;

    public final int securityBits;

    public FalconParameters(String name, int logN, int securityBits)
    {
        // Any logN outside 1 to 10 throws, while securityBits is stored without a check.
        if (1 > logN || 10 < logN)
        {
            throw new IllegalArgumentException("Log N degree should be between 1 and 10");
        }
        this.name = name;
        this.logN = logN;
        this.securityBits = securityBits;

    }

    public int getLogN()
    {
        return logN;
    }

    public String getName()
    {
        return name;
    }


}

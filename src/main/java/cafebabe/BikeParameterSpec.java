/*
 * Defines the BIKE parameter sets as JCA AlgorithmParameterSpec objects for Bouncy Castle's
 * bike128, bike192 and bike256 parameters, and registers each one under a lowercase name. fromName
 * maps a name string back to one of these three shared instances.
 */
package cafebabe;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.pqc.crypto.bike.BIKEParameters;

public class BikeParameterSpec
    implements AlgorithmParameterSpec
{
    /**
     * BIKE参数安全级128
     */
    public static final BikeParameterSpec BIKE128 = new BikeParameterSpec(BIKEParameters.bike128);

    /**
     * BIKE参数安全级192
     */
    public static final BikeParameterSpec BIKE192 = new BikeParameterSpec(BIKEParameters.bike192);

    /**
     * BIKE参数安全级256
     */
    public static final BikeParameterSpec BIKE256 = new BikeParameterSpec(BIKEParameters.bike256);

    public static Map specsByName = new HashMap();

    static
    {
        specsByName.put("bike128", BIKE128);
        specsByName.put("bike192", BIKE192);
        specsByName.put("bike256", BIKE256);
    }

    public final String name;

    public BikeParameterSpec(BIKEParameters parameters)
    {
        // Only the parameter set's name is kept; no other BIKEParameters data is stored in the
        // spec.
        this.name = parameters.getName();
    }

    /**
     * BIKE参数名
     *
     * @param name BIKE参数名
     * @return BIKE参数类
     */
    public static BikeParameterSpec fromName(String name)
    {
        // Keys are stored in lowercase, so the argument goes through StringUtils9.toLowerCase
        // before the lookup. A name with no entry yields null from the map.
        return (BikeParameterSpec)specsByName.get(StringUtils9.toLowerCase(name));
    }

    /**
     * 获取BIKE安全参数名字
     *
     * @return BIKE安全参数名字
     */
    public String getName()
    {
        return name;
    }
}

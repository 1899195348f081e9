/*
 * Looks up named elliptic-curve parameters through CurveRegistry, trying the given string as a
 * name first and then as an object identifier, and wraps a hit in NamedSpekeParams.
 */
package cafebabe;

import java.util.Enumeration;

public class CurveTable {
    /**
     * 通过名称或OID获取椭圆曲线参数
     *
     * @param name 名称
     * @return 椭圆曲线参数，找不到时为null
     */
    public static NamedSpekeParams getByName(String name) {
        Asn1Sequence params = CurveRegistry.getByName(name);

        if (params == null) {
            try {
                // An IllegalArgumentException here, such as from a string that is not in OID
                // syntax, is treated as not found and gives null.
                params = CurveRegistry.getByOid(new ObjectIdentifier(name));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        if (params == null) {
            return null;
        }

        return new NamedSpekeParams(name, params.getCurve(), params.getG(), params.getN(), params.getH(),
                params.getSeed());
    }

    /**
     * 获取名称集合
     *
     * @return 名称集合
     */
    public static Enumeration getNames() {
        return CurveRegistry.getNames();
    }
}

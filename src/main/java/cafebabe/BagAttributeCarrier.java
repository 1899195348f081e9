package cafebabe;

import java.util.Enumeration;

/**
 * Bag属性的存取接口
 */
public interface BagAttributeCarrier {
    /**
     * 返回对应Oid的属性值
     *
     * @param oid 匹配类对象
     */
    Asn1Convertible getBagAttribute(ObjectIdentifier oid);

    /**
     * 返回所有key值
     */
    Enumeration getBagAttributeKeys();

    /**
     * 设置属性值
     */
    void setBagAttribute(ObjectIdentifier oid, Asn1Convertible attrValue);
}

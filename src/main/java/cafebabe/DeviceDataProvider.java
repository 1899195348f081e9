/*
 * Declares lookups from an ElementSequence to a name or code, from a string to entities, a
 * two-sequence comparison, and a service lookup.
 */
package cafebabe;

public interface DeviceDataProvider {
    String getTypeName(ElementSequence elementSequence);

    ObjectIdentifier getTypeEntity(String str);

    int getTypeCode(ElementSequence elementSequence);

    Extensions[] getTypeEntities(String str);

    boolean isSameType(ElementSequence elementSequence, ElementSequence elementSequence2);

    Asn1Convertible getServiceEntity(ObjectIdentifier objectIdentifier, String str);
}

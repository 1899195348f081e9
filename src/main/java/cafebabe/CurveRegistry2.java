/*
 * Looks up named elliptic-curve parameters, identifiers and names by searching several curve
 * tables and returning the first non-null hit, or null when every table misses. Lookups start at
 * NamedCurveTableA, so an entry present in two tables resolves to the earlier one. getNames merges
 * every table's names, in the same order, into one enumeration.
 */
package cafebabe;

import java.util.Enumeration;
import java.util.Vector;

public class CurveRegistry2 {
    /**
     * Drains the enumeration into the vector in order, leaving the enumeration used up.
     */
    public static void addAllFromEnumeration(Vector vector, Enumeration enumeration) {
        while (enumeration.hasMoreElements()) {
            vector.addElement(enumeration.nextElement());
        }
    }

    /**
     * Tries tables A to E, then CurveRegistry, then G; the result is null when no table knows the
     * name.
     */
    public static EcDomainParamsHolder getCurveByName(String str) {
        EcDomainParamsHolder h = NamedCurveTableA.getByName(str);
        if (h == null) {
            h = NamedCurveTableB.getByName(str);
        }
        if (h == null) {
            h = NamedCurveTableC.getByName(str);
        }
        if (h == null) {
            h = NamedCurveTableD.getByName(str);
        }
        if (h == null) {
            h = NamedCurveTableE.getByName(str);
        }
        if (h == null) {
            h = CurveRegistry.getByName(str);
        }
        return h == null ? NamedCurveTableG.getByName(str) : h;
    }

    /**
     * This search leaves out NamedCurveTableC, so an identifier known only there yields null.
     */
    public static Asn1Sequence getCurveByOid(ObjectIdentifier objectIdentifier) {
        Asn1Sequence i = NamedCurveTableA.getByOid(objectIdentifier);
        if (i == null) {
            i = NamedCurveTableB.getByOid(objectIdentifier);
        }
        if (i == null) {
            i = NamedCurveTableD.getByOid(objectIdentifier);
        }
        if (i == null) {
            i = NamedCurveTableE.getByOid(objectIdentifier);
        }
        if (i == null) {
            i = CurveRegistry.getByOid(objectIdentifier);
        }
        return i == null ? NamedCurveTableG.getByOid(objectIdentifier) : i;
    }

    public static String getNameByOid(ObjectIdentifier objectIdentifier) {
        String k = NamedCurveTableA.getName(objectIdentifier);
        if (k == null) {
            k = NamedCurveTableB.getName(objectIdentifier);
        }
        if (k == null) {
            k = NamedCurveTableC.getName(objectIdentifier);
        }
        if (k == null) {
            k = NamedCurveTableD.getName(objectIdentifier);
        }
        if (k == null) {
            k = NamedCurveTableE.getName(objectIdentifier);
        }
        if (k == null) {
            k = CurveRegistry.getName(objectIdentifier);
        }
        if (k == null) {
            k = NamedCurveTableG.getName(objectIdentifier);
        }
        // When no curve table knows the identifier, AlgorithmNameLookup is tried last, so names
        // from outside the curve tables can come back.
        return k == null ? AlgorithmNameLookup.getName(objectIdentifier) : k;
    }

    public static ObjectIdentifier getOidByName(String str) {
        ObjectIdentifier l = NamedCurveTableA.getOid(str);
        if (l == null) {
            l = NamedCurveTableB.getOid(str);
        }
        if (l == null) {
            l = NamedCurveTableC.getOid(str);
        }
        if (l == null) {
            l = NamedCurveTableD.getOid(str);
        }
        if (l == null) {
            l = NamedCurveTableE.getOid(str);
        }
        if (l == null) {
            l = CurveRegistry.getOid(str);
        }
        if (l == null) {
            l = NamedCurveTableG.getOid(str);
        }
        // Only when every table misses is "curve25519" mapped to Curve25519Oids.curve25519. equals
        // is called on str at this point, so str must not be null if no table matches it.
        return (l != null || !str.equals("curve25519")) ? l : Curve25519Oids.curve25519;
    }

    public static Enumeration getNames() {
        // Names are appended without removing duplicates, so a name held by two tables appears
        // twice.
        Vector vector = new Vector();
        addAllFromEnumeration(vector, NamedCurveTableA.getNames());
        addAllFromEnumeration(vector, NamedCurveTableB.getNames());
        addAllFromEnumeration(vector, NamedCurveTableC.getNames());
        addAllFromEnumeration(vector, NamedCurveTableD.getNames());
        addAllFromEnumeration(vector, NamedCurveTableE.getNames());
        addAllFromEnumeration(vector, CurveRegistry.getNames());
        addAllFromEnumeration(vector, NamedCurveTableG.getNames());
        return vector.elements();
    }
}

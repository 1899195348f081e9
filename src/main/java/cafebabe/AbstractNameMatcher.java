/*
 * Compares and hashes sequences of attribute groups without regard to their order, and turns
 * string attribute values into encodable objects. isSameType pairs each element of the first
 * sequence with an equal, not yet used element of the second through removeMatch. removeMatch
 * marks each match as used by nulling its array slot, and matchAttribute supplies the equality
 * test. getTypeCode folds every type hash and canonical-value hash together with XOR, so
 * reordering the elements leaves the code unchanged. getServiceEntity parses a string value and
 * hands plain text to createValue, which subclasses can override along with matchAttribute.
 */
package cafebabe;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ParsingException;

public abstract class AbstractNameMatcher implements DeviceDataProvider {
    /**
     * Builds a new Hashtable holding the same key and value references as the argument; the
     * entries themselves are not copied, so mutable values stay shared between both tables.
     */
    public static Hashtable copyHashtable(Hashtable hashtable) {
        Hashtable hashtable2 = new Hashtable();
        Enumeration keys = hashtable.keys();
        while (keys.hasMoreElements()) {
            Object nextElement = keys.nextElement();
            hashtable2.put(nextElement, hashtable.get(nextElement));
        }
        return hashtable2;
    }

    @Override // cafebabe.DeviceDataProvider
    public boolean isSameType(ElementSequence elementSequence, ElementSequence elementSequence2) {
        // Sequences of different length can never match, so they are rejected before any element
        // is read.
        if (elementSequence.size() != elementSequence2.size()) {
            return false;
        }
        Extensions[] elements = elementSequence.getElements();
        Extensions[] elements2 = elementSequence2.getElements();
        // Only the first attribute of each sequence's first element sets the scan direction. When
        // both exist and their types differ, z becomes true and removeMatch searches the second
        // array from its end; otherwise it searches from the front.
        AttributeTypeAndValue first = elements[0].getFirst();
        AttributeTypeAndValue first2 = elements2[0].getFirst();
        boolean z = false;
        if (!(first == null || first2 == null)) {
            z = !first.getType().equals(first2.getType());
        }
        // Each element must use up a distinct slot of elements2; a false from removeMatch means no
        // unused equal element remains.
        for (int i = 0; i != elements.length; i++) {
            if (!removeMatch(z, elements[i], elements2)) {
                return false;
            }
        }
        return true;
    }

    @Override // cafebabe.DeviceDataProvider
    public Asn1Encodable getServiceEntity(ObjectIdentifier objectIdentifier, String str) {
        // A leading '#' marks an encoded value, which is decoded from index 1 on; a decoding
        // failure is rethrown as ASN1ParsingException naming the OID. A leading backslash is an
        // escape that is dropped, so "\#x" reaches createValue as the plain text "#x". An empty
        // string also goes to createValue.
        if (str.length() != 0 && str.charAt(0) == '#') {
            try {
                return Asn1Util.decodeValue(str, 1);
            } catch (IOException e) {
                throw new ASN1ParsingException("can't recode value for oid " + objectIdentifier.getId());
            }
        } else if (str.length() == 0 || str.charAt(0) != '\\') {
            return createValue(objectIdentifier, str);
        } else {
            return createValue(objectIdentifier, str.substring(1));
        }
    }

    /**
     * Nulling the matched slot stops one array element from satisfying two searches; the caller's
     * array is changed in place and is left holding nulls.
     */
    public final boolean removeMatch(boolean z, Extensions extensions, Extensions[] extensionsArr) {
        if (z) {
            for (int length = extensionsArr.length - 1; length >= 0; length--) {
                Extensions extensions2 = extensionsArr[length];
                if (extensions2 != null && matchAttribute(extensions, extensions2)) {
                    extensionsArr[length] = null;
                    return true;
                }
            }
            return false;
        }
        int i = 0;
        while (i != extensionsArr.length) {
            Extensions extensions3 = extensionsArr[i];
            if (extensions3 == null || !matchAttribute(extensions, extensions3)) {
                i++;
            } else {
                extensionsArr[i] = null;
                return true;
            }
        }
        return false;
    }

    public boolean matchAttribute(Extensions extensions, Extensions extensions2) {
        return Asn1Util.areEqual(extensions, extensions2);
    }

    public Asn1Encodable createValue(ObjectIdentifier objectIdentifier, String str) {
        return new ByteDataBuffer(str);
    }

    @Override // cafebabe.DeviceDataProvider
    public int getTypeCode(ElementSequence elementSequence) {
        Extensions[] elements = elementSequence.getElements();
        int i = 0;
        // XOR does not depend on order, so the same attributes in any order give the same code, in
        // line with the order-free comparison in isSameType. Multi-valued elements add every
        // attribute, single ones only their first.
        for (int i2 = 0; i2 != elements.length; i2++) {
            if (elements[i2].hasMultiple()) {
                AttributeTypeAndValue[] extensions = elements[i2].getExtensions();
                for (int i3 = 0; i3 != extensions.length; i3++) {
                    i = i ^ extensions[i3].getType().hashCode() ^ hashValue(extensions[i3].getValue());
                }
            } else {
                i = i ^ elements[i2].getFirst().getType().hashCode() ^ hashValue(elements[i2].getFirst().getValue());
            }
        }
        return i;
    }

    public final int hashValue(Asn1Encodable asn1Encodable) {
        // Hashes the canonical form rather than the raw value, so values that canonicalValue maps
        // to the same form hash alike.
        return Asn1Util.canonicalValue(asn1Encodable).hashCode();
    }
}

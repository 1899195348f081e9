/*
 * Collects groups of type-value pairs in insertion order and turns them into an ElementSequence
 * built with the same DeviceDataProvider. Each add call appends exactly one group, made either
 * from parallel arrays or from a single pair. String values are first converted through the
 * provider's getServiceEntity.
 */
package cafebabe;

import java.util.Vector;

public class ParamSetBuilder {
    public DeviceDataProvider factory;
    public Vector entries = new Vector();

    public ParamSetBuilder(DeviceDataProvider deviceDataProvider) {
        this.factory = deviceDataProvider;
    }

    /**
     * Pairs entries by index, so values must be at least as long as types; two types and two
     * values make a single group of two pairs.
     */
    public ParamSetBuilder addParamArrays(ObjectIdentifier[] types, Asn1Convertible[] values) {
        AttributeTypeAndValue[] attributes = new AttributeTypeAndValue[types.length];
        for (int i = 0; i != types.length; ++i) {
            attributes[i] = new AttributeTypeAndValue(types[i], values[i]);
        }
        return this.addGroups(attributes);
    }

    public ParamSetBuilder addEncodedParams(ObjectIdentifier[] types, String[] texts) {
        Asn1Convertible[] values = new Asn1Convertible[texts.length];
        // Loops over texts, so types must be at least as long as texts.
        for (int i = 0; i != values.length; ++i) {
            values[i] = this.factory.getServiceEntity(types[i], texts[i]);
        }
        return this.addParamArrays(types, values);
    }

    public ParamSetBuilder addGroups(AttributeTypeAndValue[] attributes) {
        this.entries.addElement(new Extensions(attributes));
        return this;
    }

    public ParamSetBuilder addParam(ObjectIdentifier objectIdentifier, Asn1Convertible asn1Convertible) {
        this.entries.addElement(new Extensions(objectIdentifier, asn1Convertible));
        return this;
    }

    public ParamSetBuilder addStringParam(ObjectIdentifier objectIdentifier, String value) {
        this.addParam(objectIdentifier, this.factory.getServiceEntity(objectIdentifier, value));
        return this;
    }

    public ElementSequence build() {
        Extensions[] groups = new Extensions[this.entries.size()];
        // Copies the groups in the order they were added.
        for (int i = 0; i != groups.length; ++i) {
            groups[i] = (Extensions) this.entries.elementAt(i);
        }
        return new ElementSequence(this.factory, groups);
    }
}

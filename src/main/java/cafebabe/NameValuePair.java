/*
 * A mutable name and value pair whose equals and hashCode treat null fields as ordinary values, so
 * it can key hash collections as long as its fields are not changed while it is stored.
 */
package cafebabe;

/**
 * Name Value Pair
 *
 */
public class NameValuePair {
    public String name;
    public String value;    //  parameter value

    public final int hashNullable(String value) {
        // Null hashes to 1, so pairs with null fields still get a hash consistent with
        // equalsNullable.
        return ((value == null) ? 1 : value.hashCode());
    }

    public final boolean equalsNullable(String lhs, String rhs) {
        if (lhs == rhs) {
            return true;
        }
        if ((lhs == null) || (rhs == null)) {
            return false;
        }
        return lhs.equals(rhs);
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof NameValuePair)) {
            return false;
        }

        NameValuePair otherParameter = (NameValuePair)other;
        return (other == this) || (equalsNullable(name, otherParameter.name) && equalsNullable(value, otherParameter.value));
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Weighting the value by 31 makes swapped pairs hash differently, e.g. name "a" with value
        // "b" versus name "b" with value "a".
        return (hashNullable(name) + (hashNullable(value) * 31));
    }
}

package cafebabe;

import java.io.IOException;

/**
 * Base of an ASN.1 string type with tag 28 whose octets are kept as is.
 * The string form is "#1C" followed by the hex digits of the length
 * field and of the octets.
 */
public abstract class OctetStringValue extends Asn1Object implements StringSource
{
    /**
     * Tag 28 here must match the tag written by encode, so that parsed and encoded forms agree.
     */
    public static final Asn1Type TYPE = 
        new Asn1Type(OctetStringValue.class, 28)
    {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue derValue)
        {
            return fromBytes7(derValue.getOctets());
        }
    };

    /**
     * Convenience array for conversion of an integer to hex digits.
     */
    public static final char[] HEX_DIGITS = 
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
         'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * The value itself.
     */
    public final byte[] value;

    /**
     * Constructor with all fields.
     *
     * @param octets the bytes of the string.
     * @param copy if the byte array should be copied, or used as is.
     */
    public OctetStringValue(byte[] octets, boolean copy)
    {
        value = copy ? ByteArrayHelper.copy(octets) : octets;
    }

    /**
     * Wraps the given bytes without copying them.
     *
     * @param value the bytes to wrap.
     * @return a wrapper for the given bytes.
     */
    public static OctetStringValue fromBytes7(byte[] value)
    {
        // Asks for no copy, so the caller must not change the array afterwards if the value is to
        // stay fixed.
        return new ByteWrapper(value, false);
    }

    /**
     * Appends an unsigend byte as two hex digits to a buffer.
     *
     * @param buf  The buffer to append to.
     * @param value The value to append.
     */
    public static void appendHexByte(StringBuffer buf, int value)
    {
        // Only the low 8 bits are used, so a negative (signed) byte still gives two digits: (byte)
        // 0xAB passed as -85 prints "AB".
        buf.append(HEX_DIGITS[(value >>> 4) & 0xf]);
        buf.append(HEX_DIGITS[value & 0xf]);
    }

    /**
     * Appends a length-field description to buffer.
     *
     * @param buf    The buffer to append to.
     * @param length The length to append.
     */
    public static void appendLength(StringBuffer buf, int length)
    {
        if (length < 0x80)
        {
            appendHexByte(buf, length);
        }
        else
        {
            // Five bytes fit up to four length bytes plus the prefix byte.
            byte[] tmpValue = new byte[5];
            int i = tmpValue.length;
            do
            {
                tmpValue[--i] = (byte) length;
                length = length >>> 8;
            }
            while (length != 0x00);
            // long form: first byte holds 0x80 plus the number of length bytes
            int count = tmpValue.length - i;
            // Example: length 300 (0x012C) gives count 2, prefix 0x82 and the digits "82012C".
            tmpValue[--i] = (byte) (0x80 | count);
            for (; i < tmpValue.length;)
            {
                appendHexByte(buf, tmpValue[i++]);
            }
        }
    }

    @Override
    public final boolean asn1Equals(Asn1Object other)
    {
        // Only the octets are compared, so two different subclasses holding the same bytes are
        // equal; hashCode hashes the same bytes to stay consistent.
        if (!(other instanceof OctetStringValue))
        {
            return false;
        }
        final OctetStringValue otherString = (OctetStringValue) other;
        return ByteArrayHelper.areEqual(value, otherString.value);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withId)
        throws IOException
    {
        out.writeTaggedBytes(withId, 28, value);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final String getString()
    {
        final int length = value.length;
        final int lenLength =
            Asn1OutputStream.lengthFieldSize(length);

        // The 3 extra chars hold "#1C"; the capacity is only a hint, so a wrong size just makes
        // the buffer grow.
        StringBuffer buf = new StringBuffer(2 * (lenLength + length) + 3);
        buf.append("#1C");
        appendLength(buf, value.length);
        for (int i = 0; i < value.length; i++)
        {
            appendHexByte(buf, value[i]);
        }
        return buf.toString();
    }

    @Override
    public final int hashCode()
    {
        return ByteArrayHelper.hashOf(value);
    }

    @Override
    public final int encodedLength(boolean withId)
    {
        return Asn1OutputStream.encodedLength(
            withId, value.length);
    }

    @Override
    public String toString()
    {
        return getString();
    }
}

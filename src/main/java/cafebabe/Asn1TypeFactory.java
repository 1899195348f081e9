/*
 * Maps a universal tag number to the shared Asn1Type descriptor for that type, so a decoder can
 * find the type object for a tag it has read. Each case returns a static constant (x.c for tag 2,
 * a TYPE field for the rest), so the same descriptor comes back on every call; NullType.TYPE, for
 * instance, is itself built with tag 5.
 */
package cafebabe;

/**
 * 类型工厂类
 *
 */
public final class Asn1TypeFactory {
    public static Asn1Type fromTagNumber(int tag) {
        switch (tag) {
            case 1:
                return BooleanType.TYPE;
            case 2:
                return x.c;
            case 3:
                return DerPrimitive.TYPE;
            case 4:
                return Asn1OctetString.TYPE;
            case 5:
                return NullType.TYPE;
            case 6:
                return ObjectIdentifier.TYPE;
            case 7:
                return ObjectDescriptorType.TYPE;
            case 8:
                return BaseElement.TYPE;
            case 10:
                return EnumeratedType.TYPE;
            case 12:
                return BaseDataBuffer.TYPE;
            case 13:
                return RelativeOidType.TYPE;
            case 16:
                return Asn1Sequence2.TYPE;
            case 17:
                return SetType.TYPE;
            case 18:
                return NumericStringType.TYPE;
            case 19:
                return StringOrBytesBase.TYPE;
            case 20:
                return DerOctetString.TYPE;
            case 21:
                return VideotexStringType.TYPE;
            case 22:
                return Asn1StringParser.TYPE;
            case 23:
                return UtcTimeType.TYPE;
            case 24:
                return GeneralizedTimeType.TYPE;
            case 25:
                return GraphicStringType.TYPE;
            case 26:
                return VisibleStringType.TYPE;
            case 27:
                return Asn1OctetString2.TYPE;
            case 28:
                return UniversalStringType.TYPE;
            case 30:
                return BmpStringType.TYPE;
            // Numbers without a case, such as 9, 11, 14, 15, 29, zero, negatives and anything
            // above 30, give null, so callers must check the result before using it.
            default:
                return null;
        }
    }
}

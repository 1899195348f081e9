package cafebabe;

/**
 * Base of the parsers of CoAP replies from local devices (RFC 7252 layout): a 4-byte header and
 * the token, then options, then the payload after the 0xFF marker. mParseLength is the read
 * position and mBodyLength the length of the packet; subclasses parse options and payload from
 * there.
 */
public abstract class BasePacketParser {
    private static final int HEADER_SIZE = 4;

    private static final int COAP_VERSION = 1;

    private static final int MAX_TOKEN_LENGTH = 8;

    private static final int EXTEND_ONE_BYTE = 13;

    private static final int EXTEND_TWO_BYTES = 14;

    private static final int EXTEND_TWO_BYTES_BASE = 269;

    private static final int OPTION_NONE = 0;

    protected int mParseLength;

    protected int mBodyLength;

    /**
     * Parses the packet of the given length; 0 means success, other values name the failed step.
     */
    public abstract int parse(byte[] datas, int length);

    /**
     * Checks the version and token length and moves past header and token.
     */
    public boolean parseHeader(byte[] datas) {
        if (datas == null || datas.length < HEADER_SIZE || mBodyLength < HEADER_SIZE) {
            return false;
        }
        int version = (datas[0] & 0xC0) >> 6;
        int tokenLength = datas[0] & 0x0F;
        if (version != COAP_VERSION || tokenLength > MAX_TOKEN_LENGTH) {
            return false;
        }
        mParseLength = HEADER_SIZE + tokenLength;
        return mParseLength <= mBodyLength && mParseLength <= datas.length;
    }

    /**
     * Checks that the read position is still inside the packet; subclasses read the options.
     */
    public boolean parseOption(byte[] datas) {
        return datas != null && mParseLength <= mBodyLength && mParseLength <= datas.length;
    }

    /**
     * Checks that a payload is left to read; subclasses parse it.
     */
    public boolean parsePayloads(byte[] datas) {
        return datas != null && mParseLength < mBodyLength && mParseLength < datas.length;
    }

    /**
     * Reads an option delta or length nibble: 0 to 12 stand for themselves, 13 and 14 take one or
     * two extended bytes (moving mParseLength past them), 15 is reserved and gives OPTION_NONE, as
     * does an extended value that runs past the data.
     */
    public int parseOptionField(byte[] datas, int nibble) {
        if (nibble < EXTEND_ONE_BYTE) {
            return nibble;
        }
        if (nibble == EXTEND_ONE_BYTE) {
            if (mParseLength >= datas.length) {
                return OPTION_NONE;
            }
            int value = (datas[mParseLength] & 0xFF) + EXTEND_ONE_BYTE;
            mParseLength++;
            return value;
        }
        if (nibble == EXTEND_TWO_BYTES) {
            if (mParseLength + 1 >= datas.length) {
                return OPTION_NONE;
            }
            int value = (((datas[mParseLength] & 0xFF) << 8) | (datas[mParseLength + 1] & 0xFF))
                + EXTEND_TWO_BYTES_BASE;
            mParseLength += 2;
            return value;
        }
        return OPTION_NONE;
    }
}

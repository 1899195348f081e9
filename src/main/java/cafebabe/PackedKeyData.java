/*
 * Concatenates header, nonce, key part, payload and tag into one keyData buffer and cuts it back
 * apart with fixed offsets. The header is bytes 0–32 and the nonce 32–40. The key part runs from
 * 40 to 40 + 2·keyLength, the payload runs up to the last 32 bytes, and the tag is those last 32.
 * The getters and getEncoded return copies.
 */
package cafebabe;

public class PackedKeyData extends ParameterHolder5 {
    public final byte[] keyData;

    public PackedKeyData(KeyAlgorithm keyAlgorithm, byte[] header, byte[] nonce, byte[] keyPart, byte[] payload, byte[] tag) {
        super(true, keyAlgorithm);
        // The offsets line up only when header is 32 bytes, nonce 8, key part twice getKeyLength()
        // and tag 32. Example: keyLength 32 gives key part bytes 40–104 and payload from 104 to
        // length − 32.
        this.keyData = new byte[(header.length + nonce.length + keyPart.length + payload.length + tag.length)];
        System.arraycopy(header, 0, this.keyData, 0, header.length);
        int length = header.length + 0;
        System.arraycopy(nonce, 0, this.keyData, length, nonce.length);
        int length2 = length + nonce.length;
        System.arraycopy(keyPart, 0, this.keyData, length2, keyPart.length);
        int length3 = length2 + keyPart.length;
        System.arraycopy(payload, 0, this.keyData, length3, payload.length);
        System.arraycopy(tag, 0, this.keyData, length3 + payload.length, tag.length);
    }

    public byte[] getPayload() {
        return ByteArrayUtil2.copyOfRange(this.keyData, (getParameters().getKeyLength() * 2) + 40, this.keyData.length - 32);
    }

    public byte[] getNonce() {
        return ByteArrayUtil2.copyOfRange(this.keyData, 32, 40);
    }

    public byte[] getHeader() {
        return ByteArrayUtil2.copyOfRange(this.keyData, 0, 32);
    }

    public byte[] getKeyPart() {
        return ByteArrayUtil2.copyOfRange(this.keyData, 40, (getParameters().getKeyLength() * 2) + 40);
    }

    public byte[] getTag() {
        byte[] data = this.keyData;
        return ByteArrayUtil2.copyOfRange(data, data.length - 32, data.length);
    }

    /**
     * Feeds the buffer into the digest and returns the finished hash in a newly allocated array.
     */
    public byte[] getDigest() {
        Digest digest = getParameters().createDigest();
        byte[] result = new byte[digest.getDigestSize()];
        digest.update(this.keyData, 0, this.keyData.length);
        digest.doFinal(result, 0);
        return result;
    }

    public byte[] getEncoded() {
        return ByteArrayUtil2.clone(this.keyData);
    }
}

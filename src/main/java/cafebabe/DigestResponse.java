/*
 * Pairs a success flag, passed to BooleanFlag, with a digest string set at construction.
 */
package cafebabe;

public class DigestResponse extends BooleanFlag {
    public String digest;

    public DigestResponse(boolean isSuccess, String content) {
        super(isSuccess);
        digest = content;
    }

    public String getDigest() {
        return digest;
    }
}

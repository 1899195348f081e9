/*
 * Encodes the input string as UTF-8 into the inherited payload and marks it with type 1.
 */
package cafebabe;

/**
 * utf内码处理
 *
 */
public final class Utf8ByteEncoder extends AbstractCommand {
    public final String input;

    /**
     * Utf8ByteEncoder
     *
     * @param input 输入
     */
    public Utf8ByteEncoder(final String input) {
        this.input = input;
    }

    @Override
    public void execute() throws Exception {
        type = 1;
        payload = input.getBytes("UTF-8");
        // The byte cast wraps: a 200-byte payload gives -56.
        subType = (byte) payload.length;
    }
}

package cafebabe;

/**
 * Unchecked exception for an encoding failure, carrying its cause (the bundled encoder's own exception).
 */
public class EncoderException extends IllegalStateException {
    private final Throwable cause;

    public EncoderException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}

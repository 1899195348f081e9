package cafebabe;

/**
 * Interface for objects that hand out a Throwable through getException.
 */
public interface ThrowableProvider {
    Throwable getException();
}

package cafebabe;

/**
 * Do-nothing value callback held by {@link NoOpHandlers} where a callback must not be null.
 */
public final class ObjectWriterImpl implements ValueCallback3<Object> {
}

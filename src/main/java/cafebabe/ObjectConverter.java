package cafebabe;

/**
 * Hands a callback result on as the class the caller expects, or null when it is of another class.
 */
public final class ObjectConverter {
    private ObjectConverter() {
    }

    public static <T> T convert(Object object, Class<T> clazz) {
        if (clazz == null || !clazz.isInstance(object)) {
            return null;
        }
        return clazz.cast(object);
    }
}

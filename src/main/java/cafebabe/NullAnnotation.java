package cafebabe;

import java.lang.annotation.Annotation;

/**
 * An implementation of {@link MethodMarker}.
 */
public final class NullAnnotation implements MethodMarker {
    public static final MethodMarker INSTANCE = new NullAnnotation();

    /**
     * Prepends the marker annotation unless one is already present.
     *
     * @param hook original annotations
     * @return annotations including the marker
     */
    public static Annotation[] addMarkerAnnotation(Annotation[] hook) {
        // Detection is by annotation type, so a marker already present, including one added
        // earlier by this method, leaves the array unchanged and the same instance is returned.
        if (ConverterUtils.containsAnnotation(hook, MethodMarker.class)) {
            return hook;
        }
        // The marker always goes first; the original annotations keep their order from index 1,
        // e.g. two annotations become three with the marker at 0.
        Annotation[] result = new Annotation[hook.length + 1];
        result[0] = NullAnnotation.INSTANCE;
        System.arraycopy(hook, 0, result, 1, hook.length);
        return result;
    }

    /**
     * annotationType
     *
     * @return MethodMarker.class
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return MethodMarker.class;
    }

    /**
     * equals
     *
     * @param obj other object
     * @return is instance of MethodMarker
     */
    @Override
    public boolean equals(Object obj) {
        // Any MethodMarker counts as equal, so hashCode must stay a single constant to keep equals
        // and hashCode consistent.
        return obj instanceof MethodMarker;
    }

    /**
     * hashCode
     *
     * @return 0
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * toString
     *
     * @return string
     */
    @Override
    public String toString() {
        return '@' + MethodMarker.class.getName() + "()";
    }
}

package cafebabe;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A (structured) exception context is a key-value list of data values.
 */
public interface ExceptionContext {

    /**
     * Adds context information to the exception context.
     *
     * @param label The key label of the information.
     * @param value The context information.
     * @return The updated exception context(for chaining).
     */
    ExceptionContext addContextValue(String label, Object value);

    /**
     * Sets a context information to the exception context.
     *
     * @param label The key label of the information.
     * @param value The context information.
     * @return The updated exception context(for chaining).
     */
    ExceptionContext setContextValue(String label, Object value);

    /**
     * Gets the first context information for the given label.
     *
     * @param label The key label of the information
     * @return The first context information for the given label.
     */
    Object getFirstContextValue(String label);

    /**
     * Gets all context information for the given label.
     *
     * @param label The key label of the information
     * @return A List of all information matching to the given key label.
     */
    List<Object> getContextValues(String label);

    /**
     * Gets all labels in the exception context.
     *
     * @return A set of all labels(keys) in the exception context.
     */
    Set<String> getContextLabels();

    /**
     * Gets a list of all information in the exception context as Pairs of label and information
     * value.
     *
     * @return A list of all context information in the exception context as (label, value) Pairs.
     */
    List<Pair<String, Object>> getContextEntries();

    /**
     * Builds the message containing the context information.
     *
     * @param baseMessage The base exception message to be used as prefix for the returned message.
     * @return The exception message including the contained context information.
     */
    String getFormattedExceptionMessage(String baseMessage);
}

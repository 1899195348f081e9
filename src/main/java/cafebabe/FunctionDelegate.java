package cafebabe;

/**
 * A delegate that carries out a function for its holder.
 *
 * @param <T> type the delegate works on
 */
public interface FunctionDelegate<T> {
}

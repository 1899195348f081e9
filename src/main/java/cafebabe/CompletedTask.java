package cafebabe;

/**
 * The task that TaskCompletion hands out and completes through setResult or setException.
 */
public class CompletedTask<TResult> extends AccountTaskImpl<TResult> {
}

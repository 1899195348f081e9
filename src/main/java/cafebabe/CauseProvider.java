package cafebabe;

/**
 * Interface for cause provider.
 *
 */
public interface CauseProvider {
    /**
     * 获取原因
     *
     * @return 原因
     */
    Throwable getCause();
}

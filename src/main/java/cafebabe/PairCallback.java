package cafebabe;

/**
 * Cookie回调
 *
 */
public interface PairCallback
{
    /**
     * 回调Cookie和host
     *
     * @param cookie Cookie
     * @param host   host
     */
    void accept(String cookie, String host);
}

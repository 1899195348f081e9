package cafebabe;

/**
 * Request handed to {@link LogCollectService#request}; the log collection service answers it with a
 * {@link ResponseInfo}.
 */
public class RequestInfo {
}

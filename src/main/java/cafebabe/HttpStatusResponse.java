package cafebabe;

/**
 * HttpStatusResponse
 *
 */
public interface HttpStatusResponse extends KeyValueSource {
    /**
     * getHttpStatusMessage
     *
     * @return http status message
     */
    String getHttpStatusMessage();
}

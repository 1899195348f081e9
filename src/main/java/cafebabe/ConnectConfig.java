package cafebabe;

/**
 * ConnectConfig
 *
 */

public class ConnectConfig {
    /**
     * connect over time
     */
    public int connectOverTime;

    /**
     * how many time to reconnect
     */
    public int reconnectCount;

    /**
     * reconnect interval
     */
    public int reconnectInterval;

    /**
     * getConnectOverTime
     *
     * @return connect over time
     */
    public int getConnectOverTime() {
        // Units are not fixed here; callers decide how the value is interpreted.
        return connectOverTime;
    }

    /**
     * get reconnectCount
     *
     * @return reconnectCount
     */
    public int getReconnectCount() {
        // Zero is the default when never set.
        return reconnectCount;
    }

    /**
     * set setConnectOverTime
     *
     * @param connectOverTime connect over time
     */
    public void setConnectOverTime(final int connectOverTime) {
        this.connectOverTime = connectOverTime;
    }

    /**
     * setReconnectCount
     *
     * @param reconnectCount reconnectCount
     */
    public void setReconnectCount(final int reconnectCount) {
        this.reconnectCount = reconnectCount;
    }

    /**
     * setReconnectInterval
     *
     * @param reconnectInterval reconnectInterval
     */
    public void setReconnectInterval(final int reconnectInterval) {
        // reconnectInterval has a setter but no getter in this class.
        this.reconnectInterval = reconnectInterval;
    }
}

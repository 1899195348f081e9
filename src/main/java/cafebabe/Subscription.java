/*
 * Handle that lets a consumer request more items or cancel.
 */
package cafebabe;

/**
 * 可请求数据和取消的订阅
 *
 */
public interface Subscription {
    void cancel();

    void request(long count);
}

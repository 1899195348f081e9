/*
 * Holds push settings: an id obtained from the push SDK and a fixed table of retry delays, each
 * twice the previous one.
 */
package cafebabe;

/**
 * 推送配置类
 *
 */
public class PushConfig {
    /**
     * 获取小米推送SDK提供的整数值
     */
    public static int getPushId() {
        // The SDK is queried on every call, and nothing is cached here.
        return com.xiaomi.push.z.a();
    }

    /**
     * 重试延迟时长
     */
    public static final int[] retryDelays = {2000, 4000, 8000};
}

package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求参数配置
 *
 */
public class RequestOptions3 {
    /**
     * The array is shared and mutable; getDefaultBytes hands out a copy.
     */
    public static final byte[] DEFAULT_BYTES = new byte[]{(byte) 0xEE, (byte) 0xEE, (byte) 0xEE, (byte) 0xEE};

    public int sceneId;
    public byte[] payload;
    public List<String> tags;
    public int timeoutMs;
    public byte[] extraBytes;
    public int retryCount;
    public int intervalMs;

    {
        // New instances share DEFAULT_BYTES directly, and setPayload is the only path that copies.
        this.payload = DEFAULT_BYTES;
        this.tags = new ArrayList<>();
        this.sceneId = 5686;
        this.timeoutMs = 1000;
        this.retryCount = 6;
        this.intervalMs = 1000;
    }

    /**
     * 获取请求超时时间
     *
     * @return 请求超时时长
     */
    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * 获取默认字节内容
     *
     * @return 默认字节内容
     */
    public static byte[] getDefaultBytes() {
        return DEFAULT_BYTES.clone();
    }

    /**
     * 设置场景ID
     *
     * @param sceneId 场景ID
     */
    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * 设置标签
     *
     * @param tags 标签
     */
    public void setTags(List<String> tags) {
        // The list is stored by reference, so later changes by the caller show here; null is
        // accepted.
        this.tags = tags;
    }

    /**
     * 获取Tags
     *
     * @return tags
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * 获取场景ID
     *
     * @return 场景id
     */
    public int getSceneId() {
        return sceneId;
    }

    /**
     * 获取payload字节
     *
     * @return payload字节
     */
    public byte[] getPayload() {
        // A null payload reads as an empty array, never null; otherwise a copy is returned.
        return this.payload == null ? new byte[0] : this.payload.clone();
    }

    /**
     * 设置payload字节内容
     *
     * @param payload payload字节
     */
    public void setPayload(byte[] payload) {
        // The argument is copied so later changes by the caller do not reach this object; null
        // clears the payload.
        this.payload = payload == null ? null : payload.clone();
    }

    /**
     * 设置请求超时时间
     *
     * @param timeoutMs 请求超时时长
     */
    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * 设置尝试次数
     *
     * @param retryCount 尝试次数
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * 获取请求扩展参数
     *
     * @return 扩展参数
     */
    public byte[] getExtraBytes() {
        return this.extraBytes == null ? new byte[0] : this.extraBytes.clone();
    }

    /**
     * 设置请求扩展参数
     *
     * @param extraBytes 扩展参数
     */
    public void setExtraBytes(byte[] extraBytes) {
        this.extraBytes = extraBytes == null ? null : extraBytes.clone();
    }

    /**
     * 设置重试时间间隔
     *
     * @param intervalMs 重试时间间隔
     */
    public void setIntervalMs(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    /**
     * 获取重试次数
     *
     * @return 重试次数
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 获取间隔时间
     *
     * @return 间隔时间
     */
    public int getIntervalMs() {
        return intervalMs;
    }
}

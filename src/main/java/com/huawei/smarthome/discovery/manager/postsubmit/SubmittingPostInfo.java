package com.huawei.smarthome.discovery.manager.postsubmit;

import androidx.annotation.Nullable;

/**
 * 提交中的帖子信息
 *
 */
public class SubmittingPostInfo {
    /**
     * 进度值
     */
    public int progress;

    /**
     * 是否处理中
     */
    public boolean running = false;

    /**
     * 图标地址
     */
    public String icon;

    /**
     * 提交中的id
     */
    public String localId;

    /**
     * 结果码
     */
    @Nullable
    public Integer resultCode;

    /**
     * 存储的状态
     */
    public SubmitStatus status;

    /**
     * 帖子类型
     */
    public PostType type;

    /**
     * 获取进度值
     *
     * @return 进度值
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 是否处理中
     *
     * @return 是否执行
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 获取图标地址
     *
     * @return 地址
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 获取提交中的id
     *
     * @return id
     */
    public String getLocalId() {
        return localId;
    }

    /**
     * 获取结果码
     *
     * @return 结果码
     */
    @Nullable
    public Integer getResultCode() {
        return resultCode;
    }

    /**
     * 获取存储的状态
     *
     * @return 存储的状态
     */
    public SubmitStatus getStatus() {
        return status;
    }

    /**
     * 获取帖子类型
     *
     * @return 帖子类型
     */
    public PostType getType() {
        return type;
    }

    /**
     * 设置图标地址
     *
     * @param icon 地址
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * 设置提交中的id
     *
     * @param localId id
     */
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * 设置进度值
     *
     * @param progress 进度值
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 设置结果码
     *
     * @param resultCode 结果码
     */
    public void setResultCode(@Nullable Integer resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 设置是否处理中
     *
     * @param running 是否执行
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * 设置存储的状态
     *
     * @param status 帖子状态
     */
    public void setStatus(SubmitStatus status) {
        this.status = status;
    }

    /**
     * 设置帖子类型
     *
     * @param type 帖子类型
     */
    public void setType(PostType type) {
        // createFromOrigin always starts a task at NEW_TASK. The other states are set and
        // persisted outside the code shown here.
        this.type = type;
    }

    /**
     * 发帖状态枚举
     */
    public enum SubmitStatus {
        /**
         * 新建任务未执行
         */
        NEW_TASK,
        /**
         * 执行成功
         */
        SUCCESSFUL,
        /**
         * 需要重试
         */
        NEED_RETRY,
        /**
         * 任务损坏无法执行
         */
        BROKEN
    }
}

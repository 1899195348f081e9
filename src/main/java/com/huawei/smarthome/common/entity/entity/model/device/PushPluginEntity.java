package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.SecurityUtils;

import java.io.Serializable;

/**
 * 推送过来的当前设备项实体类
 * 目前用于存储拉起PLugin的所需要的数据
 *
 */

public class PushPluginEntity implements Serializable {
    /**
     * 默认的序列化版本号
     */
    private static final long serialVersionUID = -2900263474698665539L;

    /**
     * Initial capacity only; the builder grows past it as needed.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 16;

    /**
     * 拉起plugin的类名，或者插件的包名
     */
    private String mPluginActivity;

    /**
     * 拉起plugin的请求码
     */
    private int mRequestCode;

    /**
     * push透传内容
     */
    private String mPushMsg;

    /**
     * 标志是push过来的，还是应用内启动的
     */
    private boolean mIsFromPush = false;

    /**
     * 标志是手机主卡触发拉起安心看护插件
     */
    private boolean mIsFromMainCard = false;

    /**
     * 标志从安防技能页面拉起
     */
    private boolean mIsFromSecuritySkill = false;

    /**
     * 标志从安防技能卡片拉起
     */
    private boolean mIsFromSecuritySkillCard = false;
    /**
     * 标志从技能中心内的安防技能页面直接拉起
     */
    private boolean mIsFromHomeSkill = false;

    /**
     * 标志安防插件是更新后拉起的
     */
    private boolean mIsUpdateSecurityPlugin = false;

    /**
     * push 消息ID;
     */
    private String mMsgId;

    /**
     * DeviceId
     */
    private String mDeviceId;

    /**
     * 点击某个子页面是，内部的某个子页面
     */
    private String mStartPluginSubPage;

    /**
     * 获取当前插件的ActivityPath
     *
     * @return 当前插件Activity的绝对路径
     */
    public String getPluginActivity() {
        // Holds either an activity class name or a plugin package name, as the field comment
        // states; callers must tell them apart.
        return mPluginActivity;
    }

    /**
     * 获取当前插件Activity的请求启动码
     *
     * @return 请求启动码
     */
    public int getRequestCode() {
        // Defaults to 0 if never set.
        return mRequestCode;
    }

    /**
     * 获取Push的内容
     *
     * @return push内容
     */
    public String getPushMsg() {
        return mPushMsg;
    }

    /**
     * 获取是否为push拉起plugin
     *
     * @return 是否为push拉起plugin
     */
    public boolean isFromPush() {
        return mIsFromPush;
    }

    /**
     * 获取是否为手机主卡触发拉起安心看护插件
     *
     * @return 是否为主卡触发
     */
    public boolean isFromMainCard() {
        return mIsFromMainCard;
    }

    /**
     * 获取是否为安防技能页面拉起的
     *
     * @return 是否为安防技能页面拉起的
     */
    public boolean isFromSecuritySkill() {
        return mIsFromSecuritySkill;
    }

    /**
     * 获取是否为安防技能卡片拉起的
     *
     * @return 是否为安防技能卡片拉起的
     */
    public boolean isFromSecuritySkillCard() {
        return mIsFromSecuritySkillCard;
    }

    /**
     * 获取是否为从技能中心拉起
     *
     * @return 是否是拉起技能中心
     */
    public boolean isFromHomeSkill() {
        return mIsFromHomeSkill;
    }

    /**
     * 获取安防插件是否更新后拉起的
     *
     * @return true安防插件是更新后拉起, false安防插件不是更新后拉起
     */
    public boolean isUpdateSecurityPlugin() {
        return mIsUpdateSecurityPlugin;
    }

    /**
     * 获取push 消息ID
     *
     * @return push 消息ID
     */
    public String getMsgId() {
        return mMsgId;
    }

    /**
     * 获取DeviceId
     *
     * @return DeviceId
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取StartPluginSubPage
     *
     * @return StartPluginSubPage
     */
    public String getStartPluginSubPage() {
        return mStartPluginSubPage;
    }

    /**
     * 设置DeviceId
     *
     * @param deviceId DeviceId
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置msgId
     *
     * @param msgId msgId
     */
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    /**
     * 设置当前插件的ActivityPath
     *
     * @param activity 当前插件的Activity
     */
    public void setPluginActivity(String activity) {
        mPluginActivity = activity;
    }

    /**
     * 设置Push的内容
     *
     * @param pushMsg 推送过来的消息
     */
    public void setPushMsg(String pushMsg) {
        mPushMsg = pushMsg;
    }

    /**
     * 设置是否为手机主卡触发拉起安心看护插件
     *
     * @param fromMainCard true主卡触发, false不是主卡触发
     */
    public void setIsFromMainCard(boolean fromMainCard) {
        mIsFromMainCard = fromMainCard;
    }

    /**
     * 设置标志是否为推送拉起
     * false应用内启动，true为push拉起
     *
     * @param fromPush 是否为push拉起
     */
    public void setIsFromPush(boolean fromPush) {
        mIsFromPush = fromPush;
    }

    /**
     * 设置标志是否为安防技能页面拉起
     * false应用内启动，true为安防技能页面拉起
     *
     * @param fromSecuritySkill fromSecuritySkill
     */
    public void setIsFromSecuritySkill(boolean fromSecuritySkill) {
        mIsFromSecuritySkill = fromSecuritySkill;
    }

    /**
     * 设置标志是否为安防技能卡片拉起
     * false应用内启动，true为安防技能卡片拉起
     *
     * @param fromSecuritySkillCard fromSecuritySkillCard
     */
    public void setIsFromSecuritySkillCard(boolean fromSecuritySkillCard) {
        mIsFromSecuritySkillCard = fromSecuritySkillCard;
    }

    /**
     * 设置标志是否为拉起技能中心拉起
     * false表示不是从技能中心内拉起的安防技能页面 true为从技能中心拉起
     *
     * @param fromHomeSkill 是否从技能中心拉起的
     */
    public void setIsFromHomeSkill(boolean fromHomeSkill) {
        mIsFromHomeSkill = fromHomeSkill;
    }

    /**
     * 设置标志安防插件是否是更新后拉起的
     * true安防插件是更新后拉起, false安防插件不是更新后拉起
     *
     * @param updateSecurityPlugin 是否为安防插件更新后拉起
     */
    public void setIsUpdateSecurityPlugin(boolean updateSecurityPlugin) {
        mIsUpdateSecurityPlugin = updateSecurityPlugin;
    }

    /**
     * 设置请求启动码
     *
     * @param requestCode 请求启动码
     */
    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    /**
     * 设置StartPluginSubPage
     *
     * @param startPluginSubPage StartPluginSubPage
     */
    public void setStartPluginSubPage(String startPluginSubPage) {
        mStartPluginSubPage = startPluginSubPage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(STRING_BUILDER_INIT_SIZE);
        sb.append("PushPluginEntity{");
        // Push message, sub page and the security-skill and update flags are left out of this
        // text.
        sb.append("IsFromPush=").append(mIsFromPush);
        sb.append(", PluginActivity='").append(mPluginActivity).append('\'');
        sb.append(", requestCode=").append(mRequestCode);
        // The message ID label follows the request code.
        sb.append(", msgId='").append(SecurityUtils.maskText(mMsgId)).append('\'');
        // The message ID and device ID are masked; the plugin activity and request code are
        // printed as they stand.
        sb.append(", devId='").append(SecurityUtils.maskText(mDeviceId)).append('\'');
        sb.append('}');
        return sb.toString();
    }
}

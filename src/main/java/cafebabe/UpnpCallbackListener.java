package cafebabe;

/**
 * 音箱投放(UPnP)授权弹框的按钮回调: 拒绝、仅允许本次、始终允许
 */
public interface UpnpCallbackListener {
    /**
     * 拒绝
     */
    void onReject();

    /**
     * 仅允许本次
     */
    void onAllowOnce();

    /**
     * 始终允许
     */
    void onAlwaysAllow();
}

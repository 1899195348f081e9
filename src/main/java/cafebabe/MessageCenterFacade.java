package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.entity.lottery.entity.MessageCenterQueryEntity;

/**
 * Static entry points that pass calls straight to manager singletons; the method names do not
 * always match what the target does.
 */
public class MessageCenterFacade {
    /**
     * setIsClickedVmallHome
     *
     * @param isClickedVmallHome isClickedVmallHome
     */
    public static void setIsClickedVmallHome(boolean isClickedVmallHome){
        // Passes the flag straight to ScoreTaskManager; this class keeps no state of its own.
        ScoreTaskManager.getInstance().setIsClickedVmallHome(isClickedVmallHome);
    }

    /**
     * refreshVmallHome
     */
    public static void refreshVmallHome(){
        ScoreTaskManager.getInstance().refreshTaskInfo();
    }

    /**
     * resetUserSession
     */
    public static void resetUserSession(){
        // Resets the preload flags in ScorePreloadManager.
        ScorePreloadManager.getInstance().resetPreloadFlags();
    }

    /**
     * stopUserSession
     */
    public static void stopUserSession(){
        // Despite the name, this calls ScorePreloadManager's preload-on-login step.
        ScorePreloadManager.getInstance().preloadOnLogin();
    }

    /**
     * setIsBackFromWeChat
     *
     * @param isBackFromWeChat isBackFromWeChat
     */
    public static void setIsBackFromWeChat(boolean isBackFromWeChat){
        WeChatManager.getInstance().setIsBackFromWeChat(isBackFromWeChat);
    }

    /**
     * startPlayback
     */
    public static void startPlayback(){
        // Despite the name, this asks WeChatManager to check bind state when online.
        WeChatManager.getInstance().checkBindStateIfOnline();
    }

    /**
     * stopPlayback
     */
    public static void stopPlayback(){
        WeChatManager.getInstance().refreshBindStatus();
    }

    /**
     * resetPlayback
     */
    public static void resetPlayback(){
        WeChatManager.getInstance().dismissWaitingDialog();
    }

    /**
     * finishPlayback
     */
    public static void finishPlayback(){
        WeChatManager.getInstance().adjustDialogWindow();
    }

    /**
     * isPlaybackActive
     *
     * @return boolean
     */
    public static boolean isPlaybackActive(){
        // Returns WeChatManager's back-from-WeChat flag, not a playback state.
        return WeChatManager.getInstance().isBackFromWeChat();
    }

    /**
     * refreshMessageCache
     */
    public static void refreshMessageCache(){
        // Despite the name, this registers CacheManager's feedback receiver.
        CacheManager.getInstance().registerFeedbackReceiver();
    }

    /**
     * clearMessageCache
     */
    public static void clearMessageCache(){
        // Despite the name, this unregisters CacheManager's feedback receiver.
        CacheManager.getInstance().unregisterFeedbackReceiver();
    }

    /**
     * queryMessageCenter
     *
     * @param title title
     * @param callback callback
     */
    public static void queryMessageCenter(String title, ResultCallback14 callback){
        // Always requests with the fixed second argument "0" and null as the third.
        MessageCenterManager2.getInstance()
                             .getMessageListInfo(title, "0", null, callback);
    }

    /**
     * showMessage
     *
     * @param context context
     * @param subscribeUuid subscribeUuid
     * @param uniqueId uniqueId
     */
    public static void showMessage(Context context, String subscribeUuid, int uniqueId){
        WeChatSubscribeLauncher.launch(context, subscribeUuid, uniqueId);
    }

    /**
     * registerCallback
     *
     * @param callback callback
     */
    public static void registerCallback(ResultCallback14 callback){
        // Despite the name, this starts the NSS config download and reports through the given
        // callback.
        NssConfigManager.getInstance().downloadNssConfig(callback);
    }

    /**
     * parseQueryEntity
     *
     * @param param object
     * @return MessageCenterQueryEntity
     */
    public static MessageCenterQueryEntity parseQueryEntity(Object param){
        return MessageCenterJumpHelper.getJumpMessageCenterInfo(param);
    }
}

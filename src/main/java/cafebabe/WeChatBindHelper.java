package cafebabe;

import android.content.Context;

/**
 * The home screen's entry to the WeChat account bind: passes calls to WeChatManager (and the store
 * tab flag to ScoreTaskManager); this class keeps no state of its own.
 */
public class WeChatBindHelper {
    /** Creates the manager, which registers the app with the WeChat API. */
    public static void init() {
        WeChatManager.getInstance();
    }

    /** Shows the waiting dialog on the given screen and checks the bind state of the platform. */
    public static void startBind(Context context, String platform, int action) {
        Logger4.infoWithFile(true, "WeChatBindHelper", "startBind ", platform, " ", action);
        WeChatManager manager = WeChatManager.getInstance();
        manager.setContext(context);
        manager.startBindStateCheck();
    }

    public static boolean isBackFromWeChat() {
        return WeChatManager.getInstance().isBackFromWeChat();
    }

    public static void setIsBackFromWeChat(boolean isBackFromWeChat) {
        WeChatManager.getInstance().setIsBackFromWeChat(isBackFromWeChat);
    }

    public static void closeWeChatDialog() {
        WeChatManager.getInstance().requestDismissDialog();
    }

    public static void setIsClickedVmallHome(boolean isClickedVmallHome) {
        ScoreTaskManager.getInstance().setIsClickedVmallHome(isClickedVmallHome);
    }

    /** Closes the dialog and drops the screen, so the manager holds no finished activity. */
    public static void release() {
        WeChatManager manager = WeChatManager.getInstance();
        manager.requestDismissDialog();
        manager.setContext(null);
    }
}

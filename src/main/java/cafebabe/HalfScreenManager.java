/*
 * Shows and removes a half-screen window style on an activity and supplies the column layout data
 * for it. A single shared instance, held by InstanceHolder, keeps the current WindowStyleHelper in
 * halfScreenWindow. show creates it only on a landscape pad for a scene listed in
 * SUPPORTED_SCENES, dismiss removes its foregrounds and clears it, and isShowing reports whether
 * it exists.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;

import java.util.Arrays;
import java.util.List;

/**
 * 半屏界面管理
 *
 */
public class HalfScreenManager {
    /**
     * Only the rich text feed scene opens the half-screen window.
     */
    public static final List<String> SUPPORTED_SCENES =
            Arrays.asList(DiscoveryConstants.Scenes.FEED_RICH_TEXT.getSceneName());
    public WindowStyleHelper halfScreenWindow;

    public HalfScreenManager() {}

    /**
     * 获取单例对象
     *
     * @return {@link HalfScreenManager}
     */
    public static HalfScreenManager getInstance() {
        return InstanceHolder.get();
    }

    public final String getSceneName(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return "";
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // This may return null when the extra is absent; show treats null like an empty name.
        return safeIntent.getStringExtra("sceneName");
    }

    /**
     * 展示半屏界面
     *
     * @param activity activity
     */
    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // 仅在pad横屏时展示半屏界面
        if (!DensityUtils2.isPadLandscape(activity)) {
            return;
        }
        // 检测是否需要展示
        String scenName = getSceneName(activity);
        if (TextUtils.isEmpty(scenName) || !SUPPORTED_SCENES.contains(scenName)) {
            return;
        }
        if (halfScreenWindow != null) {
            // Any earlier window is removed first so that its foregrounds do not remain under the
            // new one.
            dismiss();
        }
        halfScreenWindow = new WindowStyleHelper();
        // The window is made transparent before the foreground is added and the window mode is
        // applied.
        halfScreenWindow.setWindowTransparent(activity);
        halfScreenWindow.showForeground(activity); // 添加新的 foreground
        halfScreenWindow.applyWindowMode(activity);
    }

    /**
     * 返回是否已经展示出半屏界面
     *
     * @return 半屏界面是否正在展示
     */
    public boolean isShowing() {
        return halfScreenWindow != null;
    }

    /**
     * 消除半屏界面
     *
     */
    public void dismiss() {
        if (halfScreenWindow != null) {
            halfScreenWindow.removeForegrounds();
            halfScreenWindow = null;
        }
    }

    /**
     * 获取pad 容器参数
     *
     * @return 容器参数
     */
    public String getHalfColumnDataJson() {
        JSONObject jsonObject = FastJsonUtils2.toJsonObject(getHalfColumnData());
        return jsonObject.toString();
    }

    public JSONObject getHalfColumnData() {
        JSONObject jsonObject = DiscoveryColumnManager.getInstance().getColumnData();
        // Uses a fixed 4-column layout; the gutter width and content margin are computed for that
        // count.
        int columnCount = 4;
        jsonObject.put("columnCount", columnCount);
        jsonObject.put("gutterWidth", DiscoveryColumnManager.getInstance().computeGutterWidth(columnCount));
        jsonObject.put("contentLayoutMargin",
                DiscoveryColumnManager.getInstance().computeContentLayoutMargin(columnCount));
        // Both pad flags are forced to false and isHalfScreen to true, whatever the actual device
        // is.
        jsonObject.put("isPadLandscape", false);
        jsonObject.put("isPad", false);
        jsonObject.put("isHalfScreen", true);
        return jsonObject;
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance.
     */
    public static final class InstanceHolder {
        public static final HalfScreenManager INSTANCE = new HalfScreenManager();

        public static HalfScreenManager get() {
            return INSTANCE;
        }
    }
}

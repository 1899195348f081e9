package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;

/**
 * Page jumps asked for by the vmall SDK: every page type carries its address under "URL" and
 * opens in the app's vmall web page.
 */
public class VmallJumper implements IntentDispatcher {
    private static final String TAG = "VmallJumper";

    @Override
    public void dispatch(Context context, String jumpType, Bundle bundle) {
        String url = bundle == null ? null : bundle.getString("URL");
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "dispatch no url, type = ", jumpType);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dispatch type = ", jumpType);
        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(context, url);
    }
}

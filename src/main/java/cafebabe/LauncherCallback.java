package cafebabe;

import android.content.Context;
import android.os.Bundle;

import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

/**
 * 开屏业务回调接口
 */
public interface LauncherCallback {
    /**
     * 解析到开屏页面的数据回调
     *
     * @param context 上下文
     * @param data    下发开屏广告的实体
     */
    void onDataReceived(Context context, LauncherDataEntity data);

    /**
     * 展示开屏广告回调
     *
     * @param context 上下文
     * @param bundle  拓展点字段
     */
    void onLaunch(Context context, Bundle bundle);

    /**
     * 应用消亡回调
     *
     * @param context context
     * @param bundle  Bundle
     */
    void onDismiss(Context context, Bundle bundle);
}

/*
 * Turns a push configuration key into a Registrable. PushClassResolver resolves the key to a class
 * name and a method name, which are passed with the context to bj.a, and the result is cast to
 * Registrable. A null or incomplete resolution returns null instead of calling bj.a.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.d;
import com.xiaomi.push.bj;

/**
 * 推送服务的工厂
 *
 */
public class PushServiceFactory {
    /**
     * Delegates unchanged to loadPushService.
     */
    public static Registrable createPushService(Context context, d configKey) {
        return loadPushService(context, configKey);
    }

    /**
     * 加载推送服务
     *
     * @param context   context
     * @param configKey 推送配置参数
     * @return 推送服务实例，配置无效时为 null
     */
    public static Registrable loadPushService(Context context, d configKey) {

        // 获取到推送的配置信息
        PushClassResolver.PushClassInfo info = PushClassResolver.resolve(configKey);

        // 类名或方法名为空时返回 null
        if (info == null || TextUtils.isEmpty(info.className) || TextUtils.isEmpty(info.methodName)) {
            return null;
        }

        // 通过反射创建推送服务
        return (Registrable) bj.a(info.className, info.methodName, new Object[]{context});
    }
}

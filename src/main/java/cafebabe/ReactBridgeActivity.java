package cafebabe;

import android.app.Activity;
import android.os.Message;

import androidx.annotation.NonNull;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;

import java.util.Map;

/**
 * 桥接系统级类
 *
 */
public interface ReactBridgeActivity extends DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    /**
     * 获取activity
     *
     * @return 当前activity
     */
    @NonNull
    Activity getCurrentActivity();

    /**
     * 获取react实例对象
     *
     * @return 当前react实例对象
     */
    BaseReactHost getReactInstance();

    /**
     * 获取bundleId
     *
     * @return bundleId
     */
    String getBundleId();

    /**
     * 获取自定义scope
     *
     * @return 自定义scope
     */
    String getCustomScope();

    /**
     * 获取拦截器
     *
     * @return 拦截器集合
     */
    Map<String, ReactMessageHandler> getInterceptors();

    /**
     * 处理消息
     *
     * @param message 消息
     */
    void handleMessage(Message message);
}

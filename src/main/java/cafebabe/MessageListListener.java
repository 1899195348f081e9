package cafebabe;

import android.view.View;

import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

/**
 * 消息列表点击监听
 *
 */
public interface MessageListListener {
    /**
     * 自定义点击监听
     *
     * @param position 点击的位置
     * @param bean 点击的item
     * @param view 点击的view
     */
    void onItemViewClick(int position, MessageCenterListInfoBean bean, View view);

    /**
     * 按钮点击响应
     *
     * @param css css
     * @param bean 点击的item
     */
    void onItemAction(String css, MessageCenterListInfoBean bean);
}

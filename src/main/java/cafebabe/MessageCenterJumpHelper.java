/*
 * Two static helpers for the message center. getJumpMessageCenterInfo turns a list of message
 * entries into the target screen, sub id and type for a jump. getMessageListInfo supplies the
 * message list either through MessageCenterManager2, using the stored "msg_list_index", or
 * straight from the local message table.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.entity.lottery.entity.MessageCenterQueryEntity;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

import java.util.Iterator;
import java.util.List;

/**
 * 消息中心管理
 */
public class MessageCenterJumpHelper {
    public static final String TAG = "yn7";

    /**
     * 通过network property获取跳转消息中心所需信息。
     *
     * @param object 网络请求属性值
     * @param <T> 泛型
     * @return 跳转消息中心所需信息
     */
    public static <T> MessageCenterQueryEntity getJumpMessageCenterInfo(T object) {
        // Input that is not a List returns null. A null or empty converted list instead gives the
        // default list screen with an empty sub id and type.
        if (!(object instanceof List)) {
            LogUtil4.errorWithFile(true, TAG, "getJumpMessageCenterInfo : abnormal parameter");
            return null;
        }
        MessageCenterQueryEntity messageCenterQueryEntity = new MessageCenterQueryEntity();
        List<MessageCenterListInfoBean> list = TypeConverter.convertToList(object,
            MessageCenterListInfoBean.class);
        String className = "com.huawei.smarthome.message.activity.MessageCenterListActivity";
        String subId = "";
        String type = "";
        boolean isDataAssistant = false;
        if (list == null || list.isEmpty()) {
            messageCenterQueryEntity.setClassName(className);
            messageCenterQueryEntity.setSubId(subId);
            messageCenterQueryEntity.setType(type);
            messageCenterQueryEntity.setIsDataAssistant(isDataAssistant);
            return messageCenterQueryEntity;
        }
        Iterator<MessageCenterListInfoBean> iterator = list.iterator();
        // Only the first non-null entry with type "3" counts. Its sub id is taken and the loop
        // stops, so with types ["1","3","3"] the second entry's sub id is used and the third entry
        // is ignored.
        while (iterator.hasNext()) {
            MessageCenterListInfoBean messageCenterListInfoBean = iterator.next();
            if (messageCenterListInfoBean == null
                || !TextUtils.equals(messageCenterListInfoBean.getType(), "3")) {
                continue;
            }
            isDataAssistant = true;
            subId = messageCenterListInfoBean.getSubId();
            break;
        }
        // A type "3" match switches the target to the detail screen with type "3"; otherwise the
        // list screen with an empty sub id and type is kept.
        if (isDataAssistant) {
            LogUtil4.infoWithFile(true, TAG, "startMessageCenterPage : exists");
            type = "3";
            className = "com.huawei.smarthome.message.activity.MessageCenterDetailActivity";
        }
        messageCenterQueryEntity.setClassName(className);
        messageCenterQueryEntity.setSubId(subId);
        messageCenterQueryEntity.setType(type);
        messageCenterQueryEntity.setIsDataAssistant(isDataAssistant);
        return messageCenterQueryEntity;
    }

    /**
     * 获取消息中心消息列表。
     *
     * @param type 消息分类
     * @param deviceId 设备id
     * @param queryLastItem true：按本地保存的索引查询；false：读取本地消息表
     * @param callback 回调函数
     */
    public static void getMessageListInfo(String type, String deviceId, boolean queryLastItem,
        ResultCallback14 callback) {
        // Every result is delivered through the callback, so a null callback ends the call with
        // only a log entry.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getMessageListInfo, callback == null");
            return;
        }
        if (queryLastItem) {
            // 按本地保存的索引查询
            String index = DataBaseApi.getInternalStorage("msg_list_index");
            MessageCenterManager2.getInstance().getMessageListInfo(type, deviceId, index, callback);
        } else {
            // The local path answers right away with code 0 and "OK", converting the stored rows
            // for this type. deviceId is not used on this path.
            callback.onResult(0, "OK", MessageCenterConverter.toListInfoBeans(
                new MessageCenterListInfoTableManager().get(type)));
        }
    }
}

package cafebabe;

import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.mvvm.enums.RequestType;
import com.huawei.smarthome.content.music.mvvm.model.IBaseModel;

/**
 * 音乐内容业务予处理层接口
 */
public interface MusicContentModel extends IBaseModel {
    /**
     * 发起内容数据拉取请求
     *
     * @param requestType 请求类型
     * @param callback    回调
     */
    void requestContentData(RequestType requestType, ContentCallback<MusicContentSimpleInfo, Exception> callback);
}

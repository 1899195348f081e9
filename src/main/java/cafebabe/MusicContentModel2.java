/*
 * Model contract for music content: each request takes a request type and a callback that receives
 * either the banner or the home music data, or an Exception.
 */
package cafebabe;

import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.music.mvvm.enums.RequestType;
import com.huawei.smarthome.content.music.mvvm.model.IBaseModel;

public interface MusicContentModel2 extends IBaseModel {
    void requestBannerData(RequestType requestType, ContentCallback<BannerBean, Exception> requestCallback);

    void requestContentData(RequestType requestType, ContentCallback<IotHomeMusicData, Exception> requestCallback);
}

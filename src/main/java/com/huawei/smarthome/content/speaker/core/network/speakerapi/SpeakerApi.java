/*
 * Supplies the SpeakerCloudHttp session URL prefix as the domain for each speaker-cloud request
 * subclass.
 */
package com.huawei.smarthome.content.speaker.core.network.speakerapi;

import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.common.bean.BaseNetworkApi;

public abstract class SpeakerApi extends BaseNetworkApi {
    @Override
    public String getDomain() {
        return SpeakerCloudHttp.getUrlSessionPre();
    }
}

/*
 * Non-anonymous FastJSON type token, so the generic list-of-activity-info type survives erasure
 * when replies are parsed; it also keeps the callback that created it.
 */
package cafebabe;

import com.alibaba.fastjson.TypeReference;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;

import java.util.List;

public class ActivityInfoTypeReference extends TypeReference<List<ActivityInfoResponse>> {
    public final ActivityInfoCallback outerCallback;

    public ActivityInfoTypeReference(ActivityInfoCallback ca) {
        this.outerCallback = ca;
    }
}

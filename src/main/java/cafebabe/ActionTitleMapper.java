package cafebabe;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

/**
 * Takes the actions, whose titles the message is written into, out of a capability instance.
 */
public final class ActionTitleMapper implements Function<SystemCapabilityDetailInfo.InstanceBean, List<ScenarioAction>> {
    public static final ActionTitleMapper INSTANCE = new ActionTitleMapper();

    @Override
    public final List<ScenarioAction> apply(SystemCapabilityDetailInfo.InstanceBean instance) {
        return instance.getActions();
    }
}

package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A home skill as shown in one room: the executor's skill, intents and devices filtered to the
 * room, plus the instance id and curtain groups of a sunshade subsystem.
 */
public class HomeSkill2 extends HomeSkillExecutor {
    public void executeSkill(String intent, List<String> positions, Map<String, Object> intentData,
            BaseCallback<String> callback) {
        executeSkill(intent, positions, intentData == null ? null : new HashMap<>(intentData), callback);
    }
}

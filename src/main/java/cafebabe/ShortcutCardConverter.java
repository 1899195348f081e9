/*
 * Single-method contract that turns a list of scenario shortcuts into HiCar card entities.
 */
package cafebabe;

import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.smarthome.hicar.HiCarCardEntity;

import java.util.List;

public interface ShortcutCardConverter {
    List<HiCarCardEntity> convertToCards(List<ScenarioShortcut> shortcuts);
}

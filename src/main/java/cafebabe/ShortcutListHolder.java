/*
 * Process-wide holder for a list of scenario shortcuts, shared through one static instance.
 */
package cafebabe;

import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;

import java.util.ArrayList;
import java.util.List;

public class ShortcutListHolder {
    public static final ShortcutListHolder INSTANCE = new ShortcutListHolder();
    public ArrayList<ScenarioShortcut> shortcutList = new ArrayList<>(10);

    public static ShortcutListHolder getInstance() {
        return INSTANCE;
    }

    public ArrayList<ScenarioShortcut> getShortcutList() {
        return this.shortcutList;
    }

    /**
     * Null or empty input is ignored and the old entries are kept. Otherwise the contents are
     * replaced in place, so lists obtained earlier from getShortcutList see the change.
     */
    public void setShortcutList(List<ScenarioShortcut> list) {
        if (list != null && !list.isEmpty()) {
            this.shortcutList.clear();
            this.shortcutList.addAll(list);
        }
    }
}

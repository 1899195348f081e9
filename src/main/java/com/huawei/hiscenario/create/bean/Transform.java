/*
 * Lists the transform modes a radio button can carry and, for each, the confirmation rules of a
 * conflict dialog. toTransform looks a lowercase name up in a static map holding BURGER and MEAT
 * and falls back to NONE for any other name. The enum-wide methods allow every confirmation and
 * leave prepare as a no-op. Only BURGER overrides them: it inserts divider views before top-level
 * items, and when the only checked item is a radio group it defers to canGoNext on that group's
 * checked button.
 */
package com.huawei.hiscenario.create.bean;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConflictGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDividerView;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioButton;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioGroup;
import com.huawei.hiscenario.common.util.FindBugs;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public enum Transform implements ITransform {
    BURGER {
        @Override
        public boolean canBeConfirmed(UIConflictGroup group) {
            Set<UIDlgItem> checkedItems = group.getCheckedItems();
            if (checkedItems.isEmpty()) {
                return true;
            }
            // Only a single checked radio group needs further validation
            if (checkedItems.size() == 1 && (checkedItems.iterator().next() instanceof UIRadioGroup)) {
                return canBeConfirmed((UIRadioGroup) FindBugs.cast(checkedItems.iterator().next()));
            }
            return true;
        }

        @Override
        public void prepare(List<UIDlgItem> list, UIDlg dlg) {
            // Inserts a divider before every item after the first whose indent is 0, so the list
            // must support add. With [A(0), B(1), C(0)], i = 1 sees C, inserts the divider at 2
            // and sets i = 2; the loop's i++ then moves past C, so no item is examined twice.
            // list.size() is re-read on each pass to cover the inserted elements.
            for (int i = 0; i < list.size() - 1; i++) {
                int nextIndex = i + 1;
                if (list.get(nextIndex).getIndent() == 0) {
                    list.add(nextIndex, new UIDividerView(dlg));
                    i = nextIndex;
                }
            }
        }

        @Override
        public boolean canBeConfirmed(UIRadioGroup group) {
            // If no button is checked, or the checked item is not a UIRadioButton, the group
            // cannot be confirmed; a null item also fails the instanceof test.
            if (group.getCheckedItem() instanceof UIRadioButton) {
                return canGoNext((UIRadioButton) FindBugs.cast(group.getCheckedItem()));
            }
            return false;
        }
    },
    MEAT,
    NONE;

    /**
     * NONE is left out of the map, so the name "none" and every unknown name reach NONE only
     * through the fallback in toTransform.
     */
    private static final Map<String, Transform> MAP = initMap();
    public static final String TRANSFORM = "transform";

    private static Map<String, Transform> initMap() {
        HashMap<String, Transform> hashMap = new HashMap<>();
        Transform transform = BURGER;
        hashMap.put(transform.getName(), transform);
        Transform transform2 = MEAT;
        hashMap.put(transform2.getName(), transform2);
        return hashMap;
    }

    public static Transform toTransform(String name) {
        Map<String, Transform> map = MAP;
        // HashMap accepts a null key, so toTransform(null) returns NONE instead of throwing.
        return map.containsKey(name) ? map.get(name) : NONE;
    }

    public boolean canGoNext(UIRadioButton button) {
        // Decided by the button's own transform rather than by this constant: any non-MEAT button
        // passes, and a MEAT button passes only if canBeConfirmedWhenTransformed says so.
        return button.getTransform() != MEAT || button.canBeConfirmedWhenTransformed();
    }

    public String getName() {
        // toString is not overridden here, so this is the lowercased constant name, for example
        // BURGER -> "burger"; these strings are the keys initMap stores.
        return toString().toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean canBeConfirmed(UIConflictGroup group) {
        return true;
    }

    @Override
    public boolean canBeConfirmed(UIRadioGroup group) {
        return true;
    }

    @Override
    public void prepare(List<UIDlgItem> list, UIDlg dlg) {
    }
}

/*
 * Links dialog items from a UI description to capability actions held in a JSON array, and reads
 * or writes item values through JSON paths into that array. load must run before anything else: it
 * wraps the actions as {"actions": [...]}, builds the id-to-capabilityId and id-to-path tables
 * from mainPage.idAction and a comma-separated path list, and indexes the actions by capabilityId.
 * The getters read values at those paths. The setters flip an action's "enabled" flag and write
 * values through DialogPageController.setValueByPath. Items without their own path fall back to
 * the root item or to the checked child of a radio popup.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioPopupItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hms.framework.common.StringUtils;

import java.util.HashMap;
import java.util.List;

public final class DialogActionMapper {
    // <id, action json path>
    public HashMap subActions;

    // <id, subAction>
    public HashMap idToSubAction;

    // <id, capabilityId>
    public HashMap idToCapabilityId;

    // <capabilityId, subAction>
    public HashMap capabilityIdToAction;

    /**
     * Paths of the form actions[...] are resolved against this wrapper, which all setters change
     * in place.
     */
    public JsonObject capabilityActions; // {"actions": [...]}

    /**
     * No method in this class assigns rootId, so it stays null until set from outside, and while
     * null the root fallback in resolveItemValue is off.
     */
    public String rootId; // 根界面id

    /**
     * Filled by load from mainPage.preName; nothing else in this class reads it.
     */
    public String preName; // 组合显示的名称

    /**
     * Returns null for ids whose capability id matched no action; before load runs the map is null
     * and the call throws.
     */
    public final JsonObject getSubAction(String id) {
        return (JsonObject) idToSubAction.get(id);
    }

    public final JsonObject getCapabilityAction(String capabilityId) {
        return (JsonObject) capabilityIdToAction.get(capabilityId);
    }

    /**
     * Each call replaces every table, so calling load again discards everything from the earlier
     * call.
     */
    public final void load(String idPaths, JsonObject uiJson, JsonArray capabilityActions)
            throws GsonUtilException {
        this.capabilityActions = new JsonObject();
        this.capabilityActions.add("actions", capabilityActions);

        subActions = new HashMap();
        idToCapabilityId = new HashMap();

        // 获取idActionMapping与preName
        JsonObject mainPage = GsonUtils.getJsonObject(uiJson, "mainPage"); // mainPage: {"preName": 组合名称, "idAction": {id: capabilityId}}
        preName = GsonUtils.optString(mainPage, "preName");

        JsonObject idActionMapping = GsonUtils.getJsonObject(mainPage, "idAction"); // idAction: {id: capabilityId or "*", ...}
        final String[] paths = idPaths.split(",");
        for (String id : idActionMapping.keySet()) {
            String capabilityId = GsonUtils.getString(idActionMapping, id);
            idToCapabilityId.put(id, capabilityId); // <id, capabilityId>

            String path = null;
            // The first entry in idPaths order that matches wins, so the order of the list decides
            // between a specific and a wildcard path. Example: with idPaths
            // "actions[*].a,actions[capabilityId|light].b" and capabilityId light, "actions[*].a"
            // is chosen. The closing bracket in the prefix keeps capabilityId "li" from matching
            // "actions[capabilityId|light]".
            for (String p : paths) {
                if (p.startsWith("actions[capabilityId|" + capabilityId + "]")
                    || p.startsWith("actions[capabilityId|*]")
                    || p.startsWith("actions[*]")) {
                    path = p;
                    break;
                }
            }

            if (path == null) {
                FastLogger.warn("No path corresponding to id->capabilityId(" + capabilityId + ") map item");
                // This sentinel keeps the id in subActions: resolveItemValue answers
                // "event_no_path" for it, and the setters still toggle "enabled" but write no
                // value.
                path = "/*NO_PATH*/";
            }
            subActions.put(id, path); // <id, path>
        }

        // <capabilityId, subAction>
        capabilityIdToAction = new HashMap<String, JsonObject>();
        // Actions without a capabilityId are skipped; when two actions share one, the later action
        // overwrites the earlier.
        for (int i = 0, size = capabilityActions.size(); i < size; i++) {
            final JsonObject subAction = GsonUtils.getJsonObject(capabilityActions, i);
            final String capabilityId = GsonUtils.optString(subAction, "capabilityId", null);
            if (capabilityId != null) {
                capabilityIdToAction.put(capabilityId, subAction);
            }
        }

        // <id, subAction>
        idToSubAction = new HashMap();
        // Runs as a second pass because capabilityIdToAction must be complete first; an id whose
        // capability id (for example "*") matches no action's capabilityId gets no entry.
        for (String id : idActionMapping.keySet()) {
            String capabilityId = GsonUtils.getString(idActionMapping, id);
            JsonObject subAction = (JsonObject) capabilityIdToAction.get(capabilityId);
            if (subAction != null) {
                idToSubAction.put(id, subAction);
            }
        } // <id, subAction>
    }

    /**
     * Returns null only for an action whose "enabled" is exactly false; a missing flag or any
     * other value counts as enabled, and ids without an action skip this check. Otherwise it reads
     * the value at the id's path, or returns null when the id has no path.
     */
    public final Object getItemValue(UIListMetaInfo itemInfo) {
        String id = itemInfo.getId();

        JsonObject action = (JsonObject) idToSubAction.get(id);
        if (action != null) {
            // 检查是否为不使能项
            Object enabled = JsonPath.from("enabled").getValue(action);
            if (Boolean.FALSE.equals(enabled)) {
                return null;
            }
        }

        String path = (String) subActions.get(itemInfo.getId());
        Object value = null;
        if (path != null) {
            value = JsonPath.from(path).getInnerValue(capabilityActions);
        }
        return value;
    }

    public final Object resolveItemValue(UIListMetaInfo itemInfo) {
        String id = itemInfo.getId();

        String path = (String) subActions.get(id);
        boolean needPredpecessor = false;

        // Without its own path, the item borrows the root item's id and path, but only when rootId
        // is found somewhere inside this item's own popup sub-dialog tree.
        if (path == null) {
            String[] parent = null;
            // 当前项位于根界面项的子对话框中时，使用根界面项的路径
            if (idToSubAction != null && !idToSubAction.isEmpty() && rootId != null
                    && containsItemId(rootId, itemInfo)) {
                parent = new String[]{rootId, (String) subActions.get(rootId)};
            }

            if (parent == null || parent.length < 2) {
                return null;
            }
            // From here on, id and path refer to the root item, and the value read below is tagged
            // with the root id.
            needPredpecessor = true;
            id = parent[0];
            path = parent[1];
        }

        // Still reachable through the fallback when rootId itself has no entry in subActions.
        if (path == null) {
            FastLogger.warn("No path corresponding to dlgItem id(={})", id);
            return null;
        }

        // 若当前dlgItem对应的动作为空
        JsonObject action = (JsonObject) idToSubAction.get(id);
        if (action == null) {
            FastLogger.warn("No event corresponding to dlgItem id(={})", id);
            return null;
        }

        // 检查是否为不使能项
        Object enabled = JsonPath.from("enabled").getValue(action);
        if (Boolean.FALSE.equals(enabled)) {
            return null;
        }

        // The action exists but has no value path, so a fixed marker is returned instead of a
        // read.
        if (path.equals("/*NO_PATH*/")) {
            return "event_no_path";
        }

        // An item counts as its own successor when its next id equals its own id.
        boolean isSuccesser = itemInfo.getId().equals(itemInfo.getNext());
        // 需要前驱组合时：返回前驱路径的值，并附带前驱id
        // 当前项的后继为自身时：仅根界面项返回值，非JsonObject值附带id
        Object value;
        // Borrowed values are tagged with the root id: a JsonObject gets a capabilityId property,
        // and anything else is joined as text. Example: value 3 and id "mode" give "3+mode"; a
        // null value gives "null+mode".
        if (needPredpecessor) {
            value = JsonPath.from(path).getInnerValue(capabilityActions);
            if (value instanceof JsonObject) {
                ((JsonObject) value).addProperty("capabilityId", id);
            } else {
                value = value + "+" + id;
            }
        } else {
            // Items that are their own successor return a value only when they are the root item,
            // and nothing while rootId is unset.
            if (isSuccesser) {
                if (rootId == null) {
                    return null;
                }
                if (rootId.equals(itemInfo.getId())) {
                    value = JsonPath.from(path).getInnerValue(capabilityActions);
                    if (!(value instanceof JsonObject)) {
                        value = value + "+" + id;
                    }
                } else {
                    return null;
                }
            } else {
                // 其他项直接返回路径上的值
                value = JsonPath.from(path).getInnerValue(capabilityActions);
            }
        }

        return value;
    }

    public final void setItemValue(UIWriteBack uiWriteBack, boolean confirm) {
        String id = uiWriteBack.getDlgItem().getId();
        String jsonPath = (String) subActions.get(id);
        // Without a direct path, the checked child (or grandchild) of the popup is used, and
        // uiWriteBack is relabelled with that child's id so callers see which item was written.
        if (jsonPath == null) {
            String[] parent = findCheckedPath(uiWriteBack.getDlgItem());
            if (parent != null && parent.length >= 2) {
                id = parent[0];
                jsonPath = parent[1];
                uiWriteBack.setId(id);
            } else {
                FastLogger.warn("No json path for id(=" + id + ")");
                return;
            }
        }

        // findCheckedPath can return a null path in its second slot, so this check can fail after
        // the fallback and end in the warning below.
        if (jsonPath != null) {
            JsonObject action = (JsonObject) idToSubAction.get(id);
            if (action == null) {
                FastLogger.warn("No sub action for id(=" + id + ")");
            } else {
                // The flag follows confirm even for sentinel-path items, so an action with no
                // value path can still be switched on and off.
                try {
                    GsonUtils.put(action, "enabled", confirm);
                } catch (JsonParseException e) {
                    throw new IllegalStateException("impossible");
                }
            }

            if (jsonPath.equals("/*NO_PATH*/")) {
                return;
            }

            boolean ok = true;
            if (confirm) {
                ok = DialogPageController.setValueByPath(capabilityActions, jsonPath, uiWriteBack.getValue(), uiWriteBack.getInnerValue());
                // For playContent with an object inner value, the cmd in commandParams of the last
                // action's third input entry has its double quotes removed and gets a fixed
                // prefix. Example: cmd "\"abc\"" becomes that prefix followed by abc. This only
                // happens when the array has a last action whose input has more than two entries.
                if (TextUtils.equals(id, "playContent") && uiWriteBack.getInnerValue() instanceof JsonObject) {
                    if (capabilityActions.get("actions") instanceof JsonArray) {
                        JsonArray actions = capabilityActions.getAsJsonArray("actions");
                        if (actions != null && !actions.isEmpty()) {
                            JsonObject lastAction = actions.get(actions.size() - 1).getAsJsonObject();
                            if (lastAction != null) {
                                JsonArray input = lastAction.getAsJsonArray("input");
                                if (input != null && input.size() > 2) {
                                    JsonObject jsonElement = input.get(2).getAsJsonObject();
                                    if (jsonElement != null) {
                                        JsonObject parameter = jsonElement.getAsJsonObject("commandParams");
                                        if (parameter != null) {
                                            parameter.addProperty("cmd", "播放歌曲" + parameter.get("cmd").getAsString().replace("\"", ""));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // 若该项并未选中，且设过值，需移除该项
                ok = DialogPageController.setValueByPath(capabilityActions, jsonPath, "", null);
            }

            if (!ok) {
                FastLogger.warn("Failed to set value for specified path.");
            }
        } else {
            FastLogger.warn("No json path for id(=" + id + ")");
        }
    }

    // 使能当前项对应的动作并写入其值
    public final void applyItemValue(UIWriteBack uiWriteBack) {
        String id = uiWriteBack.getDlgItem().getId();
        String jsonPath = (String) subActions.get(id);
        if (jsonPath == null) {
            String[] parent = findCheckedPath(uiWriteBack.getDlgItem());
            if (parent != null && parent.length >= 2) {
                id = parent[0];
                jsonPath = parent[1];
                uiWriteBack.setId(id);
            } else {
                FastLogger.warn("No json path for id(=" + id + ")");
                return;
            }
        }

        if (jsonPath != null) {
            JsonObject action = (JsonObject) idToSubAction.get(id);
            if (action == null) {
                FastLogger.warn("No sub action for id(=" + id + ")");
            } else {
                try {
                    GsonUtils.put(action, "enabled", true);
                } catch (JsonParseException e) {
                    throw new IllegalStateException("impossible");
                }
            }

            if (jsonPath.equals("/*NO_PATH*/")) {
                return;
            }

            // Unlike setItemValue with confirm true, the playContent cmd rewrite is not applied
            // here.
            boolean ok = DialogPageController.setValueByPath(capabilityActions, jsonPath, uiWriteBack.getValue(), uiWriteBack.getInnerValue());
            if (!ok) {
                FastLogger.warn("Failed to set value for specified path.");
            }
        } else {
            FastLogger.warn("No json path for id(=" + id + ")");
        }
    }

    /**
     * Goes by the item's capability id, not its stored path, and writes the flag through a
     * capabilityId path; an item with no mapped or an empty capability id only logs a warning.
     */
    public final void setItemEnabled(UIWriteBack uiWriteBack, boolean enabled) {
        String id = uiWriteBack.getDlgItem().getId();
        String capabilityId = (String) idToCapabilityId.get(id);
        if (TextUtils.isEmpty(capabilityId)) {
            FastLogger.warn("No capabilityId to determine action");
            return;
        }

        String jsonPath = "actions[capabilityId|" + capabilityId + "].enabled";
        boolean ok = DialogPageController.setValueByPath(capabilityActions, jsonPath, enabled, null);
        if (!ok) {
            FastLogger.warn("Failed to set action[capabilityId={}].enabled to {}", capabilityId, enabled);
        }
    }

    /**
     * First disables setMove1 through setMove6, then enables the action named by uiWriteBack's id,
     * so at most one of the six stays enabled. Example: id "setMove3" leaves 1, 2, 4, 5 and 6
     * false and 3 true. An empty id leaves all six disabled.
     */
    public final void selectVisitPosition(UIWriteBack uiWriteBack) {
        for (int i = 1; i <= 6; ++i) {
            String capabilityId = "setMove" + i;
            String jsonPath = "actions[capabilityId|" + capabilityId + "].enabled";
            boolean ok = DialogPageController.setValueByPath(capabilityActions, jsonPath, false, null);
            if (!ok) {
                FastLogger.warn("Failed to set action[capabilityId={}].enabled to {}", capabilityId, false);
            }
        }

        String capabilityId = uiWriteBack.getId();
        if (TextUtils.isEmpty(capabilityId)) {
            FastLogger.warn("No visitPosition selected");
            return;
        }

        String jsonPath = "actions[capabilityId|" + capabilityId + "].enabled";
        boolean ok = DialogPageController.setValueByPath(capabilityActions, jsonPath, true, null);
        if (!ok) {
            FastLogger.warn("Failed to set action[capabilityId={}].enabled to {}", capabilityId, true);
        }
    }

    // 判断dlgItemId是否位于parentItem的子对话框（含多级嵌套）中
    public static boolean containsItemId(String dlgItemId, UIListMetaInfo parentItem) {
        if (parentItem != null) {
            if (parentItem instanceof UIRadioPopupItem) {
                UIDlg radioDlg = ((UIRadioPopupItem) parentItem).getSubDlg();
                if (radioDlg == null) {
                    return false;
                }

                List<UIListMetaInfo> items = radioDlg.getUIMetaInfoList();
                if (items == null || items.isEmpty()) {
                    return false;
                }

                for (UIListMetaInfo item : items) {
                    if (StringUtils.strEquals(dlgItemId, item.getId())) {
                        return true;
                    }
                    if (item instanceof UIRadioPopupItem) {
                        if (containsItemId(dlgItemId, item)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // 返回当前解析出的id与其对应的json path
    public final String[] findCheckedPath(UIListMetaInfo parentItem) {
        if (parentItem == null) {
            FastLogger.warn("finalPath itemInfo is null.");
            return null;
        }
        UIListMetaInfo checkedItem = PackageUtils.getCheckedDialogItem(parentItem); // 二级的child
        if (checkedItem == null) {
            FastLogger.warn("finalPath checkedItem is null.");
            return null;
        }
        String finalPath = (String) subActions.get(checkedItem.getId());
        if (finalPath == null && checkedItem instanceof UIRadioPopupItem) {
            checkedItem = PackageUtils.getCheckedDialogItem((UIRadioPopupItem) checkedItem);
            if (checkedItem == null) {
                FastLogger.warn("finalPath level3 checkedItem is null.");
                return null;
            }
            finalPath = (String) subActions.get(checkedItem.getId());
        }
        return new String[]{checkedItem.getId(), finalPath};
    }
}

/*
 * Reads and writes dialog item values at JSON paths inside the dialog data, and sends the access
 * to the flow params instead when the stored value is a string starting with "$.flowParams.".
 * configure must run before any other call, because it sets both JSON trees, the optional
 * id-to-path map and the comma-split path list. saveValue and loadValue pick a path in the same
 * way. With exactly one configured path, every item id uses it. Otherwise the path comes from the
 * id map. A null path logs a warning, and an empty path means the item is not stored.
 */
package com.huawei.hiscenario;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.secure.android.common.util.SafeString;

import java.util.Collections;
import java.util.Map;

public final class DialogJsonBinder {
   public JsonObject flowParams;
   public String[] jsonPaths;
   public Map<String, String> idPaths = Collections.emptyMap();
   public JsonObject dialogData;

   public final void saveValue(@NonNull UIWriteBack writeBack) {
      String id = writeBack.getDlgItem().getId();
      // With paths "a,b" the array has two entries, so the item id is looked up in idPaths and a
      // missing id yields null.
      String path = this.jsonPaths.length == 1 ? this.jsonPaths[0] : this.idPaths.get(id);
      if (path == null) {
         FastLogger.warn("No json path for id(=" + id + ")");
      } else if (path.isEmpty()) {
         FastLogger.debug("No need to save value for id(={})", id);
      } else {
         // An idRange path holds two comma-separated target paths and the value is split on "-".
         // Six parts, such as "1-2-3-4-5-6", are stored as "1-2-3" and "4-5-6". Four parts, such
         // as "1-2-3-4", are stored as "1-2" and "3-4". Any other count clears both targets with
         // "".
         if ("idRange".equals(id)) {
            String[] pathParts = path.split(",");
            String[] valueParts = writeBack.getValue().toString().split("-");
            // With fewer than two target paths, the method returns without writing and without
            // logging.
            if (pathParts.length < 2) {
               return;
            }

            boolean firstSaved;
            boolean secondSaved;
            if (valueParts.length == 6) {
               firstSaved = setJsonValue(pathParts[0], valueParts[0] + "-" + valueParts[1] + "-" + valueParts[2], writeBack.getInnerValue());
               secondSaved = setJsonValue(pathParts[1], valueParts[3] + "-" + valueParts[4] + "-" + valueParts[5], writeBack.getInnerValue());
               if (firstSaved && secondSaved) {
                  return;
               }
            } else if (valueParts.length == 4) {
               firstSaved = setJsonValue(pathParts[0], valueParts[0] + "-" + valueParts[1], writeBack.getInnerValue());
               secondSaved = setJsonValue(pathParts[1], valueParts[2] + "-" + valueParts[3], writeBack.getInnerValue());
               if (firstSaved && secondSaved) {
                  return;
               }
            } else {
               firstSaved = setJsonValue(pathParts[0], "", writeBack.getInnerValue());
               secondSaved = setJsonValue(pathParts[1], "", writeBack.getInnerValue());
               if (firstSaved && secondSaved) {
                  return;
               }
            }
         } else if (setJsonValue(path, writeBack.getValue(), writeBack.getInnerValue())) {
            return;
         }

         // This point is reached only when at least one setJsonValue call has returned false.
         FastLogger.warn("Failed to set value for specified path.");
      }
   }

   /**
    * Unlike saveValue, this always looks the path up in idPaths and never uses the single-path
    * shortcut. When keepValue is false, it writes "" with a null inner value.
    */
   public final void saveValueOrFlag(UIWriteBack writeBack, boolean keepValue) {
      String id = writeBack.getDlgItem().getId();
      String path = this.idPaths.get(id);
      if (path == null) {
         FastLogger.warn("No json path for id(=" + id + ")");
      } else if (path.isEmpty()) {
         FastLogger.debug("No need to save value for id(={})", id);
      } else {
         if (keepValue ? !setJsonValue(path, writeBack.getValue(), writeBack.getInnerValue()) : !setJsonValue(path, "", null)) {
            FastLogger.warn("Failed to set value for specified path.");
         }

      }
   }

   /**
    * If the idPath JSON fails to parse, GsonUtilException is thrown before jsonPaths is assigned.
    * When config has no idPath key, idPaths keeps its earlier map, which starts out empty.
    */
   public final void configure(String paths, JsonObject config, JsonObject flowParams, JsonObject dialogData) throws GsonUtilException {
      this.flowParams = flowParams;
      this.dialogData = dialogData;
      if (config.has("idPath")) {
         String idPathJson = GsonUtils.getString(config, "idPath");
         this.idPaths = (Map)GsonUtils.fromJson(idPathJson, (new IdPathMapType()).getType());
      }

      this.jsonPaths = paths.split(",");
   }

   public final Object loadValue(UIListMetaInfo metaInfo) {
      String id = metaInfo.getId();
      String path = this.jsonPaths.length == 1 ? this.jsonPaths[0] : this.idPaths.get(id);
      if (path == null) {
         FastLogger.warn("No json path for id(=" + id + ")");
         return null;
      } else if (path.isEmpty()) {
         FastLogger.debug("No need to load value for id(={})", id);
         return null;
      } else {
         // SafeString.substring(reference, 13) removes the 13-character "$.flowParams." prefix, so
         // "$.flowParams.speed" is read as "speed" from flowParams. The redirect is checked only
         // when flowParams is non-null.
         String flowPath = null;
         if (this.flowParams != null) {
            Object rawValue = JsonPath.from(path).getValue(this.dialogData);
            if (rawValue instanceof String) {
               String reference = rawValue.toString();
               if (reference.startsWith("$.flowParams.")) {
                  flowPath = SafeString.substring(reference, 13);
               }
            }
         }

         return flowPath == null ? JsonPath.from(path).getInnerValue(this.dialogData) : JsonPath.from(flowPath).getInnerValue(this.flowParams);
      }
   }

   /**
    * Returns the result of DialogPageController.setValueByPath on whichever tree the path resolves
    * to.
    */
   public final boolean setJsonValue(String path, Object value, Object innerValue) {
      String flowPath = null;
      if (this.flowParams != null) {
         // A dialog value of the form "$.flowParams.x" redirects the write into the flow params.
         Object rawValue = JsonPath.from(path).getValue(this.dialogData);
         // A non-string raw value leaves flowPath null at this point, so the write goes into
         // dialogData at the original path.
         if (!(rawValue instanceof String)) {
            return flowPath == null
                    ? DialogPageController.setValueByPath(this.dialogData, path, value, innerValue)
                    : DialogPageController.setValueByPath(this.flowParams, flowPath, value, innerValue);
         }

         String reference = rawValue.toString();
         if (reference.startsWith("$.flowParams.")) {
            flowPath = SafeString.substring(reference, 13);
         }
      }

      return flowPath == null
              ? DialogPageController.setValueByPath(this.dialogData, path, value, innerValue)
              : DialogPageController.setValueByPath(this.flowParams, flowPath, value, innerValue);
   }
}

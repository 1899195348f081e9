/*
 * Adjusts the JSON of a system capability action in place, chosen by the inherited name field. For
 * the media-control, flashlight and Wi-Fi actions it lifts the page named by the only item's next
 * field into mainPage. For the media playback action it prunes mainPage.list to items whose
 * packages are installed. Both paths parse mainPage into SystemMainPage and, on a
 * GsonUtilException, log and leave the JSON unchanged.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SystemMainPageProcessor extends CapabilityAction {
   public SystemMainPageProcessor(String actionId) {
      super(actionId);
   }

   public static void filterMainPageItems(JsonObject systemAction) {
      try {
         SystemMainPage mainPage = (SystemMainPage)GsonUtils.fromJson(systemAction.get("mainPage"), SystemMainPage.class);
         List<SystemCapabilityItemInfo> list = mainPage.getList();
         Function<SystemCapabilityItemInfo, String> function = (info) -> {
            return info.getPackageName();
         };
         List<SystemCapabilityItemInfo> availableItems;
         if (list.isEmpty()) {
            availableItems = Collections.emptyList();
         } else {
            List<SystemCapabilityItemInfo> output = new ArrayList<>(list);

            // Drop items whose packages are all missing on the device
            for(int i = output.size() - 1; i >= 0; --i) {
               String pkgName = (String)function.apply(output.get(i));
               // pkgName may list several packages separated by commas; the item is kept if any
               // one of them is installed, and an empty pkgName keeps it too. Example: "a,b" with
               // only b installed stays.
               if (!TextUtils.isEmpty(pkgName) && !PackageUtils.isAnyPackageInstalled(pkgName.split(","), AppContext.getContext())) {
                  // Removing while walking backwards leaves the lower indices that are still to be
                  // visited unchanged.
                  output.remove(i);
               }
            }

            availableItems = output;
         }
         // The JSON is rewritten only when some items were dropped and at least one remains; if
         // none are installed the list is left as it was. Example: 3 items with 1 removed writes
         // the remaining 2.
         if (!availableItems.isEmpty() && availableItems.size() != list.size()) {
            JsonArray jsonArray = (JsonArray)GsonUtils.fromJson(GsonUtils.toJson(availableItems), JsonArray.class);
            JsonPath.from("mainPage.list").setValue(systemAction, jsonArray);
         }
      } catch (GsonUtilException e) {
         FastLogger.error("parse systemMainPage failed", new Object[0]);
      }

   }

   @Override
   public void applyConfig(JsonObject systemAction) {
      switch(this.name) {
      case "actionEntertainmentMediaControl":
      case "actionSystemFlashlight":
      case "actionSystemWifi":
         try {
            SystemMainPage mainPage = (SystemMainPage)GsonUtils.fromJson(systemAction.get("mainPage"), SystemMainPage.class);
            List<SystemCapabilityItemInfo> list = mainPage.getList();
            // Only a list with exactly one item is flattened; its next value names a sibling key
            // of systemAction whose value replaces mainPage, and that key is then removed.
            if (list != null && list.size() == 1) {
               SystemCapabilityItemInfo item = (SystemCapabilityItemInfo)list.get(0);
               String next = item.getNext();
               if (systemAction.has(next)) {
                  JsonPath.from("mainPage").setValue(systemAction, systemAction.get(next));
                  systemAction.remove(next);
               }
            }
            break;
         } catch (GsonUtilException e) {
            FastLogger.error("parse systemMainPage failed", new Object[0]);
            break;
         }
      case "actionEntertainmentPlayMedia":
         filterMainPageItems(systemAction);
         break;
      default:
         break;
      }

   }
}

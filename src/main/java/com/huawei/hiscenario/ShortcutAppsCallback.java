/*
 * Handles the cloud reply that lists package names for the shortcut-app picker in
 * SelectAppFragment. On an error response it logs the code and, if readable, the error body as
 * UTF-8 text. On success it reads the pkgNames array, removes duplicates and the fragment's own
 * packageNames, caches what is left under SHORTCUT_CACHE_KEY when it is not empty, and hands it to
 * collectInstalledApps. Every path, including a transport failure, ends in fragment.renderPage, so
 * the page is drawn even when nothing was loaded.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.create.basecapability.selectapp.SelectAppFragment;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ShortcutAppsCallback extends NetResultCallback<JsonObject> {
   public final SelectAppFragment fragment;

   public ShortcutAppsCallback(SelectAppFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Throwable throwable) {
      FastLogger.error("query app from cloud failure", new Object[0]);
      this.fragment.renderPage();
   }

   @Override
   public void onNetResponse(Response<JsonObject> response) {
      if (!response.isOK()) {
         FastLogger.error("loadDataFromCloud failed. errorCode:{}", new Object[]{response.getCode()});
         // bytes stays null when the error body cannot be read, so in that case only the code is
         // logged.
         byte[] bytes;

         try {
            bytes = response.getErrorBody().bytes();
         } catch (IOException e) {
            FastLogger.error("parse response error", new Object[0]);
            bytes = null;
         }

         if (bytes != null) {
            FastLogger.error("loadDataFromCloud failed, errorMSG:{}", new Object[]{new String(bytes, StandardCharsets.UTF_8)});
         }
      } else {
         JsonObject body = response.getBody();
         // Starts empty so that a null body, a missing pkgNames key or a parse error all fall into
         // the empty branch below.
         List<String> packageNames = Collections.emptyList();
         if (body != null) {
            try {
               if (body.has("pkgNames")) {
                  packageNames = (List<String>) GsonUtils.fromJson(GsonUtils.toJson(GsonUtils.getJsonArray(body, "pkgNames")),
                        TypeToken.getParameterized(List.class, String.class).getType());
               }
            } catch (GsonUtilException e) {
               FastLogger.error("parse packNames error", new Object[0]);
            }
         }

         if (CollectionUtils.isEmpty(packageNames)) {
            FastLogger.error("SELECT SHORTCUT APPS is empty", new Object[0]);
         } else {
            FastLogger.info("prepareShortcutAppData", new Object[0]);
            // Deduplicate and drop the packages the fragment already excludes
            HashSet<String> uniqueNames = new HashSet<>(packageNames);
            // Example: received [a, b, a, c] with fragment.packageNames [c] gives the set {a, b,
            // c} and then [a, b] in HashSet iteration order, so the received order is not kept.
            ArrayList<String> shortcutApps = new ArrayList<>(uniqueNames);
            shortcutApps.removeAll(this.fragment.packageNames);
            if (CollectionUtils.isNotEmpty(shortcutApps)) {
               DataStore.getInstance().putString("SHORTCUT_CACHE_KEY", GsonUtils.toJson(shortcutApps));
            }
            // collectInstalledApps is called even when the filtered list is empty; only the cache
            // write is skipped then.
            this.fragment.collectInstalledApps(shortcutApps);
         }
      }

      this.fragment.renderPage();
   }
}

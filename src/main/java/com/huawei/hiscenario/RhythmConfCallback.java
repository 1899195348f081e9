/*
 * Handles the reply to a rhythm-configuration request for a music action and then triggers the
 * scenario update. On a successful response the body is handed to
 * PlayMusicActionUtil.applyResourceId together with the stored action; an error code leads only to
 * a log of the code and message. The detail, sceneId, handler and forceRefresh given to the
 * constructor are passed unchanged to SceneUpdateProxy.updateScenario, always with false as the
 * last argument.
 */
package com.huawei.hiscenario;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class RhythmConfCallback extends NetResultCallback<JsonObject> {
   /**
    * Only action is changed by this callback, and only on a successful response; the other four
    * fields are just forwarded.
    */
   public final ScenarioAction action;
   public final ScenarioDetail detail;
   public final String sceneId;
   public final Handler handler;
   public final boolean forceRefresh;

   public RhythmConfCallback(ScenarioAction action, ScenarioDetail detail, String sceneId, Handler handler, boolean forceRefresh) {
      this.action = action;
      this.detail = detail;
      this.sceneId = sceneId;
      this.handler = handler;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public void onFailure(Throwable throwable) {
      FastLogger.error("generate rhythmConf failed");
      SceneUpdateProxy.updateScenario(this.detail, this.sceneId, this.handler, this.forceRefresh, false);
   }

   @Override
   public void onNetResponse(Response<JsonObject> response) {
      if (response.isOK()) {
         PlayMusicActionUtil.applyResourceId(this.action, response.getBody());
      } else {
         FastLogger.error("generate rhythmConf failed, code={}, message={}", new Object[]{response.getCode(), response.getMessage()});
      }

      // Runs for both OK and non-OK responses, so the scenario update does not depend on the
      // rhythm configuration succeeding. A transport failure in onFailure updates the same way.
      SceneUpdateProxy.updateScenario(this.detail, this.sceneId, this.handler, this.forceRefresh, false);
   }
}

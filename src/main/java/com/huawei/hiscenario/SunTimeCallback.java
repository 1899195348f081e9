/*
 * Handles the sunrise and sunset time reply for one location and reports the outcome on
 * LifeCycleBus. Only an OK response whose body has resCode 200 caches the TimeData in
 * TimeTriggerEventLoader.cache under the location and publishes sun_cloud_success with that data.
 * Every other outcome, including a transport failure, publishes sun_cloud_failure.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.bean.dialog.TimeBody;
import com.huawei.hiscenario.service.bean.dialog.TimeData;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class SunTimeCallback extends NetResultCallback<TimeBody> {
   public final String location;

   public SunTimeCallback(String location) {
      this.location = location;
   }

   @Override
   public void onFailure(Throwable throwable) {
      FastLogger.error("Cannot get sunrise sunset response.");
      LifeCycleBus.getInstance().publish("sun_cloud_failure", "sun_cloud_failure");
   }

   @Override
   public void onNetResponse(Response<TimeBody> response) {
      if (response.isOK()) {
         TimeBody body = (TimeBody)response.getBody();
         if (body.getResCode() == 200) {
            TimeData data = body.getData();
            TimeTriggerEventLoader.cache.put(this.location, data);
            LifeCycleBus.getInstance().publish("sun_cloud_success", data);
            // Returning here keeps the failure event below from also being published after a
            // success.
            return;
         }

         FastLogger.error("Cannot get sunrise sunset response, resCode={}", new Object[]{body.getResCode()});
      } else {
         FastLogger.error("Cannot get sunrise sunset response, code={}", new Object[]{response.getCode()});
      }

      LifeCycleBus.getInstance().publish("sun_cloud_failure", "sun_cloud_failure");
   }
}

/*
 * Passes the raw string body of a successful subsystem-info query to the consumer given at
 * construction. Error codes and transport failures are only logged, and the consumer is not called
 * in those cases.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.audio.callback.NetResultCallback;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hms.network.httpclient.Response;

public final class SubsystemInfoCallback extends NetResultCallback<String> {
   public final Consumer consumer;

   public SubsystemInfoCallback(Consumer consumer) {
      this.consumer = consumer;
   }

   @Override
   public void onFailure(Throwable throwable) {
      FastLogger.error("SubSystemUtil query querySubsystemInfo failed");
   }

   @Override
   public void onNetResponse(Response<String> response) {
      if (!response.isOK()) {
         FastLogger.error("SubSystemUtil query querySubsystemInfo failed {}", new Object[]{response.getCode()});
      } else {
         String result = (String)response.getBody();
         // The consumer may be null; ofNullable is used so that the call is made only when one is
         // present.
         OptionalX.ofNullable(this.consumer).ifPresent((consumer) -> {
            consumer.accept(result);
         });
      }
   }
}

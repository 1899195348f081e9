/*
 * Feeds the string body of a successful voice-info query to SkillYiFragment.parseVoiceInfo; an
 * error response hides the fragment's skillTryView instead.
 */
package com.huawei.hiscenario;

import android.view.View;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.fragment.SkillYiFragment;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class VoiceInfoCallback extends NetResultCallback<String> {
   public final SkillYiFragment fragment;

   public VoiceInfoCallback(SkillYiFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Throwable throwable) {
      // A transport failure is only logged and, unlike an error response, leaves skillTryView as
      // it is.
      FastLogger.error("query voice info onFailure", new Object[0]);
   }

   @Override
   public void onNetResponse(Response<String> response) {
      if (response.isOK()) {
         this.fragment.parseVoiceInfo(response.getBody());
      } else {
         this.fragment.skillTryView.setVisibility(View.GONE);
      }

   }
}

/*
 * Click handler for the space-theme list in SpaceThemeSelectActivity that returns the chosen
 * scenario to the caller. On a click that the anti-shake base class lets through, it takes the
 * ScenarioBrief at the clicked position from activity.displayedBriefs, puts it into the result
 * intent with RESULT_OK and finishes the activity.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.create.basecapability.controlspacetheme.SpaceThemeSelectActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.MultiClickUtils;

public final class SpaceThemeItemClickListener extends MultiClickUtils.ItemAntiShakeListener {
   public final SpaceThemeSelectActivity activity;

   public SpaceThemeItemClickListener(SpaceThemeSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onEffectiveClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
      // position is taken as an index into displayedBriefs, so that list has to match what the
      // adapter shows.
      ScenarioBrief item = (ScenarioBrief)this.activity.displayedBriefs.get(position);
      Intent intent = new Intent();
      intent.putExtra("scenarioId", item.getScenarioCardId());
      intent.putExtra("scenarioTitle", item.getTitle());
      intent.putExtra("scenarioRoomName", item.getRoomName());
      // The extras carry the card id, title and room name.
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
   }
}

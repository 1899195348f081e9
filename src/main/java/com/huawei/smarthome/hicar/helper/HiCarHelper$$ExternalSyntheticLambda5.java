/*
 * Consumer that runs a HiCar card's scenario for a logged-in user and reports to the captured
 * HiCarCardManager. It posts result 1 when "last_id" is empty; otherwise it posts result 0 after
 * FGCUtils executes the rule.
 */
package com.huawei.smarthome.hicar.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import cafebabe.HiCarCardManager;
import cafebabe.LogUtil4;

import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.hicar.HiCarCardEntity;

public final /* synthetic */ class HiCarHelper$$ExternalSyntheticLambda5 implements Consumer {
    public final /* synthetic */ HiCarCardManager scene;

    public /* synthetic */ HiCarHelper$$ExternalSyntheticLambda5(HiCarCardManager motionScene$1) {
        this.scene = motionScene$1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        HiCarCardManager motionScene$1 = this.scene;
        HiCarCardEntity setconstraintset = (HiCarCardEntity) obj;
        // isEmpty treats null and "" alike, so a missing id also ends the call with result 1.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            String str = HiCarCardManager.TAG;
            String message = LogUtil4.joinArgs(new Object[]{"onHandSceneExecute : user not login"});
            LogUtil4.writeChunked("i", str, message);
            LogUtil4.writeToFile(str, false, message);
            motionScene$1.postExecutionResult(1, setconstraintset);
            return;
        }
        // The time is stamped before the null check, so it is updated even for a null entity.
        motionScene$1.lastExecuteTime = System.currentTimeMillis();
        if (setconstraintset != null) {
            FGCUtils.INSTANCE.executeScenario(setconstraintset.getRuleId());
            motionScene$1.postExecutionResult(0, setconstraintset);
        }
        // Posted to the main looper after 10000 ms, which is ten seconds, even when the entity is
        // null.
        new Handler(Looper.getMainLooper()).postDelayed(() -> motionScene$1.onRefreshExecutedResult(setconstraintset), 10000L);
    }
}

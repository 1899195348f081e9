package com.huawei.smarthome.hicar.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import cafebabe.MotionScene$1;
import cafebabe.MotionScene$Transition;
import cafebabe.SolverVariable$1;
import cafebabe.setConstraintSet;

import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Runs a hand scene, but only when a stored "last_id" exists.
 */
public final /* synthetic */ class HiCarHelper$$ExternalSyntheticLambda5 implements Consumer {
    public final /* synthetic */ MotionScene$1 scene;

    public /* synthetic */ HiCarHelper$$ExternalSyntheticLambda5(MotionScene$1 motionScene$1) {
        this.scene = motionScene$1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        MotionScene$1 motionScene$1 = this.scene;
        setConstraintSet setconstraintset = (setConstraintSet) obj;
        // An empty or missing "last_id" means no login: code 1 is reported and nothing is executed
        // or scheduled.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            String str = MotionScene$1.HybridClassBase;
            String message = SolverVariable$1.onTransact(new Object[]{"onHandSceneExecute : user not login"});
            SolverVariable$1.printLogToConsole("i", str, message);
            SolverVariable$1.IDefaultCaptureCallback$Default(str, message);
            motionScene$1.a(1, setconstraintset);
            return;
        }
        // The timestamp is recorded even when the scene is null, before the null check.
        motionScene$1.getLeafPath = System.currentTimeMillis();
        if (setconstraintset != null) {
            FGCUtils.INSTANCE.executeScenario(setconstraintset.getRuleId());
            motionScene$1.a(0, setconstraintset);
        }
        // Always posted on the main looper after 10000 ms (10 s), including when the scene is
        // null.
        new Handler(Looper.getMainLooper()).postDelayed(new MotionScene$Transition(motionScene$1, setconstraintset), 10000L);
    }
}

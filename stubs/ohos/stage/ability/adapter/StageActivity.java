// Stand-in for the ArkUI-X Android stage adapter StageActivity: an activity that would host an ArkUI page; without the ArkUI runtime it shows an empty page.
package ohos.stage.ability.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import java.util.concurrent.atomic.AtomicInteger;

public class StageActivity extends Activity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int instanceId = NEXT_ID.incrementAndGet();
    private final BridgeManager bridgeManager = new BridgeManager();
    private String instanceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public void setInstanceName(String name) {
        instanceName = name;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public BridgeManager getBridgeManager() {
        return bridgeManager;
    }
}

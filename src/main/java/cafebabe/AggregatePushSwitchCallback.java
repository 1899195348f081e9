/*
 * When its callback fires, compares the boolean obtained through ba for the AggregatePushSwitch
 * key, with true as the second argument, against the owner's cached flag. Only when they differ
 * does it store the new value and call PushSwitchRefresher.refresh with the owner's context.
 */
package cafebabe;

import com.xiaomi.push.ig;

public class AggregatePushSwitchCallback extends com.xiaomi.push.service.ba.a_2 {
    public final PushChannelManager owner;

    public AggregatePushSwitchCallback(PushChannelManager pushChannelManager, int id, String key) {
        super(id, key);
        this.owner = pushChannelManager;
    }

    @Override
    public void onCallback() {
        boolean enabled = com.xiaomi.push.service.ba.a(PushChannelManager.getContext(this.owner))
                .a(ig.AggregatePushSwitch.a(), true);
        if (PushChannelManager.isAggregatePushEnabled(this.owner) != enabled) {
            PushChannelManager.setAggregatePushEnabled(this.owner, enabled);
            PushSwitchRefresher.refresh(PushChannelManager.getContext(this.owner));
        }
    }
}

/*
 * Waits for a settings change. Each onChange stores bm.a(context).a_6() on the owning PushService;
 * once that value is nonzero, the observer unregisters itself and calls handleSettingChange when
 * bf.b returns true.
 */
package cafebabe;

import android.database.ContentObserver;
import android.os.Handler;

import com.xiaomi.push.bf;
import com.xiaomi.push.service.bm;

public class SettingsObserver extends ContentObserver {
    public final PushService owner;

    public SettingsObserver(PushService service, Handler handler) {
        super(handler);
        this.owner = service;
    }

    @Override
    public void onChange(boolean z) {
        PushService.setSettingValue(this.owner, bm.a(PushService.getContext(this.owner)).a_6());
        // A zero value leaves the observer registered for the next change.
        if (PushService.getSettingValue(this.owner).intValue() != 0) {
            PushService.getContext(this.owner).getContentResolver().unregisterContentObserver(this);
            if (bf.b(PushService.getContext(this.owner))) {
                this.owner.handleSettingChange();
            }
        }
    }
}

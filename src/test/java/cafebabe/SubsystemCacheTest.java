/*
 * Caches two room-scoped light subsystems that differ only in home and instance id, then looks up
 * the room in the second home and checks which instance comes back.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A room lookup returns the subsystem of the asked home, even when another home has a room with
 * the same id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubsystemCacheTest {
    /**
     * Every subsystem built here shares room id, scope and type, so only the home and instance ids
     * tell them apart.
     */
    private static SubsystemData roomSubsystem(String homeId, String instanceId) {
        SubsystemEntity.BaseInfo baseInfo = new SubsystemEntity.BaseInfo();
        baseInfo.setHomdId(homeId);
        baseInfo.setInstanceId(instanceId);
        baseInfo.setRoomId("room1");
        baseInfo.setScope("room");
        baseInfo.setType("light");
        SubsystemEntity entity = new SubsystemEntity();
        entity.setBaseInfo(baseInfo);
        return new SubsystemData(entity);
    }

    @Test
    public void roomLookupKeepsToTheAskedHome() {
        SubsystemCache cache = new SubsystemCache();
        cache.addSubsystem(roomSubsystem("homeA", "instA"));
        // Both entries now use room "room1", so a lookup keyed on room and type alone could return
        // either one.
        cache.addSubsystem(roomSubsystem("homeB", "instB"));

        SubsystemData found = cache.getRoomSubsystem("homeB", "room1", "light");

        // The instance id tells which home's entry came back; "instA" would mean the home was
        // ignored.
        assertEquals("instB", found.getBaseInfo().getInstanceId());
    }
}

package cafebabe;

import com.huawei.smarthome.content.base.constants.MusicHostProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile services asked of a home-deliver (灵珠) music host: its zones and its play tasks.
 */
public final class ProfileServiceConfig {
    private ProfileServiceConfig() {
    }

    /**
     * getProfileServiceList
     *
     * @return the service types whose profile data is requested
     */
    public static List<String> getProfileServiceList() {
        List<String> profileServiceList = new ArrayList<>();
        profileServiceList.add(MusicHostProfile.ServiceType.ZONE.getValue());
        profileServiceList.add(MusicHostProfile.ServiceType.PLAY_TASK.getValue());
        return profileServiceList;
    }
}

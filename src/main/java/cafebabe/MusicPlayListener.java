package cafebabe;

import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;

import java.util.List;

/**
 * Listener that MusicPlaybackManager notifies when the selected music device or play task, the
 * zone list, or the device and task lists change. A listener added with addObserver gets all three
 * calls once at once with the current values.
 */
public interface MusicPlayListener {
    /**
     * The selected device or play task changed.
     *
     * @param device selected device, may be null
     * @param playTask selected play task, may be null
     */
    void onSelectChange(ContentDeviceEntity device, MusicPlayTaskEntity playTask);

    /**
     * The zones of the selected device changed.
     *
     * @param zoneList current zone list
     */
    void onZoneListChange(List<MusicZoneEntity> zoneList);

    /**
     * The device list or the play task list changed.
     */
    void onDeviceOrTaskListChange();
}

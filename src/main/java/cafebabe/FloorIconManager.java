package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.smarthome.common.entity.floor.FloorEntity;

import java.util.List;

/**
 * 楼层配置入口图标：家庭已有房间配置到楼层时图标显示为激活状态。
 */
public class FloorIconManager {
    private static final Object LOCK = new Object();

    private static volatile FloorIconManager sInstance;

    private FloorIconManager() {
    }

    /**
     * 获取单例
     *
     * @return FloorIconManager
     */
    public static FloorIconManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new FloorIconManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The icon is activated when a floor of this home, as FloorRoomManager holds them, has rooms.
     *
     * @param activity the room management page
     * @param homeId the home shown
     * @param imageView the floor button's icon
     */
    public void updateFloorIcon(Activity activity, String homeId, ImageView imageView) {
        if (activity == null || activity.isFinishing() || imageView == null) {
            return;
        }
        boolean hasFloorRooms = false;
        FloorRoomManager floorRoomManager = FloorRoomManager.getInstance();
        if (TextUtils.equals(floorRoomManager.getHomeId(), homeId)) {
            for (FloorEntity floor : floorRoomManager.getFloorList()) {
                List<?> rooms = floor == null ? null : floor.getRoomList();
                if (rooms != null && !rooms.isEmpty()) {
                    hasFloorRooms = true;
                    break;
                }
            }
        }
        imageView.setActivated(hasFloorRooms);
    }
}

/*
 * Forwards home, device, room, skill and subsystem events to every registered HomeEventListener.
 * Observers sit in a copy-on-write list, so addObserver and removeObserver can run while an event
 * is being delivered. A delivery already in progress keeps iterating its own snapshot, and the
 * change applies from the next event. Each dispatch method drops the event when its key argument
 * is null or empty, skips null entries, and calls observers on the caller's thread in the order
 * they were added. homeCardDataInit takes no argument and is the one event delivered without a
 * guard.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 通知所有观察者事件
 */
public abstract class HomeSkillObserverDispatcher extends EnvironmentSkillCommand implements HomeEventListener {
    /**
     * The log tag used by both registration methods.
     */
    public static final String TAG = "v34";
    /**
     * Duplicates are allowed: a listener added twice is notified twice per event, and one
     * removeObserver call removes only its first occurrence.
     */
    public List<HomeEventListener> observers = new CopyOnWriteArrayList<>();

    /**
     * A null listener is rejected with a warning; otherwise the new list size is logged.
     */
    public void addObserver(HomeEventListener homeEventListener) {
        if (homeEventListener == null) {
            Logger4.warnWithFile(true, TAG, "add failed, skillObserver is null");
            return;
        }
        this.observers.add(homeEventListener);
        Logger4.infoWithFile(true, TAG, "addObserver size : ", Integer.valueOf(this.observers.size()));
    }

    public void removeObserver(HomeEventListener homeEventListener) {
        if (homeEventListener == null) {
            Logger4.warnWithFile(true, TAG, "remove failed, skillObserver is null");
            return;
        }
        // remove returns false when the listener was not registered, and that outcome is logged
        // instead of raising an error.
        boolean remove = this.observers.remove(homeEventListener);
        Logger4.infoWithFile(true, TAG, "removeObserver isSuccess : ", Boolean.valueOf(remove), " size: ",
                Integer.valueOf(this.observers.size()));
    }

    @Override
    public void skillDeviceAdd(HomeSkill homeSkill) {
        if (homeSkill != null) {
            // No exception is caught here, so an exception thrown by one observer propagates to
            // the caller and the observers after it are not called for this event.
            for (HomeEventListener homeEventListener : this.observers) {
                // addObserver never adds null, but the list field is public and can be changed
                // directly, so every entry is checked again before use.
                if (homeEventListener != null) {
                    homeEventListener.skillDeviceAdd(homeSkill);
                }
            }
        }
    }

    @Override
    public void skillDeviceDelete(HomeSkill homeSkill) {
        // Null skills are dropped here and in every other HomeSkill dispatch below.
        if (homeSkill != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.skillDeviceDelete(homeSkill);
                }
            }
        }
    }

    @Override
    public void skillDataChange(HomeSkill homeSkill) {
        if (homeSkill != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.skillDataChange(homeSkill);
                }
            }
        }
    }

    @Override
    public void skillProfileChange(HomeSkill.SkillProfile skillProfile) {
        // Profile events are guarded on the profile object itself, the same way as skills.
        if (skillProfile != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.skillProfileChange(skillProfile);
                }
            }
        }
    }

    @Override
    public void skillProfileDelete(HomeSkill.SkillProfile skillProfile) {
        if (skillProfile != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.skillProfileDelete(skillProfile);
                }
            }
        }
    }

    @Override
    public void skillAdd(HomeSkill homeSkill) {
        if (homeSkill != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.skillAdd(homeSkill);
                }
            }
        }
    }

    @Override
    public void skillDelete(HomeSkill homeSkill) {
        if (homeSkill != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.skillDelete(homeSkill);
                }
            }
        }
    }

    @Override
    public void deviceDataChange(List<DeviceDataChangeEntity> list) {
        // An empty list is treated like null, so observers never receive an empty batch of
        // changes.
        if (list != null && !list.isEmpty()) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.deviceDataChange(list);
                }
            }
        }
    }

    @Override
    public void deviceAdd(List<AiLifeDeviceEntity> list) {
        // Same rule: only a non-empty list of added devices is forwarded.
        if (list != null && !list.isEmpty()) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.deviceAdd(list);
                }
            }
        }
    }

    @Override
    public void deviceDelete(String deviceId) {
        // A null or empty id drops the deletion event.
        if (!TextUtils.isEmpty(deviceId)) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.deviceDelete(deviceId);
                }
            }
        }
    }

    @Override
    public void deviceMove(List<DeviceMovedEntity> list) {
        // Only a non-empty list of moves is forwarded.
        if (list != null && !list.isEmpty()) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.deviceMove(list);
                }
            }
        }
    }

    @Override
    public void onSubsystemDataChange(String subsystemId, List<SubsystemEntity.ServiceEntity> list, SubsystemData subsystemData) {
        // Only subsystemId is checked; the service list and subsystemData may still reach
        // observers as null.
        if (!TextUtils.isEmpty(subsystemId)) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.onSubsystemDataChange(subsystemId, list, subsystemData);
                }
            }
        }
    }

    @Override
    public void onSubsystemDataRefresh(String homeId, String subsystemId, SubsystemData subsystemData) {
        // homeId is not checked here, only subsystemId.
        if (!TextUtils.isEmpty(subsystemId)) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.onSubsystemDataRefresh(homeId, subsystemId, subsystemData);
                }
            }
        }
    }

    @Override
    public void onSubsystemDelete(String homeId, String subsystemId, SubsystemData subsystemData) {
        // As with refresh, an empty homeId is still forwarded as long as subsystemId is set.
        if (!TextUtils.isEmpty(subsystemId)) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.onSubsystemDelete(homeId, subsystemId, subsystemData);
                }
            }
        }
    }

    @Override
    public void roomAdd(RoomMemberInfo roomMemberInfo) {
        // Room events are dropped only when the member info object is null; its fields are not
        // checked.
        if (roomMemberInfo != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.roomAdd(roomMemberInfo);
                }
            }
        }
    }

    @Override
    public void roomDelete(RoomMemberInfo roomMemberInfo) {
        if (roomMemberInfo != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.roomDelete(roomMemberInfo);
                }
            }
        }
    }

    @Override
    public void roomNameChange(RoomMemberInfo roomMemberInfo) {
        if (roomMemberInfo != null) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.roomNameChange(roomMemberInfo);
                }
            }
        }
    }

    @Override
    public void homeMerged(String fromHomeId, String toHomeId) {
        // Both home ids must be non-empty, or the merge is not forwarded.
        if (!TextUtils.isEmpty(fromHomeId) && !TextUtils.isEmpty(toHomeId)) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.homeMerged(fromHomeId, toHomeId);
                }
            }
        }
    }

    @Override
    public void homeDisband(String homeId, String operatorId) {
        // Both the home id and the operator id are required before a disband is forwarded.
        if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(operatorId)) {
            for (HomeEventListener homeEventListener : this.observers) {
                if (homeEventListener != null) {
                    homeEventListener.homeDisband(homeId, operatorId);
                }
            }
        }
    }

    @Override
    public void homeCardDataInit() {
        // No argument to guard, so every non-null observer is called each time.
        for (HomeEventListener homeEventListener : this.observers) {
            if (homeEventListener != null) {
                homeEventListener.homeCardDataInit();
            }
        }
    }
}

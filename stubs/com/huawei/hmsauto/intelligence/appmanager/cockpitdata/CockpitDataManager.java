// Stand-in for the maker's car cockpit data engine SDK CockpitDataManager: there is no car here, so each call fails with DteRemoteException.
package com.huawei.hmsauto.intelligence.appmanager.cockpitdata;

import android.app.Service;

import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.task.Task;
import com.huawei.hmsauto.intelligence.exception.DteRemoteException;

public final class CockpitDataManager {
    private static final String NO_ENGINE = "no cockpit data engine";

    private CockpitDataManager() {
    }

    public static CockpitDataManager getInstance(Service service) {
        return new CockpitDataManager();
    }

    public String createTask(Task task) throws DteRemoteException {
        throw new DteRemoteException(NO_ENGINE);
    }

    public String activeTask(String taskId) throws DteRemoteException {
        throw new DteRemoteException(NO_ENGINE);
    }

    public String deleteTask(String taskId) throws DteRemoteException {
        throw new DteRemoteException(NO_ENGINE);
    }
}

/*
 * Identifies a connected client by uid, pid and package name, and also keeps its kit versions, a
 * flag, a package list and a binder. A value of -1, or an empty package name, means the field is
 * unset. equals and hashCode use only the three identity fields, so two entries that differ in
 * versions or binder still collide as one key in hash collections. match is a looser comparison
 * that treats unset fields as wildcards. update merges the values supplied by a ClientRequest into
 * this entity.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import android.os.IInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

public class ClientInfoEntity {

    /**
     * Fields are public, so code can write them directly without the setters. Their starting
     * values mark them unset for isInvalid and match.
     */
    public int uid = -1;
    public int pid = -1;
    public String packageName = "";
    public List<String> packageList = null;
    public int coreKitVersion = -1;
    public int openKitVersion = -1;
    public int flag = -1;
    public IInterface clientBinder = null;


    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoEntity)) {
            return false;
        }
        ClientInfoEntity entity = (ClientInfoEntity) obj;
        // Versions, flag, packageList and binder are ignored here. TextUtils.equals treats two
        // null package names as equal.
        if (entity.getUid() != getUid() || entity.getPid() != getPid()
            || !TextUtils.equals(entity.getPackageName(), getPackageName())) {
            return false;
        }
        return true;
    }

    public IInterface getClientBinder() {
        return this.clientBinder;
    }

    public int getCoreKitVersion() {
        return this.coreKitVersion;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getOpenKitVersion() {
        return this.openKitVersion;
    }

    public List<String> getPackageList() {
        return this.packageList;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getPid() {
        return this.pid;
    }

    public int getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal entities hash alike. For example, uid
        // 1000, pid 20 and a null package give 1020. Large sums wrap around silently.
        return (getUid() + getPid()) + (getPackageName() == null ? 0 : getPackageName().hashCode());
    }

    public boolean isInvalid() {
        // Invalid only when all three identity fields are unset. For example, uid 1000 with pid -1
        // and an empty package name still counts as valid.
        if (getUid() == -1 && getPid() == -1 && TextUtils.isEmpty(getPackageName())) {
            return true;
        }
        return false;
    }

    // Unset values (-1 or empty package name) on either side match anything.
    public boolean match(ClientInfoEntity clientInfoEntity) {
        if (clientInfoEntity == this) {
            return true;
        }
        if (clientInfoEntity == null) {
            return false;
        }
        // Example: this uid 1000 against other uid -1 passes on to the pid check, while 1000
        // against 1001 returns false. The pid check below works the same way.
        if (clientInfoEntity.getUid() != -1 && getUid() != -1 && clientInfoEntity.getUid() != getUid()) {
            return false;
        }
        if (clientInfoEntity.getPid() != -1 && getPid() != -1 && clientInfoEntity.getPid() != getPid()) {
            return false;
        }
        // Example: two entries that both have pid 5 and both have an empty package name reach here
        // and match.
        if (TextUtils.isEmpty(clientInfoEntity.getPackageName())
            || TextUtils.isEmpty(getPackageName())
            || TextUtils.equals(clientInfoEntity.getPackageName(), getPackageName())) {
            return true;
        }
        return false;
    }

    public void setClientBinder(IInterface iInterface) {
        this.clientBinder = iInterface;
    }

    public void setCoreKitVersion(int coreKitVersion) {
        this.coreKitVersion = coreKitVersion;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setOpenKitVersion(int openKitVersion) {
        this.openKitVersion = openKitVersion;
    }

    public void setPackageList(List<String> packageList) {
        this.packageList = packageList;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Copies each of the request's version, openKitVersion and flag that is not -1 and differs
     * from the stored value, and returns true if any of them was copied. For example, stored
     * values core 3, open 2 and flag 0 with a request of version 3, openKit 5 and flag -1 change
     * only the open kit version to 5, and the method returns true. A null request returns false.
     */
    public boolean update(ClientRequest clientRequest) {
        boolean changed;
        if (clientRequest == null) {
            return false;
        }
        int version = clientRequest.getVersion();
        if (version == -1 || version == getCoreKitVersion()) {
            changed = false;
        } else {
            setCoreKitVersion(version);
            changed = true;
        }
        int requestOpenKitVersion = clientRequest.getOpenKitVersion();
        if (!(requestOpenKitVersion == -1 || requestOpenKitVersion == getOpenKitVersion())) {
            setOpenKitVersion(requestOpenKitVersion);
            changed = true;
        }
        int requestFlag = clientRequest.getFlag();
        // An unchanged or absent flag returns whatever the two version checks decided.
        if (requestFlag == -1 || requestFlag == getFlag()) {
            return changed;
        }
        setFlag(requestFlag);
        return true;
    }
}

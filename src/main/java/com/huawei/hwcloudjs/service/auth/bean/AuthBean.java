package com.huawei.hwcloudjs.service.auth.bean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the server granted a page app: the urls it may run on and the permissions it holds, and
 * when the grant was fetched. Kept in memory and written to disk by serialization.
 */
public class AuthBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;

    // Written as counts and strings: the store's allow-list stream admits no class but this one (no list class).
    private transient List<String> urlList;

    private transient List<String> permissionList;

    private long timestamp;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        writeList(out, urlList);
        writeList(out, permissionList);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        urlList = readList(in);
        permissionList = readList(in);
    }

    private static void writeList(ObjectOutputStream out, List<String> list) throws IOException {
        out.writeInt(list == null ? -1 : list.size());
        if (list != null) {
            for (String item : list) {
                out.writeObject(item);
            }
        }
    }

    private static List<String> readList(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add((String) in.readObject());
        }
        return list;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Abstract Application base that adds to the CommonApplication static state: activity bookkeeping
 * lists, start and report flags, and a string LruCache. It hands the activity lists to
 * ActivityListProvider callers, and subclasses supply the product-page id list and the
 * existing-activity list. The static instance mirrors the application reference; both instance and
 * CommonApplication.application hold this after onCreate. The lists are ordinary LinkedList and
 * ArrayList objects handed out by reference, so every caller reads and changes the same objects.
 */
package com.huawei.vmallsdk.framework;

import android.app.Activity;
import android.app.Application;
import android.util.LruCache;

import cafebabe.ActivityListProvider;
import cafebabe.AppLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Common Application Class
 *
 */
public abstract class VmallFrameworkApplication extends CommonApplication
        implements ActivityListProvider {
    public static Application instance;

    public boolean isStarted = false;

    public boolean hasReport = false;

    public List<Activity> activities = new LinkedList<>();

    public List<Activity> backgroundPrdList = new ArrayList<Activity>();

    public List<String> prdActivityIds = new ArrayList<String>();

    public List<Activity> allActivityList = new LinkedList<Activity>();

    public List<Activity> tempActivities = new LinkedList<Activity>();

    public ArrayList<Activity> existActivities = new ArrayList<Activity>();

    /**
     * Starts at 1; nothing in this class changes it later.
     */
    public int appState = 1;

    public boolean downloadGuideAvailable = false;

    public boolean haveStartCid;

    public boolean appRealStart;

    /**
     * android.util.LruCache counts entries by default, so this keeps at most 2048 entries and
     * evicts the least recently used beyond that.
     */
    public android.util.LruCache memoryCache = new LruCache<String, String>(2048);

    /**
     * set Application
     *
     * @param application Application
     */
    public static void setApplication(Application application) {
        // This static method hides the parent one. Calling it through this class updates both
        // fields, while CommonApplication.setApplication leaves instance unchanged.
        instance = application;
        CommonApplication.setApplication(application);
    }

    /**
     * get Application
     *
     * @return Application
     */
    public static Application getInstance() {
        return instance;
    }

    /**
     *
     * getPrdActivityIdList  获取资料页面
     *
     * @return List
     */
    public abstract List<String> getPrdActivityIdList();

    /**
     * getExistActivity 获取当前已存在的Activity列表
     *
     * @return list
     */
    public abstract ArrayList<Activity> getExistActivity();

    /**
     * Returns the field itself, so changes made by the caller are seen by every other user of this
     * list.
     */
    @Override
    public List<Activity> getAllActivityList() {
        return allActivityList;
    }

    @Override
    public List<Activity> getBackgroundPrdList() {
        return backgroundPrdList;
    }

    public android.util.LruCache getMemoryCache() {
        return memoryCache;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate calls CommonApplication.setApplication, a static call that does not reach
        // the method in this class. Because of that, instance must be assigned here separately.
        instance = this;
    }

    public void setAppRealStart(boolean appRealStart) {
        this.appRealStart = appRealStart;
    }

    public void setDownloadGuideAvailable(boolean downloadGuideAvailable) {
        this.downloadGuideAvailable = downloadGuideAvailable;
    }

    public void setHasReport(boolean hasReport) {
        // Logs every call, even when the value does not change.
        AppLog.info("VmallFrameworkApplication", "setHasReport value:" + hasReport);
        this.hasReport = hasReport;
    }

    public void setHaveStartCid(boolean haveStartCid) {
        this.haveStartCid = haveStartCid;
    }
}

/*
 * Checks in the background whether the app's store details page, fetched with Jsoup, lists a newer
 * version than the one given to the constructor. doInBackground skips automatic checks made within
 * 24 hours of the last one, using a timestamp kept in internal storage. It then finds the label
 * text, lets parseVersion set latestVersion from the element that follows it, and on a newer
 * version stores the change log built by extractChangeLog. onPostExecute then runs on the main
 * thread and saves latestVersion and posts an update event, or posts a manual-check event when a
 * manual check found nothing new.
 */
package cafebabe;

import android.os.AsyncTask;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.base.R;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The single execute argument is the manual-check flag, and the Boolean result is true only when
 * the page lists a newer version.
 */
public class AppVersionChecker extends AsyncTask<Boolean, Void, Boolean> {
    private static final String TAG = "g31";

    private static final String KEY_APP_CHECK_TIME = "overseas_app_check_time";

    private static final String KEY_OVERSEAS_SAVED_VERSION = "overseas_app_version_name";

    private static final String KEY_APP_CHANGE_LOG = "overseas_app_change_log";

    private static final String KEY_DESCRIPTION_TAG = "div[itemprop=description]";

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day and still fits in an int.
     */
    private static final int CHECK_INTERVAL = 24 * 60 * 60 * 1000;

    /**
     * 上次检查的时间
     */
    private long lastCheckTime = 0;

    /**
     * 是否是手动检查
     */
    private boolean manualCheck = false;

    /**
     * 当前app的版本号
     */
    private String localVersion;
    /**
     * 展示的最新版本
     */
    private String latestVersion;

    /**
     * The given version is passed as the second argument to DeviceUtils.checkIsNewVersion, with
     * the parsed store version as the first.
     */
    public AppVersionChecker(String currentVersion) {
        this.localVersion = currentVersion;
    }

    private static String getGoogleStoreUrl() {
        return DomainConfig.getInstance()
                .getFromLocalValues(com.huawei.smarthome.db.R.string.domain_ailife_google_store);
    }

    /**
     * getAppDownloadUrl
     *
     * @return maketUrl
     */
    public static String getAppDownloadUrl() {
        String urlLang;
        // Any locale that is not English gets hl=zh. doInBackground makes the same choice when it
        // picks the label text, so the label it searches for matches the page language.
        if (!DeviceHistoryUtils.isEnglishLocale()) {
            urlLang = "zh";
        } else {
            urlLang = "en";
        }
        return getGoogleStoreUrl()
                + "/store/apps/details?id=com.huaweioverseas.smarthome&hl=" + urlLang;
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        LogUtil4.info(TAG, "doInBackground start ");
        // Missing or empty params, or a null first element, leave manualCheck false, so execute()
        // without arguments behaves as an automatic check.
        if (params != null && params.length > 0 && params[0] != null) {
            manualCheck = params[0];
        }
        LogUtil4.info(true, TAG, "isManual: ", manualCheck);
        boolean isNewVersion = false;
        // A stored 0 means no check has been recorded, and -1 marks a check that failed with an
        // IOException. Both values bypass the throttle below.
        long lastCheckTime = HomeDataBaseApi.getLongInternalStorage(KEY_APP_CHECK_TIME, 0);
        // Example: a check recorded 23 hours ago gives an elapsed time below CHECK_INTERVAL, so an
        // automatic run returns false without any network request, while a manual run continues.
        if (!manualCheck && lastCheckTime != 0 && lastCheckTime != -1
                && (System.currentTimeMillis() - lastCheckTime) < CHECK_INTERVAL) {
            LogUtil4.info(true, TAG, "check return . ..");
            return false;
        }
        LogUtil4.info(true, TAG, "start to check ");
        // The timestamp is saved before the request, so a run that ends early on a null document
        // still counts as a check for the next 24 hours. Only the IOException path below resets
        // it.
        this.lastCheckTime = System.currentTimeMillis();
        DataBaseApi.setInternalStorage(KEY_APP_CHECK_TIME, String.valueOf(this.lastCheckTime));
        try {
            final String currentVersionString;
            if (!DeviceHistoryUtils.isEnglishLocale()) {
                currentVersionString = AppGlobals.getString3(R.string.current_version_key);
            } else {
                currentVersionString = "Current Version";
            }
            // The request waits up to 30000 ms, uses the socket factory from CertificateUtil2 and
            // sends the store base URL as the referrer.
            Document doc = Jsoup
                    .connect(getAppDownloadUrl())
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .sslSocketFactory(CertificateUtil2.getSslSocketFactory())
                    .referrer(getGoogleStoreUrl())
                    .get();
            if (doc == null) {
                return false;
            }
            Elements versionTag = doc.getElementsContainingOwnText(currentVersionString);
            parseVersion(versionTag);
            LogUtil4.info(true, TAG, "currentVersion:", latestVersion);
            // If parseVersion finds no numeric span, latestVersion keeps its earlier value, which
            // is null on a fresh task.
            isNewVersion = DeviceUtils.checkIsNewVersion(latestVersion, localVersion);
            if (isNewVersion) {
                Elements descriptionTag = doc.select(KEY_DESCRIPTION_TAG);
                String changeLogs = extractChangeLog(descriptionTag);
                LogUtil4.info(true, TAG, "changeLogs:",
                        changeLogs);
                // The change log is written only for a newer version. Otherwise the previously
                // stored log stays as it is.
                DataBaseApi.setInternalStorage(KEY_APP_CHANGE_LOG, changeLogs);
            }
        } catch (IOException e) {
            /** 检查出错 */
            DataBaseApi.setInternalStorage(KEY_APP_CHECK_TIME, String.valueOf(-1));
            // The -1 written just before this lets the next automatic check run at once instead of
            // waiting a day.
            LogUtil4.errorWithFile(true, TAG, "doInBackground check io error ");
        }
        return isNewVersion;
    }

    /**
     * 解析单个实例
     *
     * @param changelogElement 实例元素
     * @return 更新日志内容
     */
    private StringBuilder parseChangeLogElement(Element changelogElement) {
        // Text without a "<br>" yields an empty builder. "Fixes<br>Speed" becomes "Fixes", a line
        // separator, then "Speed", while a single-line "Fixes" gives "", which sends
        // extractChangeLog to its fallback scan.
        StringBuilder logs = new StringBuilder(16);
        if (changelogElement == null) {
            return logs;
        }
        /** 获取节点正文  */
        String changeLog = changelogElement.html();
        if (changeLog.contains("<br>")) {
            /**  将<br>替换成系统换行符  */
            logs.append(changeLog.replace("<br>", System.lineSeparator()));
        }
        return logs;
    }

    /**
     * 解析并封装更新日志
     *
     * @param description 解析内容
     * @return 更新日志
     */
    private String extractChangeLog(Elements description) {
        StringBuilder changeLogs = new StringBuilder(16);
        if (description == null) {
            return changeLogs.toString();
        }
        // Only the second match, at index 1, is read here, and only its first span. With fewer
        // than two matches the method goes straight to the fallback.
        if (description.size() > 1) {
            Element changelogElement = description.get(1);
            if (changelogElement != null) {
                /** 获取新的更新日志 */
                Element changeLog = changelogElement.selectFirst("span");
                LogUtil4.info(TAG, "changelogElement.changeLog:", changeLog);
                changeLogs = parseChangeLogElement(changeLog);
            }
        }
        /** 更新日志不为空 */
        if (!changeLogs.toString().equalsIgnoreCase("")) {
            return changeLogs.toString();
        }
        // The fallback joins the inner HTML of every content element under every description
        // match, in document order and with no separator between the pieces.
        for (Element element : description) {
            if (element == null) {
                continue;
            }
            Elements elements = element.getElementsByTag("content");
            if (elements == null) {
                continue;
            }
            for (Element contentElement : elements) {
                if (contentElement == null) {
                    continue;
                }
                String content = contentElement.html();
                /**  将<br>替换成系统换行符  */
                if (content != null && content.contains("<br>")) {
                    content = content.replace("<br>", System.lineSeparator());
                }
                changeLogs.append(content);
            }
        }
        return changeLogs.toString();
    }

    /**
     * onPostExecute
     *
     * @param isNewVersion 更新结果
     */
    @Override
    protected void onPostExecute(Boolean isNewVersion) {
        super.onPostExecute(isNewVersion);
        LogUtil4.info(TAG, "check over ,Version isNew : ", isNewVersion);
        // isNewVersion is never null here, because doInBackground always returns a boxed
        // primitive.
        if (isNewVersion) {
            // The saved version is the one parseVersion found during the background step.
            DataBaseApi.setInternalStorage(KEY_OVERSEAS_SAVED_VERSION, latestVersion);
            EventBus4.post(new EventBus4.Event2("app_version"));
        } else {
            // A manual check posts its event whenever no newer version was found, including after
            // a failed request. An automatic check posts nothing in that case.
            if (manualCheck) {
                EventBus4.post(new EventBus4.Event2("manual_check_app_version"));
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    /**
     * 从版本标签的下一个同级节点中解析版本号
     */
    private void parseVersion(Elements versions) {
        // For each label element, latestVersion becomes the first span under its next sibling
        // element whose own text is only digits and dots. The break leaves just the inner loop, so
        // a match under a later label overwrites an earlier one.
        if (versions == null) {
            LogUtil4.errorWithFile(true, TAG, "versions is null");
            return;
        }
        for (Element element : versions) {
            if (element == null) {
                LogUtil4.errorWithFile(true, TAG, "element is null");
                continue;
            }
            /**  获取当前版本号元素的下一个同级节点  */
            Element firstChild = element.nextElementSibling();
            if (firstChild == null) {
                LogUtil4.errorWithFile(true, TAG, "versionElement is null");
                continue;
            }
            Elements childChildElement = firstChild.getElementsByTag("span");
            for (Element contentElement : childChildElement) {
                if (contentElement == null) {
                    continue;
                }
                /** 获取节点内容 */
                String contentContent = contentElement.ownText();
                /** 最新版本内容 */
                if (contentContent != null && contentContent.matches("([\\d\\.]+)")) {
                    latestVersion = contentContent;
                    break;
                }
            }
        }
    }
}

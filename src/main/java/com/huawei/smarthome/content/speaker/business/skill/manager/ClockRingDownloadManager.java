/*
 * Downloads alarm ring MP3 files into a folder and remembers which versions it already fetched.
 * downloadClockRingFiles takes each ring entry and derives a ring name from its URL with
 * getClockRingNameWithUrl. It compares the entry's timestamp with the name-to-timestamp map stored
 * under "clockRingData" through getClockRingFileStatus, and lets startDownloadFile fetch or
 * replace the file. It then overwrites that stored map with the entries of the current list. The
 * two path helpers rebuild the same "<folder>/<name>.mp3" layout so callers can find the
 * downloaded files, and one shared instance is created lazily.
 */
package com.huawei.smarthome.content.speaker.business.skill.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.business.skill.bean.RingListInfoEntity;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.file.FileManager;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Objects;

/**
 * 闹钟铃声业务类
 */
public class ClockRingDownloadManager {
    /**
     * Guards only the one-time creation in getInstance.
     */
    private static final Object ACCESS_LOCK = new Object();

    /**
     * Result codes of getClockRingFileStatus. downloadClockRingFiles starts a download for every
     * code except STATUS_IS_DOWNLOAD, and deletes the old file first only for STATUS_NEED_UPDATE.
     */
    private static final int STATUS_NOT_DOWNLOAD = 0;

    private static final int STATUS_IS_DOWNLOAD = 1;

    private static final int STATUS_NEED_UPDATE = 2;

    private static final int STATUS_DATA_ERROR = 3;

    private static final String EMPTY_STRING = "";

    private static final String TAG = "ClockRingDownloadManager";

    private static final String SPLIT_MARK_DOT = ".";

    private static final int DEFAULT_INT_ZERO = 0;

    private static final int DEFAULT_INT_ONE = 1;

    // 闹钟铃声文件后缀
    private static final String CLOCK_RING_FILE_SUFFIX = ".mp3";

    // url编码格式标识
    private static final String UTF_FILE_ENCODE = "UTF-8";

    /**
     * Volatile so that a thread reading a non-null value in getInstance's unlocked check sees a
     * fully constructed object.
     */
    private static volatile ClockRingDownloadManager sInstance;

    /**
     * Looks up the ring name in the stored JSON map. For example, with stored {"bell":"100"}, name
     * "bell" with "100" gives STATUS_IS_DOWNLOAD, "bell" with "200" gives STATUS_NEED_UPDATE, and
     * "rain" gives STATUS_DATA_ERROR.
     */
    private int getClockRingFileStatus(String fileName, String timeStamp) {
        String dataString = DbConfig.getString("clockRingData");
        // A null string means nothing was ever saved, which is told apart from a saved but empty
        // value.
        if (dataString == null) {
            Log.warn(TAG, "getClockRingFileStatus dataObject is null");
            return STATUS_NOT_DOWNLOAD;
        }
        if (TextUtils.isEmpty(dataString)) {
            Log.warn(TAG, "getClockRingFileStatus dataString is empty");
            return STATUS_DATA_ERROR;
        }
        JSONObject dataJson = FastJsonUtils.parseObject(dataString);
        if (dataJson.isEmpty()) {
            Log.warn(TAG, "getClockRingFileStatus dataJson err or null");
            return STATUS_DATA_ERROR;
        }
        if (dataJson.containsKey(fileName)) {
            String mTimeStamp = dataJson.getString(fileName);
            // Objects.equals treats two null timestamps as equal, so an entry stored and requested
            // without a timestamp counts as downloaded.
            if (Objects.equals(mTimeStamp, timeStamp)) {
                return STATUS_IS_DOWNLOAD;
            } else {
                return STATUS_NEED_UPDATE;
            }
        } else {
            Log.info(TAG, "getClockRingFileStatus dataJson no current clock ring data");
            return STATUS_DATA_ERROR;
        }
    }

    /**
     * 获取当前对象
     *
     * @return 当前单例对象
     */
    public static ClockRingDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (ACCESS_LOCK) {
                if (sInstance == null) {
                    sInstance = new ClockRingDownloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns without downloading if any argument is empty, including an empty name from an
     * unparsable URL.
     */
    private void startDownloadFile(String fileSavePath, String fileName, String url, boolean isUpdate) {
        if (TextUtils.isEmpty(fileSavePath) || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(url)) {
            Log.warn(TAG, "startDownloadFile param is null or empty ");
            return;
        }
        String filePath = fileSavePath + File.separator + fileName + CLOCK_RING_FILE_SUFFIX;
        if (isUpdate) {
            Log.info(TAG, "needUpdate delete old file first");
            // The new file is fetched only after the old one is deleted. If the delete fails, the
            // old file stays and nothing is downloaded.
            if (FileManager.deleteFile(filePath)) {
                FileManager.downloadFiles(filePath, url, null);
            } else {
                Log.warn(TAG, "delete old file fail");
            }
        } else {
            Log.info(TAG, "FileManager startDownloadFile");
            FileManager.downloadFiles(filePath, url, null);
        }
    }

    /**
     * 下载闹钟铃声文件
     *
     * @param filePath       文件保存路径
     * @param listEntityList 需要下载的文件列表
     */
    public void downloadClockRingFiles(String filePath, List<IDataBean> listEntityList) {
        if (TextUtils.isEmpty(filePath) || listEntityList == null || listEntityList.isEmpty()) {
            Log.warn(TAG, "downloadClockRingFiles param is null or empty");
            return;
        }

        // Collects name to timestamp for every ring entry in this call, whatever its status, and
        // becomes the new stored map.
        com.alibaba.fastjson.JSONObject listEntityJson = new com.alibaba.fastjson.JSONObject();
        for (IDataBean dataBean : listEntityList) {
            // Beans of other types are neither downloaded nor recorded.
            if (!(dataBean instanceof RingListInfoEntity.ClockItemInfoEntity)) {
                Log.warn(TAG, "downloadClockRingFiles listEntity is empty continue");
                continue;
            }
            RingListInfoEntity.ClockItemInfoEntity listEntity = (RingListInfoEntity.ClockItemInfoEntity) dataBean;
            String config = listEntity.getUrl();
            String fileName = getClockRingNameWithUrl(config);
            String timestamp = listEntity.getTimestamp();
            int status = getClockRingFileStatus(fileName, timestamp);
            Log.info(TAG, "downloadClockRingFiles status is :", status);
            if (status == STATUS_IS_DOWNLOAD) {
                Log.info(TAG, "downloadClockRingFiles file is download clockRingName is : ",
                        CommonLibUtil.fuzzyData(fileName));
            } else if (status == STATUS_NOT_DOWNLOAD) {
                startDownloadFile(filePath, fileName, config, false);
            } else if (status == STATUS_NEED_UPDATE) {
                startDownloadFile(filePath, fileName, config, true);
            } else {
                startDownloadFile(filePath, fileName, config, false);
            }
            // Recorded even when startDownloadFile returned early or could not delete the old
            // file.
            listEntityJson.put(fileName, timestamp);
        }
        // Saves once after every valid entry has been put into the map.
        if (!listEntityJson.isEmpty()) {
            Log.info(TAG, "downloadClockRingFiles save clockRingData to dataBase");
            // Replaces the whole stored map, so names not in this list are dropped from the
            // record.
            DbConfig.setString("clockRingData", listEntityJson.toString());
        }
    }

    /**
     * 获取闹钟铃声文件全名
     *
     * @param filePath 文件保存路径
     * @param url      请求远程服务器地址
     * @return 闹钟铃声文件全名
     */
    public String getClockRingFileFullName(String filePath, String url) {
        // filePath must be non-empty but is not part of the result, which is only the file name.
        if (TextUtils.isEmpty(filePath)) {
            Log.warn(TAG, "getClockRingFileFullName filePath is null or empty");
            return EMPTY_STRING;
        }
        if (TextUtils.isEmpty(url)) {
            Log.warn(TAG, "getClockRingFileFullName url is null or empty");
            return EMPTY_STRING;
        }
        String fileName = getClockRingNameWithUrl(url);
        if (TextUtils.isEmpty(fileName)) {
            Log.warn(TAG, "getClockRingFileFullName fileName is null or empty");
            return EMPTY_STRING;
        }
        // For example, ".../rings/bell.mp3" gives "bell.mp3".
        return fileName + CLOCK_RING_FILE_SUFFIX;
    }

    /**
     * 获取闹钟铃声文件本地绝对路径
     *
     * @param filePath 文件保存路径
     * @param url      请求远程服务器地址
     * @return 闹钟铃声文件本地绝对路径
     */
    public String getClockRingFileFullPath(String filePath, String url) {
        if (TextUtils.isEmpty(filePath)) {
            Log.warn(TAG, "downloadClockRingFiles filePath is null or empty");
            return EMPTY_STRING;
        }

        if (TextUtils.isEmpty(url)) {
            Log.warn(TAG, "getClockRingFullFilePath url is null or empty");
            return EMPTY_STRING;
        }
        String fileName = getClockRingNameWithUrl(url);
        if (TextUtils.isEmpty(fileName)) {
            Log.warn(TAG, "getClockRingFullFilePath fileName is null or empty");
            return EMPTY_STRING;
        }
        // For example, folder "/data/rings" and URL ".../bell.mp3" give "/data/rings/bell.mp3",
        // the same path startDownloadFile writes.
        return filePath + File.separator + fileName + CLOCK_RING_FILE_SUFFIX;
    }

    /**
     * 获取闹钟铃声名称
     *
     * @param url 远程服务器地址
     * @return 铃声名称
     */
    public String getClockRingNameWithUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Log.warn(TAG, "getClockRingNameWithUrl url is empty");
            return EMPTY_STRING;
        }

        try {
            // Percent escapes are decoded first, and URLDecoder also turns '+' into a space. For
            // example, ".../morning%20bell.mp3" yields "morning bell".
            String config = URLDecoder.decode(url, UTF_FILE_ENCODE);
            // File.separator is "/" on Android, so this finds the last URL path separator. A URL
            // with none yields an empty name.
            int lastSlashIndex = config.lastIndexOf(File.separator);
            if (lastSlashIndex < DEFAULT_INT_ZERO) {
                Log.warn(TAG, "getClockRingNameWithUrl no lastSlashIndex");
                return EMPTY_STRING;
            }

            String fileName = config.substring(lastSlashIndex + DEFAULT_INT_ONE);
            // The last dot is used, so "a.b.mp3" gives "a.b". A final segment without a dot yields
            // an empty name.
            int lastDotIndex = fileName.lastIndexOf(SPLIT_MARK_DOT);
            if (lastDotIndex < DEFAULT_INT_ZERO) {
                Log.warn(TAG, "getClockRingNameWithUrl no lastDotIndex");
                return EMPTY_STRING;
            }
            return fileName.substring(DEFAULT_INT_ZERO, lastDotIndex);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Log.error(TAG, "getClockRingNameWithUrl url decode error");
            return EMPTY_STRING;
        }
    }
}

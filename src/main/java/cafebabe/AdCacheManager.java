/*
 * Keeps the splash advertisement list in the local FirstScreen table and maps each picture URL to
 * a file in an "adv" folder under the app cache directory. fetchAdvertisement requests a JSON
 * document, and handleAdResponse either clears the table or passes the "firstscreen" array to
 * saveAds. saveAds rewrites each entry's picture link through parsePictureLink, updates rows
 * already stored and hands new ones to AdImageDownloader, then schedules cleanupAds on
 * TaskExecutor to drop rows missing from the response. getEnabledAds later returns only rows whose
 * picture file exists, and scaleBitmapToScreen centre-crops a decoded picture to the display.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Advertisement Cache Manager
 *
 */
public class AdCacheManager {
    public static final String TAG = "vvb";

    public static final Object LOCK = new Object();

    /**
     * Volatile, so a thread that sees a non-null instance in the unlocked check of getInstance
     * also sees a fully built object.
     */
    public static volatile AdCacheManager instance;

    private static final String AD_DIR = "adv";

    private static final String JSON_SUCCESS_KEY = "success";

    private static final String JSON_ARRAY_KEY_BY_CLOUD = "firstscreen";

    private static final String SPLASH_WEB_LOAD_FLAG = "splash_web_load_flag";

    private static final String SPLASH_IS_ADV_FOR_AI_LIFE = "adv_for_ai_life";

    private static final String VALUE_FLAG_TRUE = "true";

    private static final String VALUE_FLAG_FALSE = "false";

    private static final String AI_LIFE_FLAG = "aiLifePic=";

    private static final String WEB_LOAD_FLAG_LOCAL = "webLoadFlag";

    /**
     * Added to the index of AI_LIFE_FLAG to reach the first character after that marker in the
     * picture link.
     */
    private static final int LENGTH_AI_LIFE_FLAG = 10;

    /**
     * Added to the index of WEB_LOAD_FLAG_LOCAL in the bounds tests of parsePictureLink and
     * applyPictureLink.
     */
    private static final int LENGTH_WEB_LOAD_FLAG = 10;

    /**
     * Creates the folder <cacheDir>/adv if it is absent, so the files named by getLocalAdPath have
     * a parent directory; when the cache directory is null nothing is created.
     */
    public AdCacheManager() {
        StringBuilder sb = new StringBuilder();
        File dir = AppContextHolder.getAppContext().getCacheDir();
        if (dir != null) {
            String filePath = sb.append(dir.getPath()).append(File.separator).append(AD_DIR).toString();
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        }
    }

    /**
     * function of obtain instance
     *
     * @return instance
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            // Double-checked locking: the outer test avoids taking LOCK after the first call, and
            // the inner test stops two threads that both passed the outer one from each building
            // an instance.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Obtain ad path based on url
     *
     * @param url url
     * @return path
     */
    @Nullable
    public static String getLocalAdPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!UrlUtils3.isValidUrl(url)) {
            return null;
        }
        int index = url.lastIndexOf("/");
        if (index == -1) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        File dir = AppContextHolder.getAppContext().getCacheDir();
        if (dir == null) {
            return null;
        }
        return stringBuilder.append(dir.getPath())
            .append(File.separator)
            .append(AD_DIR)
            .append(File.separator)
            .append(url.substring(index + 1))
            .toString();
    }

    /**
     * For each cached row, scans the fetched list for the same picture URL and deletes the row
     * from the table when there is no match, so the cost grows with the product of both list
     * sizes. Null entries in either list are skipped, so a null cached entry is never deleted.
     * TextUtils.equals treats two nulls as equal, so a row with a null URL survives if any fetched
     * row also has a null URL.
     */
    public static void deleteStaleAds(List<FirstScreenTable> fetchedAllAd, List<FirstScreenTable> cachedAllAd) {
        for (FirstScreenTable cached : cachedAllAd) {
            if (cached == null) {
                continue;
            }
            String cachedUrl = cached.getPictureUrl();
            boolean isValidAdCache = false;
            for (FirstScreenTable fetched : fetchedAllAd) {
                if (fetched == null) {
                    continue;
                }
                if (TextUtils.equals(cachedUrl, fetched.getPictureUrl())) {
                    isValidAdCache = true;
                    break;
                }
            }
            if (!isValidAdCache) {
                FirstScreenManager.getInstance().delete(cached);
            }
        }
    }

    /**
     * Asynchronously delete the database entries whose picture url is not in pictureUrlList
     *
     * @param pictureUrlList pictureUrlList
     */
    public final void scheduleCleanup(List<FirstScreenTable> pictureUrlList) {
        // Runs off the calling thread, and cleanupAds reads the list later, so callers should not
        // change the list after passing it.
        TaskExecutor.execute(() -> this.cleanupAds(pictureUrlList));
    }

    /**
     * Passes the row to AdImageDownloader.downloadImage. saveAds calls it for rows not yet in the
     * table, and getEnabledAds calls it for rows whose picture file is missing.
     */
    public final void deleteCachedPicture(FirstScreenTable firstScreenInfo) {
        AdImageDownloader.downloadImage(firstScreenInfo);
    }

    /**
     * get enable ad list.
     *
     * @param currentTime currentTime
     * @return ad list
     */
    public List<FirstScreenTable> getEnabledAds(long currentTime) {
        // Filters the list from getEnableAll in place and returns that same list. index advances
        // only past kept entries, because each removal shifts the next entry into the current
        // slot. For example, [A with no path, B with its file missing, C with its file present]
        // first removes A, then requests B's picture and removes B, then keeps C and returns [C].
        List<FirstScreenTable> firstScreenInfoList = FirstScreenManager.getInstance().getEnableAll(currentTime);
        if (firstScreenInfoList == null) {
            return Collections.emptyList();
        }
        int index = 0;
        while (index < firstScreenInfoList.size()) {
            FirstScreenTable firstScreenInfo = firstScreenInfoList.get(index);
            String picFilePath = getLocalAdPath(firstScreenInfo.getPictureUrl());
            // An entry without a usable path is dropped from the result.
            if (picFilePath == null) {
                firstScreenInfoList.remove(index);
                continue;
            }
            File advFile = new File(picFilePath);
            if (!advFile.exists()) {
                deleteCachedPicture(firstScreenInfo);
                firstScreenInfoList.remove(firstScreenInfo);
                continue;
            }
            index++;
        }
        return firstScreenInfoList;
    }

    /**
     * scale size of Bitmap
     *
     * @param context context of activity
     * @param bitmap the Bitmap object to be scaled
     * @return scaled Bitmap
     */
    public Bitmap scaleBitmapToScreen(Context context, Bitmap bitmap) {
        // Scales the picture uniformly by the larger of the width and height ratios so that it
        // covers the real display size, then crops the centre to exactly that size. For example, a
        // 1080x2340 screen and a 720x1280 bitmap give ratios 1.5 and about 1.83, so the picture
        // becomes about 1316x2340 and the crop starts about 118 px from the left. The input bitmap
        // is recycled whenever a new one is produced, so callers should keep only the returned
        // object; every early return hands back the input untouched.
        if (context == null || bitmap == null) {
            return bitmap;
        }
        Object service = context.getSystemService(Context.WINDOW_SERVICE);
        if (!(service instanceof WindowManager)) {
            return bitmap;
        }
        Display display = ((WindowManager) service).getDefaultDisplay();
        if (display == null) {
            return bitmap;
        }
        Point point = new Point();
        display.getRealSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        if (com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils.isFatScreen(screenWidth, screenHeight)) {
            Logger.warnWithFile(true, TAG, "advertisement fat screen");
            return bitmap;
        }
        // A zero screen size would give a zero scale and a zero bitmap size an infinite one, so
        // both are rejected before dividing.
        if (screenWidth == 0 || screenHeight == 0) {
            return bitmap;
        }
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return bitmap;
        }
        float scaleX = screenWidth * 1.0f / bitmapWidth;
        float scaleY = screenHeight * 1.0f / bitmapHeight;
        float scale = Math.max(scaleX, scaleY);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap bitmapScaled =
            Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        if (bitmapScaled == null) {
            return bitmap;
        }
        // Bitmap.createBitmap can return its source unchanged, so the original is recycled only
        // when a distinct copy exists; the same test guards the second recycle below.
        if (bitmapScaled != bitmap) {
            bitmap.recycle();
        }
        // Each offset is half the overflow on its axis, which centres the crop; the axis whose
        // ratio was chosen as the scale has an offset of about zero.
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmapScaled, (bitmapScaled.getWidth() - screenWidth) / 2,
            (bitmapScaled.getHeight() - screenHeight) / 2, screenWidth, screenHeight);
        if (croppedBitmap != bitmapScaled) {
            bitmapScaled.recycle();
        }
        return croppedBitmap;
    }

    /**
     * get the list of advertisement information in DB
     *
     * @return the list of advertisement
     */
    public List<FirstScreenTable> getAdListFromDataBase() {
        return FirstScreenManager.getInstance().getAll();
    }

    /**
     * get the advertisement from the server
     */
    public void fetchAdvertisement() {
        // When CustCommUtil.C() returns true, no request is sent and the stored ads and flags stay
        // as they are.
        if (CustCommUtil.C()) {
            Logger.infoWithFile(true, TAG, "getAdvertisement isBasicServiceMode so return");
            return;
        }

        // The JSON path is appended to the domain from DomainUtils, and the result arrives on the
        // callback below.
        String url = DomainUtils.VmallDomains.getCoolPlayDomain() + "/thirdparty/hilink/ad/firstscreen.json";
        CloudApiClient.getInstance().getUrlContent(url, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object data) {
                handleAdResponse(data);
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                // A failed request only logs the error code and leaves the table and the flags
                // unchanged.
                Logger.warnWithFile(true, TAG, "advertisement failure= ", errorCode);
            }
        });
    }

    /**
     * handle response data.
     *
     * @param responseData responseData
     */
    public final void handleAdResponse(Object responseData) {
        // Only a String body is parsed. The "success" field must be present and true for the array
        // to be saved; when it is absent or false, every stored row is deleted and the web-load
        // flag is set to "false". Parse and conversion errors are caught and logged, and the table
        // is left as it was.
        if (!(responseData instanceof String)) {
            Logger.warnWithFile(true, TAG, "handleFlashRequestSuccess data type is invalid");
            return;
        }
        try {
            JSONObject jsonObject = JSON.parseObject((String) responseData);
            if (jsonObject == null) {
                Logger.warnWithFile(true, TAG, "handleFlashRequestSuccess jsonObject is null");
                return;
            }
            if (jsonObject.getBoolean(JSON_SUCCESS_KEY) != null && jsonObject.getBoolean(JSON_SUCCESS_KEY)) {
                saveAds(jsonObject.getJSONArray(JSON_ARRAY_KEY_BY_CLOUD));
            } else {
                FirstScreenManager.getInstance().deleteAll();
                DataBaseApi.setInternalStorage(SPLASH_WEB_LOAD_FLAG, VALUE_FLAG_FALSE);
            }
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
            Logger.errorWithFile(true, TAG, "handleFlashRequestSuccess error");
        }
    }

    /**
     * Reads all stored rows and deletes those whose picture URL is absent from the given list; if
     * the table read returns null, nothing is deleted.
     */
    public final void cleanupAds(List pictureUrlList) {
        List<FirstScreenTable> cachedAllAd = getAdListFromDataBase();
        if (cachedAllAd == null) {
            return;
        }
        deleteStaleAds(pictureUrlList, cachedAllAd);
    }

    /**
     * parsing ad jsonarray and save it to local storage.
     *
     * @param firstScreenInfoArray firstScreenInfoArray
     * @throws JSONException jsonexception
     */
    public final void saveAds(JSONArray firstScreenInfoArray) throws JSONException {
        // Handles entries in array order. Unreadable or unparsable entries are logged and skipped,
        // and the rest are stored or updated as described below. Cleanup is scheduled only when at
        // least one entry survives, so an empty or fully unreadable array leaves the old rows in
        // place.
        List<FirstScreenTable> pictureUrlArray = new ArrayList<>();
        if (firstScreenInfoArray == null) {
            return;
        }
        for (int i = 0; i < firstScreenInfoArray.size(); i++) {
            JSONObject firstScreenInfoJson = null;
            try {
                firstScreenInfoJson = firstScreenInfoArray.getJSONObject(i);
            } catch (JSONException | IllegalStateException | NumberFormatException | ClassCastException e) {
                Logger.errorWithFile(true, TAG, "updateAdvertisementInfo exception");
            }
            if (firstScreenInfoJson == null) {
                continue;
            }
            FirstScreenTable firstScreenInfo =
                JsonParser3.getInstance().parseObject(firstScreenInfoJson.toJSONString(), FirstScreenTable.class);
            if (firstScreenInfo == null) {
                Logger.warnWithFile(true, TAG, "firstScreenInfo is null on index ", i);
                continue;
            }

            // Must run before isPictureExists and before the row is kept for cleanup, because it
            // may replace the picture URL that both comparisons use.
            parsePictureLink(firstScreenInfo);
            pictureUrlArray.add(firstScreenInfo);
            if (FirstScreenManager.getInstance().isPictureExists(firstScreenInfo.getPictureUrl())) {
                FirstScreenManager.getInstance().update(firstScreenInfo);
                continue;
            }
            deleteCachedPicture(firstScreenInfo);
        }
        if (!pictureUrlArray.isEmpty()) {
            scheduleCleanup(pictureUrlArray);
        }
    }

    /**
     * With web-load detected, sets the picture link to the text before the character that precedes
     * "webLoadFlag": an index of 3 in "ab&webLoadFlag..." gives "ab". Otherwise, in the AI-life
     * case, sets the link to the prefix passed in, and in any other case leaves the link
     * unchanged. The index comes from the full link, but the length test uses the string passed
     * in. So in the AI-life case, the web-load branch runs only if that shorter prefix extends
     * more than 10 characters past the index.
     */
    public final void applyPictureLink(FirstScreenTable firstScreenInfo, boolean isWebLoad, int webLoadFlagLength,
            String pictureUrl, boolean isFromAiLife) {
        if (isWebLoad && webLoadFlagLength > 1 && (webLoadFlagLength + LENGTH_WEB_LOAD_FLAG) < pictureUrl.length()) {
            firstScreenInfo.setPictureLink(pictureUrl.substring(0, webLoadFlagLength - 1));
        } else if (isFromAiLife) {
            firstScreenInfo.setPictureLink(pictureUrl);
        }
    }

    /**
     * If "aiLifePic=" starts after position 1 and some text follows it, the text after the marker
     * becomes the picture URL, and the text before the character preceding the marker is offered
     * as the link: "ab&aiLifePic=xy" gives picture URL "xy" and link "ab". The last "webLoadFlag"
     * in the link, under the same kind of test, sets isWebLoad. Both outcomes are written to
     * internal storage on every call, so during saveAds the last entry processed decides the
     * stored flags. A null link returns before any flag is written.
     */
    public final void parsePictureLink(FirstScreenTable firstScreenInfo) {
        String pictureUrl = firstScreenInfo.getPictureLink();
        if (pictureUrl == null) {
            Logger.warnWithFile(true, TAG, "pictureLink is null");
            return;
        }
        // These hold indexes, which are -1 when the marker is absent and so fail the > 1 tests
        // below.
        int aiLifeFlagLength = pictureUrl.indexOf(AI_LIFE_FLAG);
        int webLoadFlagLength = pictureUrl.lastIndexOf(WEB_LOAD_FLAG_LOCAL);
        boolean isWebLoad = false;
        if (webLoadFlagLength > 1 && (webLoadFlagLength + LENGTH_WEB_LOAD_FLAG) < pictureUrl.length()) {
            Logger.infoWithFile(true, TAG, "updateScreenTableForAiLife : isWebLoad");
            isWebLoad = true;
        }
        if (aiLifeFlagLength > 1 && (aiLifeFlagLength + LENGTH_AI_LIFE_FLAG) < pictureUrl.length()) {
            DataBaseApi.setInternalStorage(SPLASH_IS_ADV_FOR_AI_LIFE, VALUE_FLAG_TRUE);
            applyPictureLink(firstScreenInfo, isWebLoad, webLoadFlagLength,
                    pictureUrl.substring(0, aiLifeFlagLength - 1), true);
            firstScreenInfo.setPictureUrl(pictureUrl.substring(aiLifeFlagLength + LENGTH_AI_LIFE_FLAG));
        } else {
            DataBaseApi.setInternalStorage(SPLASH_IS_ADV_FOR_AI_LIFE, VALUE_FLAG_FALSE);
            applyPictureLink(firstScreenInfo, isWebLoad, webLoadFlagLength, pictureUrl, false);
        }

        if (isWebLoad) {
            DataBaseApi.setInternalStorage(SPLASH_WEB_LOAD_FLAG, VALUE_FLAG_TRUE);
        } else {
            DataBaseApi.setInternalStorage(SPLASH_WEB_LOAD_FLAG, VALUE_FLAG_FALSE);
        }
    }
}

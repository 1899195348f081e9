/*
 * Gives UI code one process-wide point for string, dimension, drawable and asset lookups, all
 * resolved through a single context held by a lazily created singleton. Callers get the instance
 * through getInstance and then call its instance methods. Most lookups fall back to an empty
 * string, zero or null instead of throwing when the context or resource is unavailable. The
 * quality and VIP badge methods map fields of a program entry to a drawable whose bounds come from
 * dimension resources. The awaken tip picks one of two strings from the role service that the
 * device list reports for the current speaker.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * 资源工具类
 */
public class ResUtil {
    private static final String TAG = "ResUtil";

    /**
     * Monitor for the locked second check in getInstance, so at most one instance is ever built.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile so a thread that sees a non-null value in the unlocked first check also sees the
     * fully constructed instance.
     */
    private static volatile ResUtil sInstance = null;

    /**
     * Holds the argument's application context, or the AarApp context when no context was given.
     */
    private final Context mContext;

    private ResUtil(Context context) {
        if (context == null) {
            Log.warn("ResUtil context is null");
            mContext = AarApp.getContext();
        } else {
            // Taking the application context keeps the singleton from holding a reference to the
            // activity passed in by getInstance.
            this.mContext = context.getApplicationContext();
        }
    }

    /**
     * 关闭流
     *
     * @param closeable 流
     */
    public static void closeStream(Closeable closeable) {
        // A null argument is ignored, and close failures are logged and swallowed, so this can run
        // in a finally block without throwing.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) { // close 方法只会抛 IOException
                Log.error(TAG, "closeStream IOException");
            }
        }
    }

    /**
     * 获取ResUtil的实例
     *
     * @return ResUtil实例
     */
    public static ResUtil getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from building two instances.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    // The instance keeps the application context of whatever activity is current at
                    // first use for the life of the process. Later calls never rebind it.
                    sInstance = new ResUtil(CommonLibUtil.getMatchedActivity());
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取唤醒提示语
     *
     * @return 提示语内容
     */
    public String getAwakenTip() {
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // Without a current speaker or its device id, the default tip is returned.
        if (currentSpeaker == null || ObjectUtils.isEmpty(currentSpeaker.getDeviceId())) {
            Log.warn(TAG, "getAwakenTip currentSpeaker is null");
            return getString(R.string.xiaoyi_awaken_tip);
        }
        // Only a role service of exactly 1 selects the alternate tip; any other value, such as 0
        // or 2, keeps the default tip.
        return DeviceListSingleton.getInstance().getRoleService(currentSpeaker.getDeviceId()) == 1
                ? getString(R.string.yoyo_awaken_tip)
                : getString(R.string.xiaoyi_awaken_tip);
    }

    /**
     * 获取尺寸值
     *
     * @param resId resId
     * @return 数值
     */
    public float getDimension(@DimenRes int resId) {
        // Zero is returned when no context or resources exist, so callers that cast the result get
        // a zero size rather than an exception.
        if (mContext == null || mContext.getResources() == null) {
            return 0.0f;
        }
        return mContext.getResources().getDimension(resId);
    }

    /**
     * 获取尺寸值, 舍弃小数部分
     *
     * @param resId resId
     * @return 数值
     */
    public int getDimensionPixelOffset(@DimenRes int resId) {
        // Truncates toward zero, so a dimension of 12.7px gives 12.
        if (mContext == null || mContext.getResources() == null) {
            return 0;
        }
        return mContext.getResources().getDimensionPixelOffset(resId);
    }

    /**
     * 获取尺寸值, 四舍五入
     *
     * @param resId resId
     * @return 数值
     */
    public int getDimensionPixelSize(@DimenRes int resId) {
        // Rounds instead of truncating, so 12.5px gives 13, unlike getDimensionPixelOffset.
        if (mContext == null || mContext.getResources() == null) {
            return 0;
        }
        return mContext.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 设置码率drawable
     *
     * @param songInfo 歌曲信息
     * @return drawable
     */
    public Drawable getQualityDrawable(ProgramInfo songInfo) {
        Drawable drawable = null;
        // A null song or an empty highest quality returns null before any resource is read.
        if (songInfo == null || ObjectUtils.isEmpty(songInfo.getHighestQuality())) {
            Log.warn(TAG, songInfo == null ? "song info is null" : "highest quality is empty");
            return null;
        }
        String quality = songInfo.getHighestQuality();
        // Width and height start at the common badge size; only HI_RES replaces the width with a
        // wider dimension, and the height is shared by all three badges.
        int width = (int) getDimension(R.dimen.item_play_list_image_quality_width);
        int height = (int) getDimension(R.dimen.item_play_list_image_quality_height);

        // Only the codes HQ, SQ and HI_RES map to a drawable; any other value leaves drawable
        // null, so the method returns null.
        if (ObjectUtils.isEquals("HQ", quality)) {
            drawable = mContext.getDrawable(R.drawable.ic_quality_hq);
        } else if (ObjectUtils.isEquals("SQ", quality)) {
            drawable = mContext.getDrawable(R.drawable.ic_quality_sq);
        } else if (ObjectUtils.isEquals("HI_RES", quality)) {
            drawable = mContext.getDrawable(R.drawable.ic_quality_hi_res);
            width = (int) getDimension(R.dimen.item_play_list_image_quality_hi_res_width);
        } else {
            Log.warn(TAG, "not support quality: " + quality);
        }
        if (drawable != null) {
            // Bounds are set here so callers can place the badge at the size given by the
            // dimension resources.
            drawable.setBounds(0, 0, width, height);
        } else {
            Log.warn(TAG, "quality drawable is null: " + quality);
        }
        return drawable;
    }

    /**
     * 根据资源ID获取字符串
     *
     * @param resId 字符串资源ID
     * @return 字符串
     */
    public String getString(@StringRes int resId) {
        // A missing context and an unknown id both yield an empty string instead of an exception.
        if (mContext == null) {
            Log.warn(TAG, "getString mContext is null");
            return "";
        }
        try {
            return mContext.getResources().getString(resId);
        } catch (Resources.NotFoundException e) {
            Log.error(TAG, "not found string id");
            return "";
        }
    }

    /**
     * 设置VIP相关drawable
     *
     * @param songInfo 歌曲信息
     * @return drawable
     */
    public Drawable getVipDrawable(ProgramInfo songInfo) {
        Drawable vipDrawable = null;
        // Null input and non-VIP songs return null; the log message differs so the two cases can
        // be told apart.
        if (songInfo == null || !songInfo.isVipSong()) {
            Log.warn(TAG, songInfo == null ? "song info is null" : "not vip song: " + songInfo.getProgramName());
            return null;
        }
        // The default VIP width is kept for type 6 and for type 7 with member type "1"; type 5 and
        // type 7 with member type "2" swap in wider dimensions.
        int width = (int) getDimension(R.dimen.item_play_list_image_vip_width);

        if (songInfo.getType() == 5) { // type为5， 为酷狗音乐
            vipDrawable = mContext.getDrawable(R.drawable.ic_vip_kugou);
            width = (int) getDimension(R.dimen.item_play_list_image_vip_kugou_width);
        } else if (songInfo.getType() == 6) { // type为6，为华为自己的音乐服务
            vipDrawable = mContext.getDrawable(R.drawable.ic_vip_hw);
        } else if (songInfo.getType() == 7 && ObjectUtils.isEquals("1", songInfo.getMemberType())) { // type 7 hires
            vipDrawable = mContext.getDrawable(R.drawable.ic_vip_hi_res_on);
        } else if (songInfo.getType() == 7 && ObjectUtils.isEquals("2", songInfo.getMemberType())) {
            vipDrawable = mContext.getDrawable(R.drawable.ic_vip_hi_res_plus_on);
            width = (int) getDimension(R.dimen.item_play_list_image_vip_hi_res_width);
        } else {
            Log.warn(TAG, "not support vip type: " + songInfo.getType());
        }
        if (vipDrawable == null) {
            Log.warn(TAG, "vip drawable is null: " + songInfo.getType());
            return vipDrawable;
        }
        // Height is read only after a drawable was found, and it is the same for every VIP badge.
        int height = (int) getDimension(R.dimen.item_play_list_image_vip_height);
        vipDrawable.setBounds(0, 0, width, height);
        return vipDrawable;
    }

    /**
     * 根据文件路径读取文件内容
     *
     * @param path 文件路径
     * @return 字符串
     */
    public String readAssetsFile(String path) {
        StringBuilder sb = new StringBuilder();
        if (mContext == null) {
            Log.warn(TAG, "readAssetsFile mContext is null");
            // Without a context an empty string is returned, the same result as for an empty file.
            return sb.toString();
        }
        AssetManager assetManager = mContext.getAssets();
        BufferedReader bf = null;
        InputStream is = null;

        try {
            is = assetManager.open(path);
            // Bytes are decoded with the platform default charset.
            bf = new BufferedReader(new InputStreamReader(is, Charset.defaultCharset()));

            String line;
            // readLine strips line terminators, and lines are appended without separators, so a
            // file holding "a", a newline and "b" returns "ab".
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) { // open() 抛出的异常是IOException
            // On failure the text read so far is returned, which is empty when open itself failed.
            Log.error(TAG, "readAssetsFile IOException");
        } finally {
            // The reader is closed first; closing it also closes the wrapped stream, and closing
            // an already closed stream has no effect.
            closeStream(bf);
            closeStream(is);
        }
        return sb.toString();
    }

    /**
     * 根据资源ID获取字符串
     *
     * @param resId 字符串资源ID
     * @param args 参数
     * @return 字符串
     */
    public String getString(@StringRes int resId, Object... args) {
        if (mContext == null) {
            Log.warn(TAG, "getString mContext is null");
            return "";
        }
        // An explicit null argument array delegates to the no-argument overload instead of
        // formatting.
        if (args == null) {
            return getString(resId);
        }
        try {
            // Fills format placeholders in the resource string, so "%1$s songs" with argument 3
            // gives "3 songs".
            return mContext.getResources().getString(resId, args);
        } catch (Resources.NotFoundException e) {
            Log.error(TAG, "not found string id");
            return "";
        }
    }
}

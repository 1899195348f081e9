/*
 * Resolves service base addresses from a private SharedPreferences file through a lazily built
 * singleton. Each domain getter reads one preference key, choosing between a Honor-device key and
 * a default key. The URL getters append fixed paths or query markers to those domains. The static
 * LOCK guards both singleton creation and the lazy opening of the shared preferences. isValidUrl
 * checks a string on its own and reads no preferences.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.text.Normalizer;

/**
 * 服务地址管理
 *
 */
public class ServerConfig {
    public static final String PREFS_NAME = SecurityUtils2.appendBetaSuffix("ailife_domains");
    public static final String TAG = "gn3";

    /**
     * Guards INSTANCE creation in getInstance and every preference read in readDomain.
     */
    public static final Object LOCK = new Object();

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile ServerConfig INSTANCE;

    /**
     * Static, so all callers share it. It stays null if the constructor ran without an application
     * context, and readDomain retries opening it later.
     */
    public static volatile SharedPreferences sharedPreferences;

    public ServerConfig() {
        if (AppContextHolder.getAppContext() == null) {
            return;
        }
        sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ServerConfig getInstance() {
        // Double-checked locking: the unlocked check skips the lock once built, and the locked
        // recheck stops two threads from both constructing.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new ServerConfig();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 校验URL正确性
     *
     * @param url url地址
     * @return 是否含有有效的主机名
     */
    public boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // NFKC folds compatibility characters, such as full-width letters, into standard forms
            // before parsing.
            String normalize = Normalizer.normalize(url, Normalizer.Form.NFKC);
            if (TextUtils.isEmpty(normalize)) {
                return false;
            }
            // A relative path like "/a/b" makes toURL throw IllegalArgumentException, so it yields
            // false. An absolute http address with a host returns true.
            String returnUrl = URI.create(normalize).normalize().toURL().getHost();
            return !TextUtils.isEmpty(returnUrl);
        } catch (MalformedURLException | IllegalStateException | IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "vmall checkUrl error");
            return false;
        }
    }

    /**
     * get domain from xml
     *
     * @param key    field
     * @return get domain from xml
     */
    public String readDomain(String key) {
        // Holding LOCK keeps the lazy open of sharedPreferences from racing with other readers.
        synchronized (LOCK) {
            Context appContext = AppContextHolder.getAppContext();
            if (appContext == null) {
                return "";
            }
            if (sharedPreferences == null) {
                sharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
            if (sharedPreferences == null) {
                return "";
            }
            // A missing key yields "", so every derived URL collapses to its bare suffix, e.g.
            // getVmallCategoryInfoUrl returns "/mcp/getCategoryInfo?".
            return sharedPreferences.getString(key, "");
        }
    }

    /**
     * 获取酷玩域名
     *
     * @return 酷玩域名
     */
    public String getCoolPlayDomain() {
        // Honor devices read a separate set of keys. The same choice is repeated in each domain
        // getter.
        return readDomain(DeviceFeedbackChecker.isHonorDevice() ? "domain_ailife_honor_coolplay_url" : "domain_ailife_coolplay_url");
    }

    /**
     * 获取mcp域名
     *
     * @return String 域名请求
     */
    public String getMcpUrl() {
        // With base B, this gives "B/", and getVmallGetNtpTimeUrl then gives "B/serverTime.json?".
        return getVmallServerBaseUrl() + "/";
    }

    /**
     * 获取商城分类信息的请求地址
     *
     * @return String
     */
    public String getVmallCategoryInfoUrl() {
        return getVmallServerBaseUrl() + "/mcp/getCategoryInfo?";
    }

    /**
     * 获取到商城分类商品信息的请求方法
     *
     * @return String
     */
    public String getVmallCategoryProductInfoUrl() {
        return getVmallServerBaseUrl() + "/mcp/getCategoryPrdList?";
    }

    /**
     * 获取服务器时间的请求地址
     *
     * @return String
     */
    public String getVmallGetNtpTimeUrl() {
        return getMcpUrl() + "serverTime.json?";
    }

    /**
     * 获取商城首页商品域名
     *
     * @return 商城首页商品域名
     */
    public String getVmallHomeFloorProductUrl() {
        // A String.format template with two %s placeholders, built on the main domain rather than
        // the API base.
        return getVmallMainDomain() + "/product/%s.html#%s";
    }

    /**
     * 相关标签图片
     *
     * @return 相关标签图片链接
     */
    public String getVmallHomeTagPhotoUrl() {
        return getVmallServerBaseUrl() + "/mcp/queryTagPhoto?";
    }

    /**
     * 搜索热词URL
     *
     * @return String
     */
    public String getVmallHotWordUrl() {
        return getVmallServerBaseUrl() + "/mcp/queryHotWord?";
    }

    /**
     * 获取商城主域名
     *
     * @return 商城主域名
     */
    public String getVmallMainDomain() {
        return readDomain(DeviceFeedbackChecker.isHonorDevice() ? "domain_ailife_honor_vmall" : "domain_ailife_vmall");
    }

    /**
     * 获取默认商城图片域名
     *
     * @return String
     */
    public String getVmallPicDefaultUrl() {
        // Resource domain plus "/pimages", with no trailing slash.
        return getVmallResDomain() + "/pimages";
    }

    /**
     * 获取商城商品域名
     *
     * @return 商城商品域名
     */
    public String getVmallProductUrl() {
        return getVmallMainDomain() + "/product/%s.html#%s";
    }

    /**
     * 获取商城资源域名
     *
     * @return String
     */
    public String getVmallResDomain() {
        return readDomain(DeviceFeedbackChecker.isHonorDevice() ? "domain_alife_honor_vmall_res" : "domain_alife_vmall_res");
    }

    /**
     * 清空搜索历史
     *
     * @return 清空搜索历史请求
     */
    public String getVmallSearchClearHistoryUrl() {
        return getVmallServerBaseUrl() + "/mcp/deleteQueryHis?";
    }

    /**
     * 搜索历史
     *
     * @return 搜索历史请求
     */
    public String getVmallSearchHistoryUrl() {
        return getVmallServerBaseUrl() + "/mcp/querySearchHis?";
    }

    /**
     * 联想词
     *
     * @return 联想词请求
     */
    public String getVmallSearchLinkWordUrl() {
        return getVmallServerBaseUrl() + "/mcp/queryAssociationWordInfo?";
    }

    /**
     * 获取搜索结果的请求方法
     *
     * @return String
     */
    public String getVmallSearchResultQueryUrl() {
        return getVmallServerBaseUrl() + "/mcp/queryPrd?";
    }

    /**
     * 搜索URL
     *
     * @return String
     */
    public String getVmallSearchUrl() {
        return getVmallMainDomain() + "/search/index?";
    }

    /**
     * 获取商城的基础地址
     *
     * @return String
     */
    public String getVmallServerBaseUrl() {
        // Serves as the base for getMcpUrl and for every "/mcp/..." endpoint. The trailing "?" on
        // those endpoints leaves callers to append query parameters.
        return readDomain(DeviceFeedbackChecker.isHonorDevice() ? "domain_ailife_honor_open_infolist_api" : "domain_ailife_open_infolist_api");
    }
}

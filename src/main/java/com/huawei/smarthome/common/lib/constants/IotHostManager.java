/*
 * Resolves which cloud host, port, version branch and device-environment path the app uses, and
 * builds request URLs from them through one lazily created, shared instance. Construction and
 * init() first pick region-specific static tables for branch names, branch paths and ports, then
 * read the stored host index and branch index and apply them, then reapply the stored environment
 * path. A host index from 0 to 4 selects, at the same position, a server address from
 * DomainConfig, a display name and a port, and the isXxxCloud checks all test that index. The URL
 * getters rebuild their result on each call from the current host, port and environment path.
 * setHostMessage and updateHostMessageWithTrs change the selection at runtime, and both write to
 * internal storage.
 */
package com.huawei.smarthome.common.lib.constants;

import android.text.TextUtils;

import cafebabe.LogUtil;
import cafebabe.ServiceChecker;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.DeviceEnvironmentUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.db.R;

public class IotHostManager {
    /**
     * 商用用户
     */
    public static final int COMMERCIAL_USER = 1;

    /**
     * 灰度用户
     */
    public static final int GRAYSCALE_USER = 2;

    /**
     * 认证用户
     */
    public static final int CERTIFICATION_USER = 3;

    private static final String TAG = "IotHostManager";

    private static final int STRING_BUILDER_INIT_SIZE = 16;

    /**
     * 默认branch index
     */
    private static final int DEFAULT_BRANCH_INDEX = 0;

    /**
     * 武汉云smarthome索引
     */
    private static final int WUHAN_CLOUD_SMART_HOME_INDEX_CODE = 2;

    /**
     * 打包beta默认分支索引
     */
    private static final int BETA_DEFAULT_BRANCH_INDEX = 2;

    /**
     * 选择沙箱环境
     */
    private static final String SELECT_SAND_CLOUD = "4";

    /**
     * 第一个值所在下标
     */
    private static final int FIRST_VALUE_INDEX = 0;

    /**
     * HTTP 头
     */
    private static final String URL_HEADER = DomainConfig.getInstance().getHttpsTag() + "://";

    /**
     * 冒号
     */
    private static final String COLON = ":";

    /**
     * 版本分支名字，展示在设置界面
     */
    private static final String[] VERSION_BRANCH_NAMES = {
            "AiLife_202508分支",
            "AiLife_202502分支",
            "主线",
            "AiLife_202405分支",
            "AiLife_202403分支",
            "AiLife_202308分支",
            "AiLife_202207分支",
            "AiLife_202112分支",
            "AiLife_202106分支",
            "AiLife_产品百科分支",
    };

    /**
     * 版本分支名字，展示在设置界面
     */

    private static final String[] OVERSEA_VERSION_BRANCH_NAMES = {
            "AiLife_202308/",
            "AiLife_202108分支",
            "主线",
            "AiLife_202009分支",
            "AiLife_202008分支",
            "AiLife_202007分支"
    };

    /**
     * The name arrays are read at the same index as the matching branch-path arrays, and
     * getBranchVersionName bounds that index by the path array's length. Each name array must
     * therefore hold at least as many entries as its paired path array; every shown pair has equal
     * lengths of 6 or 10.
     */
    private static final String[] ASIA_OVERSEA_VERSION_BRANCH_NAMES = {
            "AiLife_202308/",
            "ver_ailife_202108/",
            "version_master/",
            "ver_ailife_202009/",
            "ver_ailife_202003/",
            "ver_ailife_201912/",
    };
    private static final String[] RUSSIAN_OVERSEA_VERSION_BRANCH_NAMES = {
            "AiLife_202308/",
            "ver_ailife_202108/",
            "version_master/",
            "ver_ailife_202009/",
            "ver_ailife_202003/",
            "ver_ailife_201912/",
    };

    /**
     * 版本分支，用于拼接Url
     */
    private static final String[] VERSION_BRANCHES = {
            "ver_ailife_202508/",
            "ver_ailife_202502/",
            "version_master/",
            "ver_ailife_202405/",
            "ver_ailife_202403/",
            "ver_ailife_202308/",
            "ver_ailife_202207/",
            "ver_ailife_202112/",
            "ver_ailife_202106/",
            "ver_ailife_encyclopedia/"
    };

    /**
     * 版本分支，海外用于拼接Url
     */
    private static final String[] OVERSEA_VERSION_BRANCHES = {
            "ver_ailife_202308/",
            "ver_ailife_202108/",
            "version_master/",
            "ver_ailife_202009/",
            "ver_ailife_202008/",
            "ver_ailife_202007/",
    };

    /**
     * ASIA_OVERSEA 版本
     */
    private static final String[] ASIA_OVERSEA_VERSION_BRANCHES = {
            "ver_ailife_202308/",
            "ver_ailife_202108/",
            "version_master/",
            "ver_ailife_202009/",
            "ver_ailife_202003/",
            "ver_ailife_201912/",
    };

    /**
     * Index 2 is the master entry in this table and in every other branch-path table, which is why
     * the restricted-build default branch index of 2 means the same thing in every region.
     */
    private static final String[] RUSSIAN_OVERSEA_VERSION_BRANCHES = {
            "ver_ailife_202308/",
            "ver_ailife_202108/",
            "version_master/",
            "ver_ailife_202009/",
            "ver_ailife_202003/",
            "ver_ailife_201912/",
    };

    /**
     * Host端名称，展示在设置界面
     */
    private static final String[] CLOUD_HOST_NAMES = {
            "商用云",
            "灰度云",
            "厂家认证云",
            "开发测试云",
            "沙箱云",
    };

    /**
     * Host端口号
     */
    private static final Integer[] CLOUD_HOST_PORTS = {
            443,
            443,
            8443,
            8443,
            443,
    };

    /**
     * Every port table has five entries, in the same order as CLOUD_HOST_NAMES and
     * getCloudHostServers, so one host index reads all three; updateHostMessageWithIndex rejects
     * indices of 5 and above.
     */
    private static final Integer[] OVERSEA_CLOUD_HOST_PORTS = {
            443,
            443,
            8443,
            8443,
            443,
    };

    private static final Integer[] ASIA_OVERSEA_CLOUD_HOST_PORTS = {
            443,
            443,
            8443,
            8443,
            443,
    };

    private static final Integer[] RUSSIAN_OVERSEA_CLOUD_HOST_PORTS = {
            443,
            443,
            8443,
            8443,
            443,
    };

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that skips the
     * lock never sees a reference to a half-built instance.
     */
    private static volatile IotHostManager sInstance;

    private static final Object LOCK = new Object();

    /**
     * These three static selections start with the China tables and are replaced on each
     * initValues call. Because they are static, the static getBranchVersion and
     * setBranchVersionIndex read whichever region tables were chosen last.
     */
    private static String[] sVersionBranchNames = VERSION_BRANCH_NAMES;

    private static String[] sVersionBranchs = VERSION_BRANCHES;

    private static Integer[] sCloudHostPorts = CLOUD_HOST_PORTS;

    /**
     * http服务器默认端口号
     */
    private static final int DEFAULT_HOST_PORT = 443;

    /**
     * 默认主机索引
     */
    private static final int DEFAULT_HOST_INDEX = 0;

    /**
     * mqtt服务器默认端口号
     */
    private static final int DEFAULT_MQTT_PORT = 8883;

    /**
     * 上次选定的分支index
     */
    private static int sBranchIndex = DEFAULT_HOST_INDEX;

    /**
     * coap服务器默认端口号
     */
    private static final int DEFAULT_COAP_PORT = 5685;

    /**
     * coaps服务器默认端口号
     */
    private static final int DEFAULT_COAPS_PORT = 5683;

    /**
     * 获取环境列表。
     */
    private static final String ENVIRONMENT_LIST = "/device/guide/";

    /**
     * host索引
     */
    private int mHostIndex = DEFAULT_HOST_INDEX;

    /**
     * http server's host
     */
    private String mCloudHostServer;

    /**
     * Starts at 443 and is overwritten by updateHostMessageWithIndex from the region port table,
     * or by updateHostMessageWithTrs from the routing result.
     */
    private int mCloudHostPort = DEFAULT_HOST_PORT;

    /**
     * Holds the role from the last routing result; updateHostMessageWithTrs also uses role 3 to
     * switch the host index to 4.
     */
    private int mCloudHostRole = 1;

    /**
     * mqtt server's host
     */
    private String mMqttHostServer;

    /**
     * Only setMqttHostPort changes this; no shown code reads it from storage.
     */
    private int mMqttHostPort = DEFAULT_MQTT_PORT;

    private String mMqttCertFile = "mqttrootcert.pem";

    /**
     * coap server's port
     */
    private int mCoapHostPort = DEFAULT_COAP_PORT;

    /**
     * coaps server's port
     */
    private int mCoapsHostPort = DEFAULT_COAPS_PORT;

    /**
     * 拼接http host端口
     */
    private String mCloudUrl;

    /**
     * 表示获取环境列表的链接
     */
    private String mCloudUrlH5;

    /**
     * 环境列表路径
     */
    private String mEnvironmentList = ENVIRONMENT_LIST;
    /**
     * 用于拼接http https证书
     */
    private String mCloudUrlRootPath;

    /**
     * http server's host name
     */
    private String mCloudHostName = CLOUD_HOST_NAMES[DEFAULT_HOST_INDEX];
    /**
     * Only stored and read through setAppSelect and isAppSelect; nothing else in this class reads
     * it.
     */
    private boolean mIsAppSelect = false;

    /**
     * The order matters: initValues must install the region port and branch tables before
     * updateHostMessageFromDatabase indexes sCloudHostPorts and range-checks the branch index.
     */
    private IotHostManager() {
        initValues();
        updateHostMessageFromDatabase();
    }

    /**
     * 获取分支号
     *
     * @return 分支号
     */
    public static String getBranchVersion() {
        // sBranchIndex can hold an out-of-range value, because updateHostMessageFromDatabase
        // parses the stored index without a range check. For example, a stored 7 with the
        // six-entry overseas tables falls back to entry 0.
        if (sBranchIndex < 0 || sBranchIndex >= sVersionBranchs.length) {
            // 当index取到的内容为非法数字时，取第一个分支配置内容
            return sVersionBranchs[DEFAULT_BRANCH_INDEX];
        }

        return sVersionBranchs[sBranchIndex];
    }

    /**
     * Reads the CDN domain property and strips the HTTPS prefix; a missing or empty property
     * yields "", which leaves callers with just the header followed by the path.
     */
    private String getCloudHostServerCdn() {
        String hostServer = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_drcn");
        // http服务器地址
        return trimHttpsProtocol(hostServer);
    }

    /**
     * A new array is built on each call, so it reflects the current DomainConfig values. Its order
     * defines the host index: 0 commercial, 1 qualification, 2 and 3 the two further hosts, 4
     * sandbox. This matches CLOUD_HOST_NAMES position for position.
     */
    private static String[] getCloudHostServers() {
        return new String[]{
                getSmarthomeUrl(),
                getSmarthomeQualificationUrl(),
                getWhSmarthomeUrl(),
                getWh2SmarthomeUrl(),
                getSandBoxSmarthomeUrl()
        };
    }

    /**
     * 获取单例IotHostManager
     *
     * @return 单例IotHostManager
     */
    public static IotHostManager getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two racing threads from both constructing it.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new IotHostManager();
                }
            }
        }
        return sInstance;
    }

    private static String getSmarthomeHiCloudUrl() {
        String hostServer = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_hicloud");
        // http服务器地址
        return trimHttpsProtocol(hostServer);
    }

    private static String getSmarthomeQualificationUrl() {
        String hostServer = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_qualification");
        // http服务器地址
        return trimHttpsProtocol(hostServer);
    }

    private static String getSmarthomeUrl() {
        String hostServer = DomainConfig.getInstance()
                .getProperty("domain_ailife_smarthome_commercial");
        // http服务器地址
        return trimHttpsProtocol(hostServer);
    }

    private static String getWhSmarthomeUrl() {
        String hostServer = DomainConfig.getInstance().getProperty("domain_ailife_whsmarthome");
        // http服务器地址
        return trimHttpsProtocol(hostServer);
    }

    private static String getWh2SmarthomeUrl() {
        String hostServer = DomainConfig.getInstance().getProperty("domain_ailife_wh2smarthome");
        // http服务器地址
        return trimHttpsProtocol(hostServer);
    }

    /**
     * When the sandbox property is empty, this falls back to the stub cache for the same key
     * before stripping the prefix.
     */
    private static String getSandBoxSmarthomeUrl() {
        String sandboxCdn = DomainConfig.getInstance().getProperty("domain_ailife_sandbox_cdn");
        if (TextUtils.isEmpty(sandboxCdn)) {
            sandboxCdn = DomainConfig.getInstance().getDomainStubCache("domain_ailife_sandbox_cdn");
        }
        return trimHttpsProtocol(sandboxCdn);
    }

    /**
     * init values
     */
    private void initValues() {
        // The region checks run in order and the first match wins, so a device that passes both
        // isChinaRegion and a later check gets the China tables. When none of the four matches,
        // initValuesOversea decides.
        if (CustCommUtil.isChinaRegion()) {
            // is China region.
            LogUtil.i(true, TAG, "initValues() isChinaRegion");
            sVersionBranchNames = VERSION_BRANCH_NAMES;
            sVersionBranchs = VERSION_BRANCHES;
            sCloudHostPorts = CLOUD_HOST_PORTS;
        } else if (CustCommUtil.isEurope()) {
            // 欧洲
            LogUtil.i(true, TAG, "initValues() isEurope");
            sVersionBranchNames = OVERSEA_VERSION_BRANCH_NAMES;
            sVersionBranchs = OVERSEA_VERSION_BRANCHES;
            sCloudHostPorts = OVERSEA_CLOUD_HOST_PORTS;
        } else if (CustCommUtil.isAsiaAfrica()) {
            // 亚太
            LogUtil.i(true, TAG, "initValues() isAsiaAfrica");
            sVersionBranchNames = ASIA_OVERSEA_VERSION_BRANCH_NAMES;
            sVersionBranchs = ASIA_OVERSEA_VERSION_BRANCHES;
            sCloudHostPorts = ASIA_OVERSEA_CLOUD_HOST_PORTS;
        } else if (CustCommUtil.isRussian()) {
            // 俄罗斯
            LogUtil.i(true, TAG, "initValues() isRussian");
            sVersionBranchNames = RUSSIAN_OVERSEA_VERSION_BRANCH_NAMES;
            sVersionBranchs = RUSSIAN_OVERSEA_VERSION_BRANCHES;
            sCloudHostPorts = RUSSIAN_OVERSEA_CLOUD_HOST_PORTS;
        } else {
            initValuesOversea();
        }
        // 商用云为默认云
        mCloudHostServer = getSmarthomeUrl();
        // 拼接http host端口
        mCloudUrl = new StringBuilder(16).append(URL_HEADER).append(mCloudHostServer).append(COLON).append(
                mCloudHostPort).toString();
        // 拼接丰富页面域名
        mCloudUrlH5 = URL_HEADER + mCloudHostServer + COLON + mCloudHostPort + mEnvironmentList;

        // 拼接证书域名
        mCloudUrlRootPath = URL_HEADER + mCloudHostServer + COLON + mCloudHostPort + mEnvironmentList;
    }

    /**
     * Called only when none of the four direct region checks matched. The GRS Europe and GRS
     * Russia checks come first, and anything else gets the Asia-Africa tables.
     */
    private void initValuesOversea() {
        if (CustCommUtil.isGrsEurope()) {
            // 灰度欧洲
            LogUtil.i(true, TAG, "initValues() oversea isGrsEurope");
            sVersionBranchNames = OVERSEA_VERSION_BRANCH_NAMES;
            sVersionBranchs = OVERSEA_VERSION_BRANCHES;
            sCloudHostPorts = OVERSEA_CLOUD_HOST_PORTS;
        } else if (CustCommUtil.isGrsRussian()) {
            // 灰度俄罗斯
            LogUtil.i(true, TAG, "initValues() oversea isGrsRussian");
            sVersionBranchNames = RUSSIAN_OVERSEA_VERSION_BRANCH_NAMES;
            sVersionBranchs = RUSSIAN_OVERSEA_VERSION_BRANCHES;
            sCloudHostPorts = RUSSIAN_OVERSEA_CLOUD_HOST_PORTS;
        } else {
            // 默认亚太
            LogUtil.i(true, TAG, "initValues() oversea default");
            sVersionBranchNames = ASIA_OVERSEA_VERSION_BRANCH_NAMES;
            sVersionBranchs = ASIA_OVERSEA_VERSION_BRANCHES;
            sCloudHostPorts = ASIA_OVERSEA_CLOUD_HOST_PORTS;
        }
    }

    /**
     * 从 old 中移除 key
     *
     * @param old 原始字符串
     * @param key key
     * @return 替换后的字符串
     */

    private String replaceKeys(String old, String key) {
        // An empty old or key returns old unchanged. replaceAll treats key as a regular
        // expression, so characters in it that have regex meaning act as patterns rather than
        // literal text.
        if (TextUtils.isEmpty(old) || TextUtils.isEmpty(key)) {
            return old;
        }
        return old.replaceAll(key, "");
    }

    /**
     * 设置分支号
     *
     * @param branchIndex 需要设置的分支index
     */
    public static void setBranchVersionIndex(int branchIndex) {
        // Validates against the currently installed region table and leaves the index unchanged
        // when it is out of range. The value is kept only in memory; this method does not write it
        // to storage.
        if (branchIndex < 0 || branchIndex >= sVersionBranchs.length) {
            // 超出branch的范围时，不设置
            return;
        }
        sBranchIndex = branchIndex;
    }

    /**
     * 设置host名称
     *
     * @param name 服务器名称
     */
    private void setCloudHostName(String name) {
        mCloudHostName = name;
    }

    /**
     * 设置host索引
     *
     * @param index host索引
     */
    private void setHostIndex(int index) {
        mHostIndex = index;
    }

    /**
     * setMqttHostServer
     *
     * @param host host
     */
    private void setMqttHostServer(String host) {
        mMqttHostServer = host;
    }

    /**
     * trim URL_HEADER
     *
     * @param originUrl 原始网址
     * @return 去除协议头后的字符串
     */
    private static String trimHttpsProtocol(String originUrl) {
        // A null or empty input becomes "", so a missing domain property never turns into the text
        // "null" inside a built URL.
        if (TextUtils.isEmpty(originUrl)) {
            return "";
        }

        // Only an exact leading copy of URL_HEADER is removed; a value that already lacks the
        // prefix is returned unchanged.
        if (originUrl.startsWith(URL_HEADER)) {
            return originUrl.substring(URL_HEADER.length());
        }
        return originUrl;
    }

    /**
     * 更新host信息
     */
    private void updateHostMessageFromDatabase() {
        String dbHostIndex = DataBaseApi.getInternalStorage("is_host_index");
        String dbBranchIndex = DataBaseApi.getInternalStorage("key_version_branch_index");
        // An absent stored host index, or one that fails to parse, falls back to index 0, the
        // commercial host.
        int hostIndex = DEFAULT_HOST_INDEX;
        if (!TextUtils.isEmpty(dbHostIndex)) {
            try {
                hostIndex = Integer.parseInt(dbHostIndex);
            } catch (NumberFormatException exception) {
                hostIndex = DEFAULT_HOST_INDEX;
                LogUtil.e(TAG, "host index NumberFormatException ");
            }
        }

        // 打包beta默认使用BETA_DEFAULT_BRANCH_INDEX分支
        sBranchIndex = ServiceChecker.isRestricted() ? BETA_DEFAULT_BRANCH_INDEX : DEFAULT_HOST_INDEX;

        if (!TextUtils.isEmpty(dbBranchIndex)) {
            try {
                // The parsed value is not range-checked here, so the branch getters guard against
                // out-of-range values. On a parse failure the default chosen above is kept.
                sBranchIndex = Integer.parseInt(dbBranchIndex);
            } catch (NumberFormatException exception) {
                LogUtil.e(TAG, "branchIndex NumberFormatException");
            }
        }

        // Applying the host index must come before refreshEnvironmentList, because the environment
        // setters call isCommercialCloud, which reads the host index set here.
        updateHostMessageWithIndex(hostIndex);

        refreshEnvironmentList();
    }

    public int getBranchIndex() {
        // Returns the raw stored value, which may lie outside the current branch table;
        // getBranchVersion and getBranchVersionName substitute entry 0 in that case.
        return sBranchIndex;
    }

    /**
     * 获取分支名称
     *
     * @return 分支名称
     */
    public String getBranchVersionName() {
        // The bound is checked against the path table, while the value returned comes from the
        // parallel name table at the same index.
        if (sBranchIndex < 0 || sBranchIndex >= sVersionBranchs.length) {
            // 当index取到的内容为非法数字时，取第一个分支配置内容
            return sVersionBranchNames[DEFAULT_BRANCH_INDEX];
        }

        return sVersionBranchNames[sBranchIndex];
    }

    /**
     * 获取Host服务器名称
     *
     * @return Host服务器名称
     */
    public String getCloudHostName() {
        return mCloudHostName;
    }

    /**
     * 获取host服务器端口
     *
     * @return host服务器端口
     */
    public int getCloudHostPort() {
        return mCloudHostPort;
    }

    /**
     * 获取host服务器role
     *
     * @return host服务器role
     */
    public int getCloudHostRole() {
        return mCloudHostRole;
    }

    /**
     * 获取Host服务器
     *
     * @return Host服务器
     */
    public String getCloudHostServer() {
        // Outside the China region and the overseas regions, this returns "" even when a host has
        // been set.
        if (CustCommUtil.isChinaRegion() || CustCommUtil.isOversea()) {
            return mCloudHostServer;
        } else {
            return "";
        }
    }

    /**
     * 构造一个HOST地址
     *
     * @return HOST地址
     */
    public String getCloudUrl() {
        StringBuilder builder = new StringBuilder(16)
                .append(URL_HEADER)
                .append(mCloudHostServer)
                .append(COLON)
                .append(mCloudHostPort);

        if (TextUtils.isEmpty(mCloudHostServer)) {
            LogUtil.w(true, TAG, "getCloudUrl, host server is empty");
        }
        mCloudUrl = builder.toString();
        return mCloudUrl;
    }

    /**
     * 构造一个HOST地址
     *
     * @return HOST地址
     */
    public String getCloudUrlH5() {
        StringBuilder builder = new StringBuilder(16);
        // For the commercial and gray hosts (index 0 or 1), this uses the CDN domain with no port;
        // for the other hosts it uses the selected host and its port.
        if (isCommercialCloud()) {
            String hostServer = getCloudHostServerCdn();
            if (TextUtils.isEmpty(hostServer)) {
                // When the CDN property is empty, a value from the app's local string resources is
                // used as the host instead, still placed after URL_HEADER.
                hostServer = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_commercial_cloud);
            }
            builder.append(URL_HEADER).append(hostServer).append(mEnvironmentList);
        } else {
            builder.append(URL_HEADER).append(mCloudHostServer).append(COLON).append(mCloudHostPort)
                    .append(mEnvironmentList);
        }
        mCloudUrlH5 = builder.toString();
        StringUtils.maskText(mCloudUrlH5);
        return mCloudUrlH5;
    }

    /**
     * 构造一个HOST地址,用于证书签发存储相应的key
     *
     * @return HOST地址
     */
    public String getCloudUrlRootPath() {
        StringBuilder builder = new StringBuilder(16);
        boolean isCommercialCloud = isCommercialCloud();
        // Same split as getCloudUrlH5, except that there is no local fallback here: an empty CDN
        // yields only the header followed by the environment path.
        if (isCommercialCloud) {
            String hostServer = getCloudHostServerCdn();
            builder.append(URL_HEADER).append(hostServer).append(mEnvironmentList);
        } else {
            builder.append(URL_HEADER).append(mCloudHostServer).append(COLON).append(mCloudHostPort)
                    .append(mEnvironmentList);
        }

        mCloudUrlRootPath = builder.toString();
        LogUtil.i(
                true,
                TAG,
                "getCloudUrlRootPath isCommercialCloud = ",
                isCommercialCloud,
                " mCloudUrlRootPath = ",
                StringUtils.maskText(mCloudUrlRootPath));
        return mCloudUrlRootPath;
    }

    /**
     * 构造一个HOST地址，用于沙箱证书签发存储相应的key，无端口号
     *
     * @return HOST地址
     */
    public String getCloudUrlRootPathBySandbox() {
        StringBuilder builder = new StringBuilder(16);
        boolean isCommercialCloud = isCommercialCloud();
        if (isCommercialCloud) {
            String hostServer = getCloudHostServerCdn();
            builder.append(URL_HEADER).append(hostServer).append(mEnvironmentList);
        } else {
            // For non-commercial hosts this always uses the sandbox address, with no port and the
            // fixed guide path from ENVIRONMENT_LIST rather than the current mEnvironmentList.
            String hostServer = getSandBoxSmarthomeUrl();
            builder.append(URL_HEADER).append(hostServer).append(ENVIRONMENT_LIST);
        }
        mCloudUrlRootPath = builder.toString();
        LogUtil.i(
                true,
                TAG,
                "getCloudUrlRootPathBySandbox isCommercialCloud = ",
                isCommercialCloud,
                " mCloudUrlRootPath = ",
                StringUtils.maskText(mCloudUrlRootPath));
        return mCloudUrlRootPath;
    }

    /**
     * 构造一个HOST地址（CDN），无端口号
     *
     * @return HOST地址
     */
    public String getCloudUrlRootPathCdn() {
        // Always uses the CDN domain whatever the host index is, and, unlike the other root-path
        // getters, does not update mCloudUrlRootPath.
        StringBuilder builder = new StringBuilder(16);
        String hostServer = getCloudHostServerCdn();
        return builder.append(URL_HEADER).append(hostServer).append(mEnvironmentList).toString();
    }

    /**
     * 构造一个HOST地址,用于证书签发存储相应的key,无端口号
     *
     * @return HOST地址
     */
    public String getCloudUrlRootPathWithoutPort() {
        StringBuilder builder = new StringBuilder(16);
        boolean isCommercialCloud = isCommercialCloud();
        if (isCommercialCloud) {
            String hostServer = getCloudHostServerCdn();
            builder.append(URL_HEADER).append(hostServer).append(mEnvironmentList);
        } else {
            // Same as getCloudUrlRootPath, but the non-commercial branch leaves out the colon and
            // port.
            builder.append(URL_HEADER).append(mCloudHostServer).append(mEnvironmentList);
        }

        mCloudUrlRootPath = builder.toString();
        LogUtil.i(
                true,
                TAG,
                "getCloudUrlRootPathWithoutPort isCommercialCloud = ",
                isCommercialCloud,
                " mCloudUrlRootPath = ",
                StringUtils.maskText(mCloudUrlRootPath));
        return mCloudUrlRootPath;
    }

    /**
     * 获取coap服务器端口
     *
     * @return coap服务器端口
     */
    public int getCoapHostPort() {
        return mCoapHostPort;
    }

    /**
     * 获取coaps服务器端口
     *
     * @return coaps服务器端口
     */
    public int getCoapsHostPort() {
        return mCoapsHostPort;
    }

    /**
     * 获取dola云
     *
     * @return dola云 地址
     */
    public String getDuolaCloud() {
        // 根据开发者选项切换duola地址
        String isIotHostCheck = DataBaseApi.getInternalStorage("key_is_duola_host_check");
        // The stored developer option selects the address: "1", "2" and "3" each pick a
        // non-commercial property. Any other value, including an absent one, falls through to the
        // commercial address.
        if (TextUtils.equals(isIotHostCheck, "1")) {
            return DomainConfig.getInstance().getProperty("domain_duola_develop_cloud");
        } else if (TextUtils.equals(isIotHostCheck, "2")) {
            return DomainConfig.getInstance().getProperty("domain_duola_4developer_cloud");
        } else if (TextUtils.equals(isIotHostCheck, "3")) {
            return DomainConfig.getInstance().getProperty("domain_duola_sandbox");
        } else {
            return DomainConfig.getInstance().getProperty("domain_duola_commercial_cloud");
        }
    }

    /**
     * 获取environmentList。
     *
     * @return String。
     */
    public String getEnvironmentList() {
        return mEnvironmentList;
    }

    /**
     * 获取host索引
     *
     * @return host索引
     */
    public int getHostIndex() {
        return mHostIndex;
    }

    /**
     * 获取iotCloud地址
     *
     * @return iotCloud地址
     */
    public String getIotCloud() {
        String url = "";
        String isIotHostCheck = DataBaseApi.getInternalStorage("key_is_iot_host_check");
        if (TextUtils.equals(isIotHostCheck, "1")) {
            url = DomainConfig.getInstance().getProperty("domain_iot_cloud_test_cn");
        } else if (TextUtils.equals(isIotHostCheck, "2")) {
            url = DomainConfig.getInstance().getProperty("domain_iot_cloud_develop_cn");
        } else if (TextUtils.equals(isIotHostCheck, "3")) {
            // Option "3" reads from the stub cache rather than from the properties, unlike the
            // other options.
            url = DomainConfig.getInstance().getDomainStubCache("domain_iot_cloud_mirror_cn");
        } else {
            url = DomainConfig.getInstance().getProperty("domain_iot_cloud_commercial_cn");
            // Only a null property triggers the stub-map fallback; an empty string is returned as
            // is. The map value is cast to String.
            if (url == null) {
                url = (String) DomainConfig.getInstance().getDomainStubMap().get(
                        "domain_iot_cloud_commercial_cn");
            }
        }
        return url;
    }

    public String getIotCloudUrl() {
        return getIotCloud();
    }

    /**
     * 获取文件名称
     *
     * @return 文件名称
     */
    public String getMqttCertFile() {
        return mMqttCertFile;
    }

    /**
     * 获取mqtt服务器port
     *
     * @return mqtt服务器port
     */
    public int getMqttHostPort() {
        return mMqttHostPort;
    }

    /**
     * 获取mqtt服务器
     *
     * @return mqtt服务器
     */
    public String getMqttHostServer() {
        return mMqttHostServer;
    }

    /**
     * 获取运营环境H5地址
     *
     * @return 运营环境H5地址
     */
    public String getOperationCloudUrlH5() {
        StringBuilder builder = new StringBuilder(16);
        if (isCommercialCloud()) {
            // Unlike getCloudUrlH5, the local commercial value is used exactly as stored, with no
            // URL_HEADER added in front, and then followed by the environment path.
            builder.append(DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_commercial_cloud))
                    .append(mEnvironmentList);
        } else {
            builder.append(URL_HEADER).append(mCloudHostServer).append(COLON).append(mCloudHostPort)
                    .append(mEnvironmentList);
        }
        StringUtils.maskText(builder.toString());
        return builder.toString();
    }

    /**
     * 获取沙箱H5地址
     *
     * @return 沙箱H5地址
     */
    public String getSandBoxCloud() {
        // Appends the path straight to the stub-cache value, with no header added and no prefix
        // stripped, so the result is only a full URL if the cached value already contains its
        // scheme.
        return new StringBuilder(16)
                .append(DomainConfig.getInstance().getDomainStubCache("domain_ailife_sandbox_cdn"))
                .append(mEnvironmentList)
                .toString();
    }

    /**
     * 获取分支版本名称列表
     *
     * @return 分支版本名称列表
     */
    public String[] getVersionBranchNames() {
        // Returns a copy so callers cannot change the shared static table that the branch getters
        // read.
        return sVersionBranchNames.clone();
    }

    /**
     * initValues
     */
    public void init() {
        // Repeats the constructor's steps in the same order, re-selecting the region tables and
        // then reloading the stored host index, branch index and environment path.
        initValues();
        updateHostMessageFromDatabase();
    }

    /**
     * 更新iotKeys
     */
    public void initSelectIotKeys() {
        // 更新host选择状态
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // The stored key names are either the bare base name or the base name followed by a
        // suffix. This block applies when a suffix is present and a last id exists that is not
        // part of the base name.
        if (!"smarthome_host_key".equals(DataBaseApi.getSmarthomeHostKey()) && !TextUtils.isEmpty(lastId)
                && !"smarthome_host_key".contains(lastId)) {
            String keys = DataBaseApi.getSmarthomeHostKey();
            // Removing the base name leaves only the suffix, for example host index 0 and last id
            // u1 give 0u1. That suffix is then stripped from each of the seven key names,
            // resetting them to their base names.
            keys = keys.replaceAll("smarthome_host_key", "");
            DataBaseApi.setSmarthomeHostKey(replaceKeys(DataBaseApi.getSmarthomeHostKey(), keys));
            DataBaseApi.setHttpsPortKey(replaceKeys(DataBaseApi.getHttpsPortKey(), keys));
            DataBaseApi.setIotHostKey(replaceKeys(DataBaseApi.getIotHostKey(), keys));
            DataBaseApi.setMqttsPortKey(replaceKeys(DataBaseApi.getMqttsPortKey(), keys));
            DataBaseApi.setCoapPortKey(replaceKeys(DataBaseApi.getCoapPortKey(), keys));
            DataBaseApi.setCoapsPortKey(replaceKeys(DataBaseApi.getCoapsPortKey(), keys));
            DataBaseApi.setTimeOfValidityKey(replaceKeys(DataBaseApi.getTimeOfValidityKey(), keys));
        }
        // Runs right after the reset above, or when the names were already bare. It appends the
        // current host index and the last id: with index 3 and last id u2, the name becomes
        // smarthome_host_key3u2.
        if ("smarthome_host_key".equals(DataBaseApi.getSmarthomeHostKey())
                && !TextUtils.isEmpty(lastId)) {
            DataBaseApi.setSmarthomeHostKey(
                    DataBaseApi.getSmarthomeHostKey() + IotHostManager.getInstance().getHostIndex() + lastId);
            DataBaseApi.setHttpsPortKey(
                    DataBaseApi.getHttpsPortKey() + IotHostManager.getInstance().getHostIndex() + lastId);
            DataBaseApi.setIotHostKey(
                    DataBaseApi.getIotHostKey() + IotHostManager.getInstance().getHostIndex() + lastId);
            DataBaseApi.setMqttsPortKey(
                    DataBaseApi.getMqttsPortKey() + IotHostManager.getInstance().getHostIndex() + lastId);
            DataBaseApi.setCoapPortKey(
                    DataBaseApi.getCoapPortKey() + IotHostManager.getInstance().getHostIndex() + lastId);
            DataBaseApi.setCoapsPortKey(
                    DataBaseApi.getCoapsPortKey() + IotHostManager.getInstance().getHostIndex() + lastId);
            DataBaseApi.setTimeOfValidityKey(
                    DataBaseApi.getTimeOfValidityKey() + IotHostManager.getInstance().getHostIndex() + lastId);
            LogUtil.i(true, TAG, "hostIndex: ", IotHostManager.getInstance().getHostIndex());
        }
    }

    public boolean isAppSelect() {
        return mIsAppSelect;
    }

    /**
     * isCertificationCloud
     *
     * @return 判断云id
     */
    public boolean isCertificationCloud() {
        // Index 2 is the certification cloud, matching its position in CLOUD_HOST_NAMES.
        return getHostIndex() == 2;
    }

    /**
     * isCommercialCloud
     *
     * @return 判断云id
     */
    public boolean isCommercialCloud() {
        // Both index 0 (commercial) and index 1 (gray) count as commercial here, which is what
        // routes the URL getters to the CDN domain.
        return getHostIndex() == 0 || getHostIndex() == 1;
    }

    /**
     * isDevelopmentCloud
     *
     * @return 判断云id
     */
    public boolean isDevelopmentCloud() {
        return getHostIndex() == 3;
    }

    /**
     * isSandboxCloud
     *
     * @return 判断是否开发沙箱云
     */
    public boolean isSandboxCloud() {
        // Index 4 can be reached through updateHostMessageWithIndex, or through
        // updateHostMessageWithTrs when the routing role is 3.
        return getHostIndex() == 4;
    }

    /**
     * 刷新环境列表
     */
    public void refreshEnvironmentList() {
        String environment = DataBaseApi.getInternalStorage("environment_list");
        // With no stored environment, the current path, initially the guide path, is left
        // unchanged.
        if (TextUtils.isEmpty(environment)) {
            LogUtil.w(true, TAG, "TextUtils.isEmpty(environment)");
            return;
        }
        // Each setter recomputes a region-specific path and writes it back to storage, so the
        // stored value is replaced by the path for the current region and host index.
        if (DeviceEnvironmentUtils.isDebugEnvironment(environment)) {
            setDebugEnvironment();
        } else if (DeviceEnvironmentUtils.isGuideEnvironment(environment)) {
            setGuideEnvironment();
        } else if (DeviceEnvironmentUtils.isReleaseEnvironment(environment)) {
            setReleaseEnvironment();
        } else {
            LogUtil.w(true, TAG, "refreshEnvironmentList unknown environment");
        }
    }

    public void setAppSelect(boolean isSelect) {
        this.mIsAppSelect = isSelect;
    }

    /**
     * 设置服务器port
     *
     * @param port 端口号
     */
    public void setCloudHostPort(int port) {
        mCloudHostPort = port;
    }

    /**
     * 设置服务器role
     *
     * @param role role
     */
    public void setCloudHostRole(int role) {
        mCloudHostRole = role;
    }

    /**
     * 设置服务器
     *
     * @param hostServer host
     */
    public void setCloudHostServer(String hostServer) {
        mCloudHostServer = hostServer;
    }

    /**
     * 设置coap服务器端口
     *
     * @param port 端口
     */
    public void setCoapHostPort(int port) {
        mCoapHostPort = port;
    }

    /**
     * 设置coaps服务器端口
     *
     * @param port 端口
     */
    public void setCoapsHostPort(int port) {
        mCoapsHostPort = port;
    }

    public void setDebugEnvironment() {
        String environmentList = "";
        // The MY region is checked first and wins over the overseas checks. For non-commercial
        // overseas hosts with no region match, the path stays "", and that empty string is both
        // applied and stored.
        if (CustCommUtil.isMyRegion()) {
            environmentList = "/device/debug_my/";
        } else if (CustCommUtil.isOversea()) { // oversea
            if (isCommercialCloud()) {
                environmentList = "/device/debug/";
            } else {
                if (CustCommUtil.isEurope()) {
                    // 欧洲
                    environmentList = "/device/debug_oversea/";
                } else if (CustCommUtil.isAsiaAfrica()) {
                    // 亚太
                    environmentList = "/device/debug_asia/";
                } else if (CustCommUtil.isRussian()) {
                    // 俄罗斯
                    environmentList = "/device/debug_russian/";
                } else {
                    LogUtil.w(true, TAG, "setDebugEnvironment illegal");
                }
            }
        } else {
            // Outside the overseas regions, a global-region device gets the Asia debug path even
            // on the commercial cloud; setGuideEnvironment differs here.
            if (!CustCommUtil.isGlobalRegion()) {
                environmentList = "/device/debug/";
            } else {
                environmentList = "/device/debug_asia/";
            }
        }
        setEnvironmentList(environmentList);
        DataBaseApi.setInternalStorage("environment_list", environmentList);
    }

    public void setEnvironmentList(String environmentList) {
        this.mEnvironmentList = environmentList;
    }

    public void setGuideEnvironment() {
        String environmentList = "";
        if (CustCommUtil.isMyRegion()) {
            environmentList = "/device/guide_my/";
        } else if (CustCommUtil.isOversea()) {
            if (isCommercialCloud()) {
                environmentList = "/device/guide/";
            } else {
                if (CustCommUtil.isEurope()) {
                    // 欧洲
                    environmentList = "/device/guide_oversea/";
                } else if (CustCommUtil.isAsiaAfrica()) {
                    // 亚太
                    environmentList = "/device/guide_asia/";
                } else if (CustCommUtil.isRussian()) {
                    // 俄罗斯
                    environmentList = "/device/guide_russian/";
                } else {
                    LogUtil.w(true, TAG, "setGuideEnvironment illegal");
                }
            }
        } else {
            // Unlike the debug and release setters, a commercial host keeps the plain guide path
            // even in the global region.
            if (!CustCommUtil.isGlobalRegion() || isCommercialCloud()) {
                environmentList = "/device/guide/";
            } else {
                environmentList = "/device/guide_asia/";
            }
        }
        setEnvironmentList(environmentList);
        DataBaseApi.setInternalStorage("environment_list", environmentList);
    }

    /**
     * 设置host消息
     *
     * @param index host索引
     */
    public void setHostMessage(int index) {
        // The steps run in this order: store the new index, rename the stored key names, clear the
        // values held under the renamed keys, then apply the index to the in-memory host, port and
        // name.
        DataBaseApi.setInternalStorage("is_host_index", String.valueOf(index));
        // 更新iot选择状态
        initSelectIotKeys();
        clearIotParams();
        updateHostMessageWithIndex(index);
    }

    public void setMqttHostPort(int port) {
        mMqttHostPort = port;
    }

    public void setReleaseEnvironment() {
        String environmentList = "";
        if (CustCommUtil.isMyRegion()) {
            environmentList = "/device/release_my/";
        } else if (CustCommUtil.isOversea()) {
            // For overseas commercial hosts the plain release path is used; non-commercial hosts
            // get a region-specific path, or "" when no region matches.
            if (isCommercialCloud()) {
                environmentList = "/device/release/";
            } else {
                if (CustCommUtil.isEurope()) {
                    // 欧洲
                    environmentList = "/device/release_oversea/";
                } else if (CustCommUtil.isAsiaAfrica()) {
                    // 亚太
                    environmentList = "/device/release_asia/";
                } else if (CustCommUtil.isRussian()) {
                    environmentList = "/device/release_russian/";
                } else {
                    LogUtil.w(true, TAG, "setReleaseEnvironment illegal");
                }
            }
        } else {
            // Outside the overseas regions, a global-region device gets the Asia release path,
            // whatever the host index.
            if (!CustCommUtil.isGlobalRegion()) {
                environmentList = "/device/release/";
            } else {
                environmentList = "/device/release_asia/";
            }
        }
        setEnvironmentList(environmentList);
        DataBaseApi.setInternalStorage("environment_list", environmentList);
    }

    /**
     * 通过host索引来更新host地址
     *
     * @param index host索引
     */
    public void updateHostMessageWithIndex(int index) {
        // An index of 5 or more returns without changing any state.
        if (index >= 5) {
            return;
        }
        // The index, host, display name and port are all taken from the same position in the three
        // parallel tables.
        setHostIndex(index);
        String host = getCloudHostServers()[index];
        CustCommUtil.getRegion();
        Integer port = sCloudHostPorts[index];
        setCloudHostServer(host);
        setCloudHostName(CLOUD_HOST_NAMES[index]);
        setCloudHostPort(sCloudHostPorts[index]);
        String hostName = CLOUD_HOST_NAMES[index];
    }

    /**
     * 通过trs返回的域名,更新域名到cdn
     *
     * @param resultEntity 路由选择对应的云服务器连接配置
     */
    public void updateHostMessageWithTrs(AppRouterSelectEntity resultEntity) {
        // A null result, or a role at or beyond the five host entries, leaves all state unchanged.
        if (resultEntity == null) {
            return;
        }
        // 根据role进行更新数据
        int length = getCloudHostServers().length;
        if (resultEntity.getRole() >= length) {
            return;
        }
        LogUtil.i(true, TAG, "updateHostMessageWithTrs role is :", resultEntity.getRole());
        String smartHomeUrl = resultEntity.getSmarthomeHost();
        int port = resultEntity.getHttpPort();
        //更新云主机域名和端口号
        setCloudHostServer(resultEntity.getSmarthomeHost());
        setCloudHostPort(resultEntity.getHttpPort());
        setCloudHostRole(resultEntity.getRole());
        //更新本地里面保存的CDN
        DataBaseApi.setInternalStorage("grs_commercial_cdn_url", resultEntity.getResourceHost());

        // The CDN update is applied only while the singleton's host index is 0, the commercial
        // host.
        if (IotHostManager.getInstance().getHostIndex() == DEFAULT_HOST_INDEX) {
            String cdn = resultEntity.getResourceHost();
            if (!TextUtils.isEmpty(cdn)) {
                if (!cdn.startsWith(URL_HEADER)) {
                    LogUtil.i(true, TAG, "cnd url add header");
                    cdn = URL_HEADER + cdn;
                }
                // Role 3 moves the host index to 4, so isSandboxCloud becomes true and
                // isCommercialCloud false for later URL building.
                if (resultEntity.getRole() == 3) {
                    setHostIndex(4);
                }
                DomainConfig.getInstance().putDomainSingleCache("domain_ailife_smarthome_drcn", cdn);
                //写入数据库备用
                DataBaseApi.setInternalStorage("domain_ailife_smarthome_drcn", cdn);
            }
        }
    }

    /**
     * 判断是否是商用云
     *
     * @param domain 域名
     * @return true if commercial cloud, false if not
     */
    public boolean isCommercialCloud(String domain) {
        // TextUtils.equals accepts null, so a null domain simply returns false unless the compared
        // host name is also null.
        return TextUtils.equals(domain, UriConstants.getCommercialAppCloudHostName())
                || TextUtils.equals(domain, UriConstants.getGrayAppCloudHostName());
    }

    /**
     * 清除本地存储的IOT连接参数
     */
    private void clearIotParams() {
        // Key names are read at call time, so after initSelectIotKeys this clears the values
        // stored under the renamed keys by writing empty strings.
        DataBaseApi.setInternalStorage(DataBaseApi.getSmarthomeHostKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getHttpsPortKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getIotHostKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getMqttsPortKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getCoapPortKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getCoapsPortKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getTimeOfValidityKey(), "");
    }
}

/*
 * Builds generated skill cards for the home page and the all-skills page of the current home, and
 * serves them from one shared instance along with icon and image lookups. updateMockHomeSkillData
 * drives the flow: it loads the real card map and calls buildSkillDataList, which gets a list from
 * createMockSkillList and groups it into HomeSkillData. That list holds Network and
 * SecurityProtect first, then the device cards. It then drops cards whose index the real map
 * already holds and splits the rest into a show map and a more map. addHomePageMockSkill sets
 * homePageShowSkillCount as a side effect and the split reads it, so homeSkillDataMap must be
 * loaded before the build runs.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 首页和所有能力卡片mock数据管理类
 */
public class HomeSkillMockManager {
    /**
     * Maps a skill type to its default drawable; filled once by the static block with six types,
     * and getSkillIconResId returns -1 for any type not here.
     */
    public static final Map<String, Integer> SKILL_ICON_MAP = new ConcurrentHashMap<>(10);
    public static final String TAG = "l84";
    /**
     * State is per instance, so only code going through getInstance sees the maps that
     * updateMockHomeSkillData publishes.
     */
    public static final HomeSkillMockManager INSTANCE = new HomeSkillMockManager();

    static {
        SKILL_ICON_MAP.put("SecurityProtect", R.drawable.security_protect_default);
        SKILL_ICON_MAP.put("Scenario", R.drawable.scenario_default);
        SKILL_ICON_MAP.put("Environment", R.drawable.environment_default);
        SKILL_ICON_MAP.put("Network", R.drawable.network_default);
        SKILL_ICON_MAP.put("Water", R.drawable.water_default);
        SKILL_ICON_MAP.put("Light", R.drawable.light_default);
    }
    /**
     * Real cards for the current home, replaced on each update and never null after it;
     * addHomePageMockSkill and the add*Skills methods read it, so calling them before it is loaded
     * throws a NullPointerException.
     */
    public Map<String, HomeSkillData> homeSkillDataMap;
    // 拼装首页和更多页面数据使用
    public Map<String, HomeSkillData> homeShowSkillDataMap = new ConcurrentHashMap<>();
    /**
     * Both maps are replaced whole on update rather than cleared, so a reference taken earlier
     * from a getter keeps the old contents.
     */
    public Map<String, HomeSkillData> homeMoreSkillDataMap = new ConcurrentHashMap<>();
    // 首页展示的Skill数量
    public int homePageShowSkillCount;

    public HomeSkillMockManager() {
    }

    public static HomeSkillMockManager getInstance() {
        return INSTANCE;
    }

    // mock临时首页卡片(网络、安全防护，这个在这个方法里面添加)
    public final void addHomePageMockSkill(List<HomeSkillExecutor> homeSkills) {
        // At most three home-page cards are wanted; generated cards only fill the gap left by real
        // ones.
        int showSkillCount = 3;
        int skillDataSize = homeSkillDataMap.size();
        homePageShowSkillCount = 0;
        String currentHomeId = HomeIdProvider.getCurrentHomeId();
        // 默认添加的是"安全防护"跟"网络"能力卡片
        String isSecurityDeleted = SharedPrefs.getInternalStorage2(
                currentHomeId + "SecurityProtect");
        String isNetDeleted = SharedPrefs.getInternalStorage2(
                currentHomeId + "Network");
        AppLogger.info(true, TAG, "addHomePageMockSkill isSecurityDelete = ",
                isSecurityDeleted, " isNetDelete = ", isNetDeleted);
        // A stored "true" means the user removed that card for this home. Generated cards get
        // home-page slots only when fewer than three real cards exist and at least one default is
        // still wanted; for example, one real card with neither default removed gives 3 - 1 = 2
        // slots. Every branch except the warning one appends both a Network and a SecurityProtect
        // card; only the count and their order differ.
        if (skillDataSize < showSkillCount && (!TextUtils.equals(isSecurityDeleted, "true") ||
                !TextUtils.equals(isNetDeleted, "true"))) {
            if (TextUtils.equals(isSecurityDeleted, "true") &&
                    !TextUtils.equals(isNetDeleted, "true")) {
                // Only SecurityProtect is removed: Network is appended first and takes the single
                // slot, unless a real Network card already exists.
                addNetworkSkills(homeSkills, currentHomeId);
            } else if (!TextUtils.equals(isSecurityDeleted, "true") &&
                    TextUtils.equals(isNetDeleted, "true")) {
                // Only Network is removed: SecurityProtect is appended first, so it is the card
                // that falls into the single slot.
                addSecurityProtectSkills(homeSkills, currentHomeId);
            } else if (!TextUtils.equals(isSecurityDeleted, "true") &&
                    !TextUtils.equals(isNetDeleted, "true")) {
                homePageShowSkillCount = showSkillCount - skillDataSize;
                addDefaultSkills(homeSkills);
            } else {
                AppLogger.warn(true, TAG, "addHomePageMockSkill error branch");
            }
        } else {
            // Three or more real cards, or both defaults removed: no slots, yet both defaults are
            // still appended and land in the more map unless a real card replaces them.
            homePageShowSkillCount = 0;
            addDefaultSkills(homeSkills);
        }
        AppLogger.info(true, TAG, "addHomePageMockSkill mHomePageShowSkillCount = ",
                homePageShowSkillCount);
    }

    // mock临时设备型能力卡片
    public final void addMockDeviceSkills(List<HomeSkillExecutor> homeSkills) {
        // Device cards follow the home-page cards; Sunshade and Light share sequence 1004, and
        // buildSkillDataList merges them into one Light card anyway.
        int secondSkillSequence = 1002;
        HomeSkill2 environmentHomeSkill = new HomeSkill2();
        environmentHomeSkill.setType("Environment");
        environmentHomeSkill.setSequence(secondSkillSequence);
        homeSkills.add(environmentHomeSkill);

        int thirdSkillSequence = 1003;
        HomeSkill2 lightningHomeSkill = new HomeSkill2();
        lightningHomeSkill.setType("Scenario");
        lightningHomeSkill.setSequence(thirdSkillSequence);
        homeSkills.add(lightningHomeSkill);

        int fourthSkillSequence = 1004;
        HomeSkill2 curtainHomeSkill = new HomeSkill2();
        curtainHomeSkill.setType("Sunshade");
        curtainHomeSkill.setSequence(fourthSkillSequence);
        homeSkills.add(curtainHomeSkill);

        int fifthSkillSequence = 1004;
        HomeSkill2 lightHomeSkill = new HomeSkill2();
        lightHomeSkill.setType("Light");
        lightHomeSkill.setSequence(fifthSkillSequence);
        homeSkills.add(lightHomeSkill);

        int sixthSkillSequence = 1005;
        HomeSkill2 waterHomeSkill = new HomeSkill2();
        waterHomeSkill.setType("Water");
        waterHomeSkill.setSequence(sixthSkillSequence);
        homeSkills.add(waterHomeSkill);
    }

    /**
     * 获取能力卡片ICON
     *
     * @param skillType 能力卡片类型
     * @return int
     */
    public int getSkillIconResId(String skillType) {
        // A null or empty type and any type missing from SKILL_ICON_MAP both give -1, so callers
        // test for -1 rather than null.
        if (TextUtils.isEmpty(skillType)) {
            return -1;
        }
        return SKILL_ICON_MAP.get(skillType) == null ? -1 : SKILL_ICON_MAP.get(skillType);
    }

    /**
     * 获取能力卡片图片资源
     * @param skillType 能力卡片类型
     * @return  当前能力卡片图片资源链接
     */
    public String getSkillImageUrl(String skillType) {
        if (TextUtils.isEmpty(skillType)) {
            return "";
        }
        String darkModeString;
        boolean isDarkMode = DarkModeUtil.isDarkMode(ResourceStrings.getAppContext());
        // Any of the three LanguageUtil checks selects the cn folder, otherwise en; dark mode
        // picks the dark or light subfolder, e.g. a non-Chinese light theme gives
        // homeskill/recommend/v1/en/light/.
        if (LanguageUtil.isChinaLanguage() ||
                LanguageUtil.isBoLanguage() ||
                LanguageUtil.isUighur()) {
            if (isDarkMode) {
                darkModeString = "dark";
            } else {
                darkModeString = "light";
            }
            darkModeString = "homeskill/recommend/v1" + "/" + "cn" + "/" + darkModeString + "/";
        } else {
            if (isDarkMode) {
                darkModeString = "dark";
            } else {
                darkModeString = "light";
            }
            darkModeString = "homeskill/recommend/v1" + "/" + "en" + "/" + darkModeString + "/";
        }
        // Locale.ENGLISH keeps lowercasing independent of the device locale; Water becomes
        // water.png, while SecurityProtect alone maps to security_protect.webp.
        String skillName = skillType.toLowerCase(Locale.ENGLISH);
        if (TextUtils.equals(skillType, "SecurityProtect")) {
            skillName = "security_protect";
            darkModeString += skillName + ".webp";
        } else {
            darkModeString += skillName + ".png";
        }
        // Result is the cloud root followed by the path, e.g. root +
        // homeskill/recommend/v1/cn/dark/network.png.
        return IconUrlHelper.getCloudUrlRootPath() + darkModeString;
    }
    /**
     * Turns the generated skill list into one card per skill type in list order, except that Light
     * and Sunshade are held back and merged into a single card named Light appended last. It
     * resets homePageShowSkillCount through createMockSkillList. With the default lists the result
     * is Network, SecurityProtect (or the reverse), Environment, Scenario, Water, then Light.
     */
    public final List<HomeSkillData> buildSkillDataList() {
        List<HomeSkillData> homeSkillDataList = new CopyOnWriteArrayList<>();
        String currentHomeId = HomeIdProvider.getCurrentHomeId();
        HomeSkillExecutor lightHomeSkill = null;
        HomeSkillExecutor curtainHomeSkill = null;
        List<HomeSkillExecutor> homeSkills = createMockSkillList();
        for (HomeSkillExecutor homeSkill : homeSkills) {
            if (homeSkill == null) {
                continue;
            }
            String skillType = homeSkill.getType();
            if (TextUtils.equals(skillType, "Light")) {
                // Should the list hold several Light or Sunshade skills, only the last of each
                // would be kept.
                lightHomeSkill = homeSkill;
            } else if (TextUtils.equals(skillType, "Sunshade")) {
                curtainHomeSkill = homeSkill;
            } else {
                HomeSkillData homeSkillData = new HomeSkillData();
                homeSkillData.setName(skillType);
                homeSkillData.setId(currentHomeId);
                List<HomeSkillExecutor> homeSkillList = new ArrayList<>();
                homeSkillList.add(homeSkill);
                homeSkillData.setHomeSkillList(homeSkillList);
                homeSkillData.setDataType(homeSkill.getType());
                homeSkillData.setIsActivate(false);
                homeSkillDataList.add(homeSkillData);
            }
        }
        // The merged card is added if either part exists, with Light before Sunshade in its skill
        // list.
        if (lightHomeSkill != null || curtainHomeSkill != null) {
            HomeSkillData homeSkillData = new HomeSkillData();
            homeSkillData.setName("Light");
            homeSkillData.setId(currentHomeId);
            List<HomeSkillExecutor> homeSkillList = new ArrayList<>();
            if (lightHomeSkill != null) {
                homeSkillList.add(lightHomeSkill);
            }
            if (curtainHomeSkill != null) {
                homeSkillList.add(curtainHomeSkill);
            }
            homeSkillData.setDataType("Light");
            homeSkillData.setHomeSkillList(homeSkillList);
            homeSkillData.setIsActivate(false);
            homeSkillDataList.add(homeSkillData);
        }
        return homeSkillDataList;
    }

    /**
     * Home-page cards go before device cards; the order matters because updateMockHomeSkillData
     * gives the home-page slots to the first entries.
     */
    public final List<HomeSkillExecutor> createMockSkillList() {
        List<HomeSkillExecutor> initHomeSkillList = new ArrayList<>();
        //添加首页卡片
        addHomePageMockSkill(initHomeSkillList);
        //添加设备型卡片
        addMockDeviceSkills(initHomeSkillList);
        return initHomeSkillList;
    }

    /**
     * 根据HomeSkillData的name获取更多页面对应的HomeSkillData
     *
     * @param name 能力卡片名称
     * @return HomeSkillData
     */
    public ServiceSkillData getHomeMoreSkillData(String name) {
        // An empty name yields a new empty ServiceSkillData rather than null, but an unknown name
        // yields null from the lookup, so callers see both.
        if (TextUtils.isEmpty(name)) {
            return new ServiceSkillData();
        }
        // Key is the base-config home id followed by the card name.
        HomeSkillData homeSkillData = homeMoreSkillDataMap.get(PluginManager2.getBaseConfig()
                .getHomeId() + name);
        return homeSkillData;
    }

    /**
     * 获取更多页面展示数据
     *
     * @return Map<String, HomeSkillData>
     */
    public Map<String, HomeSkillData> getHomeMoreSkillDataMap() {
        // Returns the live map; after the next update the field points to a new map and this
        // reference no longer changes.
        return homeMoreSkillDataMap;
    }

    /**
     * 获取首页展示的数据
     *
     * @return Map<String, HomeSkillData>
     */
    public Map<String, HomeSkillData> getHomeShowSkillDataMap() {
        return homeShowSkillDataMap;
    }

    /**
     * 首页展示能力卡片数据(只给首页使用)
     *
     * @param name 能力卡片名称
     * @return HomeSkillData
     */
    public ServiceSkillData getHomeShowSkillData(String name) {
        if (TextUtils.isEmpty(name)) {
            return new ServiceSkillData();
        }
        // Same key scheme as getHomeMoreSkillData: base-config home id followed by the card name;
        // a miss returns null.
        HomeSkillData homeSkillData = homeShowSkillDataMap.get(PluginManager2.getBaseConfig()
                .getHomeId() + name);
        return homeSkillData;
    }

    /**
     * 更新首页展示、更多之行展示的能力卡片数据
     */
    public synchronized void updateMockHomeSkillData() {
        // Synchronized so two updates cannot interleave their build and swap; the getters are not
        // synchronized.
        HomeSkillManager homeSkillManager = HomeSkillManager.getInstance();
        // 直接获取数据
        homeSkillDataMap = homeSkillManager.getAll();
        if (homeSkillDataMap == null) {
            homeSkillDataMap = new ConcurrentHashMap<>();
        }
        // 拼装首页展示跟所有能力之行展示数据
        List<HomeSkillData> homeSkillDataList = buildSkillDataList();
        AppLogger.info(true, TAG, "updateMockHomeSkillData mHomeSkillDataMap.size() = ",
                homeSkillDataMap.size());
        // Keeps only generated cards whose index the real map lacks; for example, a real
        // Environment card with the same index drops the generated Environment card here.
        List<HomeSkillData> homeSkillDataList1 = new CopyOnWriteArrayList<>();
        for (HomeSkillData homeSkillData : homeSkillDataList) {
            if (homeSkillData == null) {
                continue;
            }
            String cacheKey = homeSkillData.getIndex();
            if (!homeSkillDataMap.containsKey(cacheKey)) {
                homeSkillDataList1.add(homeSkillData);
            }
        }
        AppLogger.info(true, TAG, "updateFakeHomeSkillData homeSkillDataList.size() = ",
                homeSkillDataList1.size());
        // 首页展示能力卡片集合
        Map<String, HomeSkillData> tempHomeShowSkillDataMap = new ConcurrentHashMap<>();
        // 全部能力之行展示能力卡片集合
        Map<String, HomeSkillData> tempHomeMoreSkillDataMap = new ConcurrentHashMap<>();
        // i counts kept cards in list order, skipping nulls before incrementing; with a count of 2
        // and Network, SecurityProtect, Scenario, Water, Light left, the first two go to the home
        // page and three to the more map.
        int i = 0;
        for (HomeSkillData homeSkillData : homeSkillDataList1) {
            if (homeSkillData == null) {
                continue;
            }
            String cacheKey = homeSkillData.getIndex();
            if (i < homePageShowSkillCount) {
                tempHomeShowSkillDataMap.put(cacheKey, homeSkillData);
            } else {
                tempHomeMoreSkillDataMap.put(cacheKey, homeSkillData);
            }
            i++;
        }
        // Sequences are adjusted only on the more map, before it is published.
        adjustSkillSequence(tempHomeMoreSkillDataMap);
        // Both maps are built in temporaries and assigned at the end, so the published maps are
        // never filled in place.
        homeShowSkillDataMap = tempHomeShowSkillDataMap;
        homeMoreSkillDataMap = tempHomeMoreSkillDataMap;
        AppLogger.info(true, TAG,
                "updateFakeHomeSkillData homeShowSkillDataMap.size() = ",
                tempHomeShowSkillDataMap.size(),
                " homeMoreSkillDataMap.size() = ",
                tempHomeMoreSkillDataMap.size(),
                " mHomeSkillDataMap.size() = ",
                homeSkillDataMap.size());
    }

    /**
     * 调整全部能力数据排列顺序(保证网络、安全防护的位置)
     *
     * @param skillDataMap 需要调整的数据
     */
    public final void adjustSkillSequence(Map<String, HomeSkillData> skillDataMap) {
        // Acts only when both defaults landed in the more map, then gives SecurityProtect 1000 and
        // Network 1001, the reverse of addDefaultSkills, by changing the first skill of each card
        // in place; each card's skill list must be non-null.
        String currentHomeId = HomeIdProvider.getCurrentHomeId();
        String netSkillIndex = currentHomeId + "Network";
        String secSkillIndex = currentHomeId + "SecurityProtect";
        if (skillDataMap.containsKey(netSkillIndex) && skillDataMap.containsKey(secSkillIndex)) {
            HomeSkillData homeSkillData = skillDataMap.get(secSkillIndex);
            if (homeSkillData != null) {
                List<HomeSkillExecutor> homeSkillList = homeSkillData.getHomeSkillList();
                if (homeSkillList.size() > 0) {
                    HomeSkillExecutor homeSkill = homeSkillList.get(0);
                    homeSkill.setSequence(1000);
                }
            }
            HomeSkillData homeSkillData2 = skillDataMap.get(netSkillIndex);
            if (homeSkillData2 != null) {
                List<HomeSkillExecutor> homeSkillList2 = homeSkillData2.getHomeSkillList();
                if (homeSkillList2.size() > 0) {
                    HomeSkillExecutor homeSkill2 = homeSkillList2.get(0);
                    homeSkill2.setSequence(1001);
                }
            }
        }
    }

    /**
     * 添加安全防护数据
     *
     * @param homeSkills    首页卡片列表
     * @param currentHomeId 当前家庭ID
     */
    public final void addSecurityProtectSkills(List<HomeSkillExecutor> homeSkills, String currentHomeId) {
        // One slot only when no real SecurityProtect card exists, so the generated one, appended
        // first, fills it; otherwise that card is filtered out and no slot is given.
        if (homeSkillDataMap.containsKey(currentHomeId + "SecurityProtect")) {
            homePageShowSkillCount = 0;
        } else {
            homePageShowSkillCount = 1;
        }
        int secSkillSequence = 1001;
        HomeSkill2 securityProtectHomeSkill = new HomeSkill2();
        securityProtectHomeSkill.setType("SecurityProtect");
        securityProtectHomeSkill.setSequence(secSkillSequence);
        homeSkills.add(securityProtectHomeSkill);

        // Network still follows with sequence 1000, so it can only land in the more map.
        int netSkillSequence = 1000;
        HomeSkill2 netHomeSkill = new HomeSkill2();
        netHomeSkill.setType("Network");
        netHomeSkill.setSequence(netSkillSequence);
        homeSkills.add(netHomeSkill);
    }

    /**
     * 添加默认网络卡片数据
     *
     * @param homeSkills    首页卡片列表
     * @param currentHomeId 当前家庭ID
     */
    public final void addNetworkSkills(List<HomeSkillExecutor> homeSkills, String currentHomeId) {
        // Same rule for Network: one slot only without a real Network card, and addDefaultSkills
        // appends Network first so it takes that slot.
        if (homeSkillDataMap.containsKey(currentHomeId + "Network")) {
            homePageShowSkillCount = 0;
        } else {
            homePageShowSkillCount = 1;
        }
        addDefaultSkills(homeSkills);
    }

    /**
     * 添加默认的卡片
     *
     * @param homeSkills    首页卡片列表
     */
    public final void addDefaultSkills(List<HomeSkillExecutor> homeSkills) {
        // 网络卡片Sequence = 1000
        int netSkillSequence = 1000;
        // Network is appended before SecurityProtect, so one slot goes to Network and two slots
        // take both.
        HomeSkill2 netHomeSkill = new HomeSkill2();
        netHomeSkill.setType("Network");
        netHomeSkill.setSequence(netSkillSequence);
        homeSkills.add(netHomeSkill);

        int secSkillSequence = 1001;
        HomeSkill2 securityProtectHomeSkill = new HomeSkill2();
        securityProtectHomeSkill.setType("SecurityProtect");
        securityProtectHomeSkill.setSequence(secSkillSequence);
        homeSkills.add(securityProtectHomeSkill);
    }
}

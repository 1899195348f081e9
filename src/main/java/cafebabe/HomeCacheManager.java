/*
 * Singleton that gates and launches the home-creation screen, filters home lists for the
 * multi-home view and finds a merged shared home by its owner home id. Launching the screen is
 * allowed only while the owner has fewer than 15 homes. A successful gate check stores the
 * caller's listener, which getOnHomeAddListener later hands back. The loading dialog, the listener
 * and the static homeCreated flag are shared through the one instance. Dialog dismissal is posted
 * to the main looper, where dismissDialog clears the field.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭创建与多家庭列表管理
 *
 */
public class HomeCacheManager {
    /**
     * Log tag passed to every log call in this class.
     */
    public static final String TAG = "su5";

    /**
     * 单例
     */
    public static final HomeCacheManager INSTANCE = new HomeCacheManager();

    /**
     * 新创建家庭无数据的标志位
     */
    public static boolean homeCreated = false;

    /**
     * Assigned outside this class's methods; dismissDialog resets it to null after dismissing, so
     * later dismiss requests find nothing to do.
     */
    public LoadDialog loadingDialog;

    /**
     * Replaced on every launch that passes the home count check, including by null when createHome
     * is used, so only the latest caller's listener is kept.
     */
    public HomeAddListener mHomeAddListener;

    /**
     * getInstance 返回对象
     *
     * @return HomeCacheManager
     */
    public static HomeCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * getHomeCreated
     *
     * @return true/false
     */
    public boolean getHomeCreated() {
        // The flag is static and only setHomeCreated changes it, always to true, so once set it
        // stays set for the process.
        return homeCreated;
    }

    /**
     * createHome
     *
     * @param activity         activit
     * @param isJumpToMain 是否跳转到home
     */
    public void createHome(FragmentActivity activity, boolean isJumpToMain) {
        // A null listener here clears any listener stored by an earlier launch once the count
        // check passes.
        createHomeWithListener(activity, isJumpToMain, null);
    }

    /**
     * 创建新家庭并添加监听
     *
     * @param activity activity
     * @param listener 新家庭信息监听
     */
    public void createHomeWithListener(FragmentActivity activity, boolean isJumpToMain,
            HomeAddListener listener) {
        startCreateHomeActivity(activity, isJumpToMain, true, listener);
    }

    /**
     * startCreateHomeActivity
     *
     * @param activity          activity
     * @param isJumpToMain      isJumpToMain
     * @param isFromMultiHome   isFromMultiHome
     * @param listener          listener
     */
    public void startCreateHomeActivity(FragmentActivity activity, boolean isJumpToMain,
            boolean isFromMultiHome, HomeAddListener listener) {
        // Returning before the listener assignment keeps the previously stored listener.
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "createHome param invalid");
            return;
        }

        // 小于15个家庭才弹出添加家庭页面
        List<HomeInfoTable> infoTables = HomeDataBaseApi.getOwnerHomeInfo();
        // A null table list counts as zero homes; 14 owner homes still launches the screen, while
        // 15 or more stops here and also keeps the old listener.
        if (infoTables != null && infoTables.size() >= 15) {
            Logger4.warnWithFile(true, TAG, "create home number more than 15");
            return;
        }
        // The listener is stored before launching, so it stays set even when startActivity throws
        // below.
        mHomeAddListener = listener;
        Intent intent = new Intent();
        intent.putExtra("is_jump_to_main", isJumpToMain);
        // The target is named by explicit class inside the caller's own package, so no intent
        // filter matching is involved.
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.homepage.activity.CreateHomeActivity");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The failure is only logged; the caller gets no return value or callback to tell it
            // the screen never opened.
            Logger4.errorWithFile(true, TAG, "activity no found error");
        }
    }

    /**
     * dismissLoadingDialog
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Dismissal is posted to the main looper; dismissDialog does nothing if another post has
            // already cleared the field.
            new Handler(Looper.getMainLooper()).post(this::dismissDialog);
        }
    }

    /**
     * getMultiHomeFilterList
     *
     * @param aiLifeHomeEntities aiLifeHomeEntities
     * @param isMergeNotAdd      isMergeNotAdd
     * @param isClearMergeInfo   isClearMergeInfo
     * @return List
     */
    public List<AiLifeHomeEntity> getMultiHomeFilterList(List<AiLifeHomeEntity> aiLifeHomeEntities,
            boolean isMergeNotAdd, boolean isClearMergeInfo) {
        // The result is never null: null or empty input gives an empty list.
        List<AiLifeHomeEntity> resultList = new ArrayList<>(10);
        if (aiLifeHomeEntities == null || aiLifeHomeEntities.isEmpty()) {
            Logger4.warnWithFile(
                true, TAG, "getMultiHomeFilterList aiLifeHomeEntities is null or aiLifeHomeEntities isEmpty");
            return resultList;
        }
        List<AiLifeHomeEntity> familyHomeList = new ArrayList<>(10);
        Logger4.infoWithFile(true, TAG, "getMultiHomeFilterList start size = ", aiLifeHomeEntities.size());
        // Owner homes go straight into the result in input order, while kept family homes are
        // collected apart and appended at the end, so for input [family A, owner B, family C] the
        // result is [B, A, C].
        for (AiLifeHomeEntity aiLifeHomeEntity : aiLifeHomeEntities) {
            if (aiLifeHomeEntity == null) {
                continue;
            }
            // This mutates the caller's entities in place, so the cleared merge flag persists
            // after the call.
            if (isClearMergeInfo && aiLifeHomeEntity.isMerged()) {
                aiLifeHomeEntity.setMerged(false);
            }
            // Owner homes are kept regardless of both flags; roles other than owner and family are
            // dropped.
            if (TextUtils.equals(aiLifeHomeEntity.getRole(), "owner")) {
                resultList.add(aiLifeHomeEntity);
                continue;
            }
            if (!TextUtils.equals(aiLifeHomeEntity.getRole(), "family")) {
                continue;
            }
            if (!TextUtils.equals(aiLifeHomeEntity.getHomeType(), "MultiHome")) {
                continue;
            }
            // When clearing merge info, every family home is dropped, so the result holds owners
            // only.
            if (isClearMergeInfo) {
                continue;
            }
            // Unmerged family multi-homes are always kept; merged ones are kept only when
            // isMergeNotAdd is false.
            if (!aiLifeHomeEntity.isMerged()) {
                familyHomeList.add(aiLifeHomeEntity);
                continue;
            }
            if (!isMergeNotAdd) {
                familyHomeList.add(aiLifeHomeEntity);
            }
        }
        Logger4.infoWithFile(true, TAG, "getMultiHomeFilterList ownerHomeSize = ", resultList.size(),
                " familyHomeSize = ", familyHomeList.size());
        resultList.addAll(familyHomeList);
        Logger4.infoWithFile(true, TAG, "getMultiHomeFilterList end size = ", resultList.size());
        return resultList;
    }

    /**
     * getHomeAddListener
     *
     * @return HomeAddListener
     */
    public HomeAddListener getOnHomeAddListener() {
        return mHomeAddListener;
    }

    /**
     * getShareHomeByOwnerHome
     * @param ownerHomeId ownerHomeId
     * @return String
     */
    public String getShareHomeByOwnerHome(String ownerHomeId) {
        // Reads every stored home, not only the owner's, because the shared homes checked here
        // have the family role.
        List<AiLifeHomeEntity> entityList = HomeDataBaseApi.tablesToEntityList(HomeDataBaseApi.getHomeInfo());
        if (CommonUtils2.isListEmpty(entityList)) {
            Logger4.warnWithFile(true, TAG, "getShareHomeByOwnerHome: home list empty");
            // An empty string is returned both for an empty table and for no match, so callers
            // cannot tell the two apart.
            return "";
        }

        for (AiLifeHomeEntity aiLifeHomeEntity : entityList) {
            if (aiLifeHomeEntity == null) {
                continue;
            }
            if (!TextUtils.equals(aiLifeHomeEntity.getRole(), "family")) {
                continue;
            }
            if (!TextUtils.equals(aiLifeHomeEntity.getHomeType(), "MultiHome")) {
                continue;
            }
            if (!aiLifeHomeEntity.isMerged()) {
                continue;
            }
            // The first merged family multi-home whose merge info names this owner home wins;
            // TextUtils.equals also treats two nulls as equal.
            if (TextUtils.equals(ownerHomeId, aiLifeHomeEntity.getMergeInfo().getOwnerHomeId())) {
                Logger4.infoWithFile(true, TAG, "getShareHomeByOwnerHome: find share home");
                return aiLifeHomeEntity.getHomeId();
            }
        }
        return "";
    }

    /**
     * When dismissLoadingDialog posts several calls, only the first finds a dialog, because it
     * nulls the field.
     */
    public final void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 设置新创建家庭无数据的标志位
     */
    public void setHomeCreated() {
        // One-way switch; nothing here sets the flag back to false.
        homeCreated = true;
    }

    /**
     * 新创建家庭信息监听
     */
    public interface HomeAddListener {
        void onHomeAdded(String homeId, String homeName, HomeLocationEntity location);
    }

}

/*
 * Shows the selectable languages as a single-choice list and applies the user's choice across the
 * app. onCreate reads the language names from resources and the preselected index from the
 * intent's "language_index" extra. It then builds the list, checks that row and attaches the click
 * listener. A click resolves a language tag, where position 0 means the system language, and saves
 * the index. changeLanguage then updates customization, device names, the server and local
 * services, stops helper processes and restarts MainActivity before finishing. The chosen tag
 * lives in a static field that these steps share.
 */
package com.huawei.smarthome.mine.language.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AiLifeCoreServiceAdapter2;
import cafebabe.AppMaintenanceUtil;
import cafebabe.CardManager;
import cafebabe.CommControl;
import cafebabe.DeviceTableHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.language.adapter.LanguageListAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 设置-修改语言
 *
 */
public class ChangeLanguageActivity extends BaseActivity {
    /**
     * log标签
     */
    public static final String TAG = "ChangeLanguageActivity";

    public HwAppBar appBar;

    public ListView listView;

    public LanguageListAdapter ladapter;

    public Context context;

    public List<String> languageList;

    /**
     * The checked row. It stays 0 when the intent has no extras, and it is re-applied after
     * configuration changes and after a rejected click.
     */
    public int selectedIndex;

    /**
     * Static, so every instance of this activity shares it. setSelectedLanguage sets it before
     * changeLanguage runs, and syncLanguageSettings reads it again.
     */
    public static String selectedLanguage;

    public LinearLayout marginView;

    public Bundle extras = null;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed from the screen size class, so they are reapplied after a resize
        // and the checked row is restored.
        refreshListLayout();
        listView.setItemChecked(selectedIndex, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setContentView(R.layout.activity_change_language);
        // initData must run first, because initView hands languageList to the adapter and checks
        // selectedIndex.
        initData();
        initView();
    }

    /**
     * ListviewItem 点击事件监听器
     *
     */
    public class ItemClickListener implements AdapterView.OnItemClickListener {
        public ListView listView;

        public ItemClickListener(ListView listView) {
            this.listView = listView;
        }

        @Override
        @HAInstrumented
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            if (listView == null) {
                LogUtil4.warnWithFile(true, TAG, "list is null.");
                ViewClickInstrumentation.clickOnListView(parent, view, position);
                return;
            }
            // 系统语言未适配时，不能选择首项，提示不支持并恢复原选中项
            boolean isSupportSystemLanguage = CustCommUtil.isSystemLanguageSupported();
            // Position 0 stands for the system language. When that language is unsupported, the
            // click is undone by unchecking row 0 and re-checking the previous row, and nothing is
            // saved.
            if (!isSupportSystemLanguage && position == 0) {
                LogUtil4.infoWithFile(true, TAG, "can not change language to default.");
                ToastUtil.showBottomToastById(R.string.language_setting_unsupported_system_language_hint);
                listView.setItemChecked(position, false);
                listView.setItemChecked(selectedIndex, true);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
                return;
            }

            // 首选项的值是自动优化
            boolean isAutomaticallyOptimized = false;
            if (position == 0) {
                isAutomaticallyOptimized = true;
                setSelectedLanguage(LanguageUtil.getSystemLanguage());
            } else {
                List<String> supportedLanguages = LanguageUtil.SUPPORT_LANGUAGE;
                // The list position indexes SUPPORT_LANGUAGE directly. A click past its end
                // returns without saving or changing anything.
                if (position >= supportedLanguages.size()) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                setSelectedLanguage(supportedLanguages.get(position));
            }
            listView.setItemChecked(position, true);
            // The index is saved as a string before the change is applied. It is the same key that
            // onCreate reads from the launching intent.
            SharedPrefsHelper2.putDefaultString("language_index", String.valueOf(position));
            String displayName = LanguageUtil.getLanguageName();
            // The display name is read after the static tag has been updated. changeLanguage ends
            // this activity.
            changeLanguage(displayName, selectedLanguage, isAutomaticallyOptimized);
            ViewClickInstrumentation.clickOnListView(parent, view, position);
        }
    }

    /**
     * 修改语言之后统一更新服务器语言
     *
     * @param displayName 最新语言名字
     * @param tag 选中的语言
     * @param isAutomaticallyOptimized 设置成自动优化
     */
    public final void changeLanguage(String displayName, String tag, boolean isAutomaticallyOptimized) {
        // Applies the tag locally and renames all devices. It then clears the automatic-change
        // flag before updating the server and session settings.
        CustCommUtil.updateCustLanguage(tag, isAutomaticallyOptimized);
        DeviceTableHelper.refreshAllDeviceNames();
        // 清理语言改变标志位, 修改语言
        CustCommUtil.setIsLanguageChangedByAppAutomatically(false);
        updateServerLanguage();
        syncLanguageSettings(displayName);
        HiScenario.INSTANCE.setLocale(LanguageUtil.getCurrentLocale());
        // Stops the vmall process and the app's ":rn" and ":device" processes, and clears all
        // cards, before MainActivity is relaunched.
        AppMaintenanceUtil.killVmallProcess();
        AppMaintenanceUtil.killProcessByName("com.huawei.smarthome" + ":rn");
        AppMaintenanceUtil.killProcessByName("com.huawei.smarthome" + ":device");
        CardManager.getInstance().clearAll();
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), MainActivity.class.getName());
        intent.putExtra("update_white_list", 1);
        // CLEAR_TOP brings MainActivity forward and removes the activities above it in the task.
        // The extra "update_white_list" = 1 goes with it, and finish() also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void syncLanguageSettings(String displayName) {
        AiLifeCoreServiceAdapter2.getInstance().setSessionKey(LanguageUtil.getLanguageForHeader());
        String systemLanguage = LanguageUtil.getSystemLanguage();
        // True when no name is given or when the name equals the system language. A local service
        // switch also needs a selected tag that is non-empty and differs from the system language.
        // Example: name "" with a tag other than the system tag calls switchLocalService, while a
        // tag equal to the system tag does not.
        boolean isLanguageEmpty = TextUtils.isEmpty(displayName) || TextUtils.equals(displayName, systemLanguage);
        if (isLanguageEmpty && !TextUtils.isEmpty(selectedLanguage) && !TextUtils.equals(selectedLanguage, systemLanguage)) {
            AiLifeCoreServiceAdapter2.getInstance().switchLocalService();
        }
    }

    public final void updateServerLanguage() {
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.setLanguage(LanguageUtil.getLanguageForHeader());
        // The server's result is only logged, so a failed update does not hold back the local
        // switch that follows.
        CommControl.getInstance().updateLanguageStatus(loginEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG,
                    "update language type result errorCode msg", errorCode, msg);
            }
        }, 3);
    }

    private void initView() {
        marginView = (LinearLayout) findViewById(R.id.margin_view);
        appBar = (HwAppBar) findViewById(R.id.change_language_app_bar);
        appBar.setTitle(R.string.language_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.language_list_view);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ladapter = new LanguageListAdapter(context, LanguageListAdapter.AdapterType.ADAPTER_TYPE_LANGUAGE);
        ladapter.setData(languageList);
        // Margins are applied before the adapter is attached and the saved index is checked.
        refreshListLayout();
        listView.setAdapter(ladapter);
        listView.setItemChecked(selectedIndex, true);
        listView.setOnItemClickListener(new ItemClickListener(listView));
    }

    private void refreshListLayout() {
        if (listView == null) {
            LogUtil4.warnWithFile(true, TAG, "initRasterize mListView is null");
            return;
        }
        int[] newMargins = LayoutSizeUtil.computeMargins(context, 0, 0, 2);
        // Takes the first computed margin in dp and converts it to pixels. It falls back to 0 when
        // the helper returns null or an empty array.
        int listMargin = newMargins == null || newMargins.length <= 0 ? 0 : SecurityUtils2.dpToPx(this, newMargins[0]);
        LayoutSizeUtil.setPaddingDefault(appBar);
        LayoutSizeUtil.setMarginsAlt(listView, listMargin, 2);
        updateRootViewMargin(marginView, 0, 0);
        if (ladapter != null) {
            // Setting the list's current adapter again makes the list rebuild its rows under the
            // new margins.
            listView.setAdapter(listView.getAdapter());
        }
    }

    private void initData() {
        // Arrays.asList returns a fixed-size list backed by the resource array, so rows cannot be
        // added to it.
        languageList = Arrays.asList(context.getResources().getStringArray(R.array.language_items_new));
        parseIntentExtras();
        if (extras != null) {
            selectedIndex = extras.getInt("language_index", 0);
        }
    }

    private void parseIntentExtras() {
        // A ClassCastException while reading extras is logged and leaves extras null, so
        // selectedIndex stays 0.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                extras = new SafeIntent(intent).getExtras();
            }
        } catch (ClassCastException exp) {
            LogUtil4.errorWithFile(true, TAG, "catch intent exception");
        }
    }

    public static void setSelectedLanguage(String selectedLanguage) {
        ChangeLanguageActivity.selectedLanguage = selectedLanguage;
    }
}

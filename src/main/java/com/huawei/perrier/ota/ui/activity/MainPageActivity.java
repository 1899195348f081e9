/*
 * Acts as a short-lived entry point that finishes itself on every path through onCreate, after
 * deciding whether to forward the incoming intent to a device detail screen. It first applies the
 * stored language choice. It then drops the launch if it is a duplicate launcher start or an OTA
 * update is running. Otherwise it picks the detail activity from the productId extra, compares the
 * mac extra with the mac kept in StateHolder so the same device is not reopened, and picks the
 * entry animation from the launch-source extras.
 */
package com.huawei.perrier.ota.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.LayoutSizeUtil;
import cafebabe.Logger5;
import cafebabe.StateHolder;

import com.huawei.perrier.R;
import com.huawei.perrier.language.LanguageHelper;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

public class MainPageActivity extends Activity {
    public String productId = "";

    /**
     * Maps the string stored under language in the SmartHome preferences to an index for
     * LanguageHelper: en in any letter case gives 1, exactly zh-CN gives 2, and anything else,
     * including a missing value, gives 0.
     */
    public final void applyLanguage() {
        String language = getSharedPreferences("SmartHome", MODE_PRIVATE).getString("language", "");
        Logger5.info("MainPageActivity", "smart home language:" + language);
        int languageIndex = 0;
        if ("en".equalsIgnoreCase(language)) {
            languageIndex = 1;
        } else if ("zh-CN".equals(language)) {
            languageIndex = 2;
        }
        LanguageHelper.getInstance(getApplicationContext()).saveLanguage(languageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger5.debug("MainPageActivity", "onCreate");
        applyLanguage();
        Intent intent = getIntent();
        // When this activity is not the task root, a plain launcher start (MAIN action with
        // LAUNCHER category) is closed at once so no second entry is stacked; other intents go on.
        if (!isTaskRoot()) {
            Logger5.info("MainPageActivity", "not root activity");
            String action = intent.getAction();
            if (action != null && intent.hasCategory("android.intent.category.LAUNCHER")
                && action.equals("android.intent.action.MAIN")) {
                finish();
                return;
            }
        } else {
            Logger5.info("MainPageActivity", "is root activity");
        }
        // 如果OTA界面已经打开
        if (ProtocolAPI.getInstance().isOtaInProgress()) {
            Logger5.info("MainPageActivity", "ota is running finish");
            finish();
            return;
        }
    /*
    收到跳转消息时，先判断当前是否在详情页，如果没在详情页 直接跳；如果已经在详情页，再判断收到的mac与详情页是否一致，一致就不执行任何操作，不一致时才跳转
     */
        String oldMac = StateHolder.getInstance().getValue();
        if (intent != null) {
            Logger5.info("MainPageActivity", "get intent data");
            productId = intent.getStringExtra("productId");
            String devMac = intent.getStringExtra("mac");
            boolean isFromSys = intent.getBooleanExtra("fromSystemUi", false);
            // 从快捷码跳转
            boolean isAr = intent.getBooleanExtra("fromShortcut", false);
            boolean isFromMinus = intent.getBooleanExtra("fromMinus", false);
            boolean isClick = intent.getBooleanExtra("isClick", false);
            // A launch without fromSystemUi, fromShortcut or fromMinus counts as a card click; the
            // flag is forwarded to the detail screen and also picks the transition below.
            boolean isFromCardClick = !isFromSys && !isAr && !isFromMinus;
            Logger5.info("MainPageActivity", "isFromSystemUI=" + isFromSys + " isFromShortCut=" + isAr + " isFromMinus="
                + isFromMinus + " isClick=" + isClick);

            if (!TextUtils.isEmpty(productId)) {
                String page;
                // 根据类型跳转到不同页面
                if ("ZC01".equals(productId)) {
                    page = "com.huawei.perrier.ota.eyewear.activity.EyewearMainActivity";
                } else {
                    page = "com.huawei.perrier.ota.fiji.activity.FijiMainActivity";
                }
                // The incoming intent is reused with a new target class, so every extra it carried
                // reaches the detail screen. Example: mac A with A already stored and fromSystemUi
                // false fails the check below, so nothing starts and the activity just finishes.
                intent.setClassName(this, page);
                // 如果前页面为空、目标改变或来自系统界面才跳转
                if (TextUtils.isEmpty(oldMac) || (oldMac != null && !oldMac.equals(devMac)) || isFromSys) {
                    // 记录当前设备的mac
                    StateHolder.getInstance().setValue(devMac);
                    Logger5.info("MainPageActivity", "start detail activity");
                    intent.putExtra("fromCardClick", isFromCardClick);
                    startActivity(intent);

                    // A NoClassDefFoundError from LayoutSizeUtil is caught and leaves the flag
                    // false, so the phone transition rules apply.
                    boolean isPadLandscap = false;
                    try {
                        isPadLandscap = LayoutSizeUtil.isPadLandscape(this);
                    } catch (NoClassDefFoundError error) {
                        Logger5.info("MainPageActivity", "DensityUtils class not found");
                    }
                    Logger5.info("MainPageActivity", "ispadLandscap==" + isPadLandscap);
                    // No animation unless the screen is a landscape pad, or the launch is a card
                    // click without isClick; those cases slide the new screen in from the right.
                    if (!isPadLandscap && (!isFromCardClick || isClick)) {
                        overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
                    } else {
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.no_anim);
                    }
                }
            }
        }

        // Runs whether or not a detail screen was started, so this activity is never left on the
        // back stack.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

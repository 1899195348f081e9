/*
 * Builds a bubble title that names the apps in a JSON array of title parameters and hands it to a
 * callback. checkTitle converts the array to TitleParamsBean objects and marks each one by whether
 * the package under the "pkg" key of its id is installed. buildNewAppNameDesc then removes
 * duplicates and splits the beans into installed and not-installed lists. buildShowVal picks a
 * wording from the sizes of those two lists, names at most two apps, wraps missing apps in the
 * not-installed string and adds a count for larger sets, while isCondition switches between a
 * plain list of names and the "any one app" forms.
 */
package com.huawei.hiscenario.util.bubble.strategy;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.bean.AppShowVal;
import com.huawei.hiscenario.common.dialog.bean.TitleParamsBean;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;
import com.huawei.hiscenario.util.bubble.strategy.util.BubbleTitleUtil;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AppTitleStrategy implements CommonTitleStrategy {
    /**
     * Compared with LanguageUtils.getLanguage() to decide whether app names are sorted by pinyin.
     */
    private static final String LANGUAGE_ZH = "ZH";

    private String buildNewAppNameDesc(final Context context, final List<TitleParamsBean> titleParamsArray,
        boolean isCondition) {
        // A null or empty input gives an empty title, not the generic "specific applications" text
        // that buildShowVal uses for zero apps.
        if (CollectionUtils.isEmpty(titleParamsArray)) {
            FastLogger.error("titleParamsBeanList is empty");
            return "";
        }
        ArrayList<TitleParamsBean> paramsBeansTemp = new ArrayList<>();
        // Keeps the first occurrence of each bean in input order; contains relies on
        // TitleParamsBean.equals, and the scan is quadratic in list length.
        StreamX.stream(titleParamsArray).forEach(v -> {
            if (!paramsBeansTemp.contains(v)) {
                paramsBeansTemp.add(v);
            }
        });
        ArrayList<TitleParamsBean> paramsBeansInstalled = new ArrayList<>();
        ArrayList<TitleParamsBean> paramsBeansNotInstalled = new ArrayList<>();
        // Each group keeps input order; isInstalled was already set by checkTitle before this
        // call.
        for (TitleParamsBean bean : paramsBeansTemp) {
            if (bean.isInstalled()) {
                paramsBeansInstalled.add(bean);
            } else {
                paramsBeansNotInstalled.add(bean);
            }
        }
        return buildShowVal(context, paramsBeansInstalled, paramsBeansNotInstalled, isCondition);
    }

    private String buildShowVal(final Context context, final List<TitleParamsBean> installApp,
        final List<TitleParamsBean> notInstallApp, boolean isCondition) {
        StringBuilder desc = new StringBuilder();
        int totalSize = installApp.size() + notInstallApp.size();
        // buildNewAppNameDesc never passes two empty lists after its own empty check, so this
        // branch is only a fallback.
        if (totalSize == 0) {
            return context.getString(R.string.hiscenario_specific_applications);
        }
        // With one or two apps in total every app is named; a single installed app gets no "any
        // one" wrapper, and a single missing app is wrapped in the not-installed string.
        if (installApp.size() == 1 && notInstallApp.size() == 0) {
            return installApp.get(0).getText();
        } else if (installApp.size() == 0 && notInstallApp.size() == 1) {
            return context.getString(R.string.hiscenario_app_not_installed, notInstallApp.get(0).getText());
        } else if (installApp.size() == 2 && notInstallApp.size() == 0) {
            getSelectedInstalledResult(installApp, desc);
            // Drops the buffer's last character, trimming the separator left after the second
            // name.
            String descStr = SafeString.substring(desc.toString(),0, desc.length() - 1);
            if (isCondition) {
                return descStr;
            } else {
                return context.getString(R.string.hiscenario_any_one_app, descStr);
            }
        } else if (installApp.size() == 0 && notInstallApp.size() == 2) {
            getSelectedNotInstalledRecommendAppResult(notInstallApp, desc);
            String descStr = SafeString.substring(desc.toString(),0, desc.length() - 1);
            if (isCondition) {
                return descStr;
            } else {
                return context.getString(R.string.hiscenario_any_one_app, descStr);
            }
        } else if (installApp.size() == 1 && notInstallApp.size() == 1) {
            // The helper sorts the two names and trims the trailing separator itself, so its
            // result is used as is.
            String descStr = getInstallAndNotInstallAppNames(installApp, notInstallApp, desc);
            if (isCondition) {
                return descStr;
            } else {
                return context.getString(R.string.hiscenario_any_one_app, descStr);
            }
        }

        // Three or more apps: at most two names are shown, followed by a count of all apps; e.g.
        // four installed apps with isCondition false fill the plural with the first two names and
        // 4.
        String finalDesc;
        if (notInstallApp.size() == 0) {
            getSelectedInstalledResult(installApp, desc);
            String descStr = SafeString.substring(desc.toString(),0, desc.length() - 1);
            if (isCondition) {
                // The condition form appends the count after the names and a space, so this plural
                // takes only the number, while the action form below takes the names and the
                // number.
                final String installed = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_apps_with_number, installApp.size());
                finalDesc = StringBuilderUtils.concat(descStr, " ").append(String.format(Locale.ROOT, installed, installApp.size())).toString();
            } else {
                final String installed = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_any_one_apps_with_number, installApp.size());
                finalDesc = String.format(Locale.ROOT, installed, descStr, installApp.size());
            }
        } else if (installApp.size() == 0) {
            getSelectedNotInstalledRecommendAppResult(notInstallApp, desc);
            String descStr = SafeString.substring(desc.toString(),0, desc.length() - 1);
            final String installed = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_any_one_apps_with_number, notInstallApp.size());
            finalDesc = String.format(Locale.ROOT, installed, descStr, notInstallApp.size());
        } else {
            // Mixed sets show just the first installed and the first missing app, yet the count
            // covers both lists, e.g. 2 installed plus 1 missing shows two names and 3.
            String descStr = getInstallAndNotInstallAppNames(installApp, notInstallApp, desc);
            int totalNum = installApp.size() + notInstallApp.size();
            if (isCondition) {
                final String installed = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_apps_with_number, totalNum);
                finalDesc = StringBuilderUtils.concat(descStr, " ").append(String.format(Locale.ROOT, installed, totalNum)).toString();
            } else {
                final String installed = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_any_one_apps_with_number, totalNum);
                finalDesc = String.format(Locale.ROOT, installed, descStr, totalNum);
            }
        }
        return finalDesc;
    }

    // Sort key: upper-case pinyin of the name when the language is Chinese, otherwise empty
    private String covert(String s) {
        // Outside Chinese every key is empty, so the comparator returns 0 and the stable
        // Collections.sort leaves the installed app first.
        if (TextUtils.isEmpty(s) || !LANGUAGE_ZH.equals(LanguageUtils.getLanguage())) {
            return "";
        }
        return HwTextPinyinUtil.getInstance().getPinyin(s).toUpperCase(Locale.ROOT);
    }

    private String getInstallAndNotInstallAppNames(final List<TitleParamsBean> installApp, final List<TitleParamsBean> notInstallApp, final
                                                   StringBuilder desc) {
        ArrayList<AppShowVal> appShowVals = new ArrayList<>();
        appShowVals.add(AppShowVal
                .builder()
                .appName(installApp.get(0).getText())
                .packageName(installApp.get(0).getId().get("pkg").getAsString())
                .build());
        appShowVals.add(AppShowVal
                .builder()
                .appName(notInstallApp.get(0).getText())
                .packageName(notInstallApp.get(0).getId().get("pkg").getAsString())
                .build());
        // Under Chinese the two names are ordered by their pinyin key, e.g. a name whose pinyin
        // starts with B comes before one starting with Z.
        Collections.sort(appShowVals, (o1, o2) -> {
            String o11 = o1.getAppName();
            String o22 = o2.getAppName();
            return covert(o11).compareTo(covert(o22));
        });

        for (AppShowVal m : appShowVals) {
            // Installation is queried again by package here instead of using the bean's
            // isInstalled flag, so the not-installed wording follows the current state after
            // sorting.
            if (AppUtils.isApkInstalled(m.getPackageName())) {
                desc.append(m.getAppName());
            } else {
                desc.append(AppContext.getContext().getString(R.string.hiscenario_app_not_installed, m.getAppName()));
            }
            desc.append(BubbleTitleUtil.readMoreChoiceSpiltByLanguage());
        }

        // Callers must use this returned string, not desc, because desc still ends with the
        // separator.
        return SafeString.substring(desc.toString(),0, desc.length() - 1);
    }

    /**
     * Appends at most the first two installed names, each followed by the separator; callers then
     * trim the last character.
     */
    private void getSelectedInstalledResult(final List<TitleParamsBean> installApp, final StringBuilder desc) {
        int i = 0;
        int num = 2;
        for (TitleParamsBean bean : installApp) {
            if (i == num) {
                break;
            }
            desc.append(bean.getText());
            desc.append(BubbleTitleUtil.readMoreChoiceSpiltByLanguage());
            i++;
        }
    }

    /**
     * Works like the installed variant but wraps each of the first two names in the not-installed
     * string.
     */
    private void getSelectedNotInstalledRecommendAppResult(final List<TitleParamsBean> notInstallApp, final StringBuilder desc) {
        int i = 0;
        int num = 2;
        for (TitleParamsBean bean : notInstallApp) {
            if (i == num) {
                break;
            }
            desc.append(AppContext.getContext().getString(R.string.hiscenario_app_not_installed, bean.getText()));
            desc.append(BubbleTitleUtil.readMoreChoiceSpiltByLanguage());
            i++;
        }
    }

    /**
     * Needs a non-null array; the beans are re-parsed from the array's JSON text, and the finished
     * title goes to the callback tagged with 0, with nothing delivered when the array is null or
     * yields no beans.
     */
    @Override
    public void checkTitle(JsonArray titleParamsArray, boolean isCondition, BubbleTitleFactory.BubbleTitleCallback bubbleTitleCallback) {
        List<TitleParamsBean> titleParamsList = null;
        if (titleParamsArray == null) {
            FastLogger.error("titleParamsArray is null");
            return;
        }
        try {
            titleParamsList = GsonUtils.fromJson(GsonUtils.toJson(titleParamsArray), new TypeToken<List<TitleParamsBean>>() {}.getType());
        } catch (GsonUtilException e) {
            FastLogger.error("gson getJsonObject from titleParamsList is null");
        }
        if (CollectionUtils.isEmpty(titleParamsList)) {
            FastLogger.error("titleParamsList is empty, not process");
            return;
        }

        // A failure on one bean ends the loop; the beans after it keep their current installed
        // flag, and the title is still built.
        try {
            for (TitleParamsBean bean : titleParamsList) {
                bean.setInstalled(AppUtils.isApkInstalled(GsonUtils.getString(bean.getId(), "pkg")));
            }
        } catch (GsonUtilException e) {
            FastLogger.error("gson parse pkg from id failed");
        }

        bubbleTitleCallback.callback(buildNewAppNameDesc(AppContext.getContext(), titleParamsList, isCondition), 0);
    }

}

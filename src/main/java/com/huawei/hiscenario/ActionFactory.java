package com.huawei.hiscenario;

import android.app.Activity;

import com.huawei.hiscenario.create.systemcapability.eca.factory.ActionType;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;

/**
 * Business action factory
 * Build the corresponding action for each business
 */
public final class ActionFactory {
    /**
     * Create corresponding action
     *
     * @param actionType Action type
     * @return Corresponding action
     */
    public static BaseChainBuilder createAction(ActionType actionType) {
        BaseChainBuilder builder;
        // Types without a case here, including any added later, fall through to
        // SourceWrapperBuilder, so a missing case fails silently rather than throwing.
        switch (actionType) {
            case MORE_CLICK:
                builder = new StringParamBuilder();
                break;
            case RADIO_CLICK:
                builder = new ActionClickHandlerFactory();
                break;
            case WRITE_BACK:
                builder = new CapabilityTextBuilderFactory();
                break;
            case SIMPLIFY:
                builder = new ActionTypeFactory();
                break;
            default:
                builder = new SourceWrapperBuilder();
                break;
        }
        return builder;
    }

    /**
     * BI page name of a UGC page type, as PostLikeCallback and UgcPostTemplateCallback report it:
     * 0 and 1 the community page, 2 and 3 the moment edit page, 4 the moment display page, else "".
     */
    public static String getBiPageId(int pageType) {
        switch (pageType) {
            case 0:
            case 1:
                return "page_ugc_community_scenario";
            case 2:
            case 3:
                return "page_ugc_moment_edit_scenario";
            case 4:
                return "page_ugc_moment_display_scenario";
            default:
                return "";
        }
    }

    /**
     * Reloads the whole-house info (hub, homes) after the router was updated, without asking for
     * the home list again.
     */
    public static void refreshAllHouseInfo() {
        HomeUtil.initAllHouseInfo(false);
    }

    /**
     * Leaves the AI scene page when the user turns to the scene service update.
     */
    public static void closePage(Activity activity) {
        activity.finish();
    }
}

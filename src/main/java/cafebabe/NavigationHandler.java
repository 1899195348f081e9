package cafebabe;

import android.content.Context;

/**
 * interface for show bridge web
 */
public interface NavigationHandler {

    /**
     * change navigation to phone native page
     *
     * @param context context
     * @param deepLink deeplink
     * @param pkgName pkgName
     * @param menuIds menuIds
     * @param title title
     */
    void openDeepLink(Context context, String deepLink, String pkgName, String menuIds, String title);

    /**
     * open url
     *
     * @param context context
     * @param url     url
     * @param title   title
     */
    void openUrl(Context context, String url, String title);

    /**
     * open react page
     *
     * @param context     context
     * @param title       title
     * @param contentId   contentId
     * @param componentId componentId
     */
    void openPage(Context context, String title, String contentId, String componentId);
}

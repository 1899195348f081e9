/*
 * Contract through which the discovery page's H5 content and native code exchange state. The
 * setters push dialog, theme, title, orientation, content id and content status changes. The
 * getters return column, language, community, keyboard, comment, highlight and account data as
 * strings.
 */
package cafebabe;

/**
 * 发现页H5与原生之间交换的栏目、社区与页面状态：H5页面与其JS桥都提供这些数据
 */
public interface H5ColumnProvider {
    void setCommentDialog(boolean isDialogShow);

    void setAuthorDialog(boolean isDialogShow);

    void setThemeTitle(boolean isDark);

    void setThemeTitleIcon(boolean isDark);

    void setTitleName(String name);

    void setOrientation(boolean isLongScreen);

    void setIsViewSelfPost(boolean isViewSelfPost);

    void setTitleVisible(boolean visible);

    String getColumnData();

    String getAppLanguageSync();

    String getSelfCommunityId();

    String getSelfCommunityIcon();

    String getSelfCommunityName();

    String getKeyboardData();

    String getInsertCommentId();

    String getBeforeAuthorId();

    String getInsertCommentRepliesIds();

    String getHighlightId();

    String getAccountInfoData();

    void setContentId(String contentId);

    void setContentStatus(int status);
}

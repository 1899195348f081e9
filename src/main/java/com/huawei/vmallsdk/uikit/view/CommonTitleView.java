package com.huawei.vmallsdk.uikit.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.BaseUtils2;
import cafebabe.JumpUtils;
import cafebabe.LoginErrorHandler;
import cafebabe.AppLog;
import cafebabe.LoginManager2;
import cafebabe.BucketUtils;
import cafebabe.RequestCallback3;
import cafebabe.PageEventInfo;
import cafebabe.ImageUrls;
import cafebabe.AnalyticsReporter;
import cafebabe.UiKitFloorUtils;
import cafebabe.UserPreferences;
import cafebabe.ToastHelper5;
import cafebabe.ImageLoader4;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.data.bean.uikit.CommonTitleViewData;
import com.huawei.vmallsdk.data.bean.uikit.HeaderStyle;
import com.huawei.vmallsdk.framework.entity.LoginError;
import com.huawei.vmallsdk.framework.entity.LoginSuccessEntity;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app通用标题栏
 *
 */
public class CommonTitleView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "CommonTitleView";
    private static final String HOME = "HOME";
    private static final String MINE = "MINE";
    private static final String CART = "CART";
    private static final String BACK = "BACK";
    private static final String SEARCH = "SEARCH";
    private static final String CUSTOM = "CUSTOM";
    //消息中心图标
    private static final String MESSAGE = "MESSAGE";

    private static final int BASE_ICON_SIZE = 16;
    private static final int POPUP_ICON_SIZE = 150;
    private static final int BADGE_SIZE4 = 4;
    private static final int BADGE_SIZE6 = 6;
    private static final int BADGE_SIZE9 = 9;
    private static final int BADGE_SIZE10 = 10;
    private static final int BADGE_SIZE16 = 16;
    private static final int BADGE_SIZE18 = 18;
    private static final int BADGE_SIZE25 = 25;
    private static final int BADGE_SIZE32 = 32;
    private static final int BADGE_SIZE99 = 99;

    // 默认搜索词缓存key
    private static final String DEFAULT_SEARCH_WORD = "DEFAULT_SEARCH_WORD";
    public String searchWord = "";
    public ImageView leftIcon;
    public ImageView categoryIcon;
    public TextView titleText;
    public ImageView rightFirstIcon;
    public ImageView rightSecondIcon;
    public ImageView rightThirdIcon;
    public TextView contentFirstText;
    public TextView contentSecondText;
    public String currentTitle = "";
    public boolean categoryToggled = true; // true --> app_icon

    public RelativeLayout searchLayout;
    public TextView searchButton ;
    public int actionType = 0;
    public ImageView moreIcon;
    public PopupWindow morePopup;
    public boolean popupPressed = false;
    public Context context;
    public LinearLayout popupFirstLine;
    public LinearLayout popupSecondLine;
    public LinearLayout popupThirdLine;
    public LinearLayout popupForthLine;

    public ImageView popupRightThirdIcon;
    public ImageView popupRightForthIcon;
    public ImageView popupRightFifthIcon;
    public ImageView popupRightSixthIcon;
    public TextView popupRightThirdText;
    public TextView popupRightForthText;
    public TextView popupRightFifthText;
    public TextView popupRightSixthText;
    public String customActionUrl = "";
    public boolean customIcon;
    public CommonTitleViewData viewData;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public int unreadCount;
    public TextView msgCountView;
    public ImageView messageIcon;
    public int unreadMsgCount;
    public TextView searchText ;
    public RelativeLayout msgCountHost;
    private View.OnLayoutChangeListener badgeLayoutListener;

    public CommonTitleView(Context context) {
        super(context);
        initViews(context);
    }

    public CommonTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommonTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // 布局类型1、2的点击处理
    public final void handleClickLayoutOne(View view) {
        // The left icon finishes the host Activity. The view's context must be an Activity, or the
        // cast throws.
        if (view.getId() == R.id.imageView_left) {
            ((Activity) view.getContext()).finish();
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_first) {
            navigateByType(viewData.getKeyImageViewRightFirst(), 1, 1);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_second) {
            navigateByType(viewData.getKeyImageViewRightSecond(), 2, 2);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_third) {
            navigateByType(viewData.getKeyImageViewRightThird(), 3, 3);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_third_more || view.getId() == R.id.popup_first_line) {
            navigateByType(viewData.getKeyImageViewRightThird(), 3, 3);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_forth || view.getId() == R.id.popup_second_line) {
            navigateByType(viewData.getKeyImageViewRightForth(), 4, 3);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_fifth || view.getId() == R.id.popup_third_line) {
            navigateByType(viewData.getKeyImageViewRightFifth(), 5, 3);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_sixth || view.getId() == R.id.popup_forth_line) {
            navigateByType(viewData.getKeyImageViewRightSixth(), 6, 3);
            dismissMorePopup();
        } else {
            AppLog.logDebug(TAG, "onClick2 else");
        }
    }

    // 其他布局类型的点击处理
    public final void handleClickLayoutTwo(View view) {
        if (view.getId() == R.id.imageView_left) {
            ((Activity) view.getContext()).finish();
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_first) {
            // When the header style supplies a custom icon, the first icon always opens
            // customActionUrl, whatever key is configured.
            if (customIcon) {
                navigateByType(CUSTOM, 1, 1);
            } else {
                navigateByType(viewData.getKeyImageViewRightFirst(), 1, 1);
            }
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_second) {
            navigateByType(viewData.getKeyImageViewRightSecond(), 2, 2);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_third_more || view.getId() == R.id.popup_first_line) {
            navigateByType(viewData.getKeyImageViewRightSecond(), 3, 3);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_forth || view.getId() == R.id.popup_second_line) {
            navigateByType(viewData.getKeyImageViewRightThird(), 4, 3);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_fifth || view.getId() == R.id.popup_third_line) {
            navigateByType(viewData.getKeyImageViewRightForth(), 5, 3);
            dismissMorePopup();
        } else if (view.getId() == R.id.imageView_right_sixth || view.getId() == R.id.popup_forth_line) {
            navigateByType(viewData.getKeyImageViewRightFifth(), 6, 3);
            dismissMorePopup();
        } else {
            AppLog.logDebug(TAG, "onClick3 else");
        }
    }

    /**
     *  icon点击跳转
     */
    public void navigateByType(String actionType, int index, int column) {
        String clickType = null;
        switch (actionType) {
            case HOME: //首页
                clickType = "22";
                JumpUtils.openHome(context);
                break;
            case MINE: //我的页面
                clickType = "23";
                JumpUtils.openMine(context);
                break;
            case SEARCH: //搜索
                JumpUtils.openSearch(context, "");
                break;
            case MESSAGE: //消息中心
                // When the user is not logged in, an account-info request runs first, and its
                // failure shows the login or network error toast. Otherwise the message centre
                // opens directly.
                if (!BaseUtils2.isLoggedIn(getContext())) {
                    LoginManager2.requestAccountInfo(context, new RequestCallback3<String>() {
                        @Override
                        public void onSuccess(String loginEntity) {
                            JumpUtils.openMessage(context);
                        }

                        @Override
                        public void onError(int errorCode, String description) {
                            ToastHelper5.getInstance().showToast(context, R.string.login_net_error);
                        }
                    });
                } else {
                    JumpUtils.openMessage(context);
                }
                break;
            case CUSTOM: //自定义跳转
                clickType = "25";
                // An empty custom URL still sends the click report but does not navigate.
                if (!BaseUtils2.isStringEmpty(customActionUrl)) {
                    JumpUtils.openCustomUrl(context, customActionUrl);
                }
                break;
            default:
                break;
        }
        reportClick(clickType, index, column);
    }

    // 配置默认TitleView样式
    public void setupDefaultLayout() {
        // The height comes from the font56 dimension, and the bar is transparent until a layout
        // type changes it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getContext().getResources().getDimension(R.dimen.font56));
        setLayoutParams(params);
        setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
    }

    /**
     * Each key maps to the image code used by setImageByType, for example SEARCH to 5 and MESSAGE
     * to 3. An unknown key leaves the field unchanged, so it returns whatever code the previous
     * call stored. It starts at 0, which setImageByType ignores.
     */
    public int mapTypeToActionCode(String actionType) {
        switch (actionType) {
            case HOME:
                this.actionType = 6;
                break;
            case MINE:
                this.actionType = 4;
                break;
            case CART:
                this.actionType = 2;
                break;
            case SEARCH:
                this.actionType = 5;
                break;
            case MESSAGE:
                this.actionType = 3;
                break;
            case BACK:
                this.actionType = 1;
                break;
            default:
                break;
        }
        return this.actionType;
    }

    public final void showMorePopup() {
        // This assumes the view's context is an Activity. Showing a popup on a finishing activity
        // would fail, so that case returns early.
        if (((Activity) getContext()).isFinishing()) {
            return;
        }
        if (morePopup != null && !morePopup.isShowing()) {
            // The popup is 150dp wide, so its x offset is moved left by the part that is wider
            // than the "more" icon. The 16 added here is in raw pixels, while the y offset of 16
            // is converted to dp.
            int offset = BucketUtils.dpToPx(getContext(), POPUP_ICON_SIZE) - moreIcon.getWidth();
            morePopup.showAsDropDown(moreIcon, BASE_ICON_SIZE - offset,
                    BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
        }
    }

    public void refreshMsgCount() {
        if (msgCountHost == null) {
            return;
        }
        msgCountView = msgCountHost.findViewById(R.id.TANGRAM_MSG_COUNT);
        if (msgCountView == null || messageIcon == null) {
            return;
        }
        // With no reachable network the badge is hidden but kept in place, so it can show again on
        // a later refresh.
        if (!BaseUtils2.isNetworkConnected(context)) {
            msgCountView.setVisibility(INVISIBLE);
            return;
        }
        messageIcon.requestLayout();
        msgCountView.setVisibility(VISIBLE);
    }

    public ImageView getImageViewRightFirst() {
        return rightFirstIcon;
    }

    /**
     * 更新消息中心icon右上角消息数量
     * @param count 消息数
     */
    public void updateMsgBadge(final int count) {
        // The count is stored before the null check. When no message icon exists yet, it is also
        // kept in unreadMsgCount, and setImageByType applies it once the icon gets the message
        // image.
        this.unreadCount = count;
        if (messageIcon == null) {
            unreadMsgCount = count;
            return;
        }
        final ViewGroup parent = (ViewGroup) messageIcon.getParent();
        // A right edge of 0 means the icon's parent has not been laid out yet, so the badge
        // position cannot be computed. Drawing is deferred to the next global layout pass, and the
        // listener is kept in a field so createBadgeView can remove it.
        if (parent.getRight() == 0) {
            if (globalLayoutListener != null) {
                parent.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
            globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    unreadCount = count;
                    showBadge(count);
                }
            };
            parent.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        } else {
            unreadCount = count;
            showBadge(count);
        }
    }

    /**
     * The host for the badge is always this view. A positive count with a known message icon
     * creates or refreshes the badge. A zero or negative count, or no message icon, removes any
     * existing badge.
     */
    public void showBadge(final int count) {
        msgCountHost = this;
        if (messageIcon != null && count > 0) {
            try {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.right_layout);
                ViewGroup parent = (ViewGroup) messageIcon.getParent();
                TextView view = new TextView(getContext());
                // A badge view is created only once per host. If one already exists, only its
                // visibility is refreshed, so the text and background set at creation stay as they
                // were.
                if (msgCountHost.findViewById(R.id.TANGRAM_MSG_COUNT) == null) {
                    createBadgeView(count, linearLayout, parent, view);
                } else {
                    refreshMsgCount();
                }
            } catch (RuntimeException exception) {
                AppLog.logError(TAG, exception.getMessage());
            } catch (Exception exception) {
                AppLog.logError(TAG, exception.getMessage());
            }
        } else {
            TextView item = msgCountHost.findViewById(R.id.TANGRAM_MSG_COUNT);
            if (item != null) {
                item.setVisibility(INVISIBLE);
                ViewGroup parent = (ViewGroup) item.getParent();
                if (parent != null) {
                    parent.removeView(item);
                }
            }
        }
    }

    public final void createBadgeView(int count, LinearLayout linearLayout, ViewGroup parent, TextView view) {
        RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The badge width grows with the digit count. For example, 150 shows "99+" at 32dp, 42
        // shows "42" at 25dp, and 7 shows "7" at 16dp. The height is 16dp in every case.
        if (count > BADGE_SIZE99) {
            view.setText("99+");
            view.setBackground(getContext().getResources().getDrawable(R.drawable.order_num_digits_bg));
            // The left margin lines the badge's right side up 10dp inside the icon row's right
            // edge. It is the parent's right edge plus the right_layout offset, minus 10dp, minus
            // the badge width. With a right edge of 300px, a layout left of 0, and a density of 3,
            // a "99+" badge gets 300 - 30 - 96 = 174px.
            badgeParams.leftMargin = parent.getRight() + linearLayout.getLeft() - BaseUtils2
                    .dipToPx(getContext(), BADGE_SIZE10) - BaseUtils2.dipToPx(getContext(), BADGE_SIZE32);
            badgeParams.width = BaseUtils2.dipToPx(getContext(), BADGE_SIZE32);
        } else if (count > BADGE_SIZE9) {
            view.setText(count + "");
            view.setBackground(getContext().getResources().getDrawable(R.drawable.order_num_digits_bg));
            badgeParams.leftMargin = parent.getRight() + linearLayout.getLeft() - BaseUtils2
                    .dipToPx(getContext(), BADGE_SIZE10) - BaseUtils2.dipToPx(getContext(), BADGE_SIZE25);
            badgeParams.width = BaseUtils2.dipToPx(getContext(), BADGE_SIZE25);
        } else {
            view.setText(count + "");
            view.setBackground(getContext().getResources().getDrawable(R.drawable.order_num_digit_bg));
            badgeParams.leftMargin = parent.getRight() + linearLayout.getLeft() - BaseUtils2
                    .dipToPx(getContext(), BADGE_SIZE10) - BaseUtils2.dipToPx(getContext(), BADGE_SIZE16);
            badgeParams.width = BaseUtils2.dipToPx(getContext(), BADGE_SIZE16);
        }
        badgeParams.height = BaseUtils2.dipToPx(getContext(), BADGE_SIZE16);
        // The badge sits 6dp above the top of right_layout so it overlaps the icon's upper corner.
        badgeParams.topMargin = linearLayout.getTop() - BaseUtils2.dipToPx(getContext(), BADGE_SIZE6);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BADGE_SIZE10);
        view.setGravity(Gravity.CENTER);
        // A negative top padding of 2px nudges the digits up so they look centred on the round
        // background.
        view.setPadding(0, -2, 0, 0);
        view.setTextColor(getContext().getResources().getColor(R.color.vmall_white));
        // This id is how showBadge, refreshMsgCount and the zero-count branch find the badge
        // again. Changing it breaks reuse and removal.
        view.setId(R.id.TANGRAM_MSG_COUNT);
        msgCountHost.addView(view);
        int[] position = new int[2];
        messageIcon.getLocationInWindow(position);
        // setX then overrides the horizontal position using the icon's window position. For a
        // one-digit badge, an icon at x=600 with a height of 72 puts the badge at 636. Two digits
        // shift it a further 18 raw pixels left. BADGE_SIZE18 and BADGE_SIZE4 are not converted
        // from dp.
        if (count > BADGE_SIZE99) {
            view.setX(position[0]);
        } else if (count > BADGE_SIZE9) {
            view.setX(position[0] + messageIcon.getHeight() / 2 - BADGE_SIZE18);
        } else {
            view.setX(position[0] + messageIcon.getHeight() / 2);
        }
        view.setY(messageIcon.getHeight() / 2 - BADGE_SIZE4);
        int[] parentPosition = new int[2];
        view.getLocationInWindow(parentPosition);
        // Removes the deferred global-layout listener registered in updateMsgBadge. Without this,
        // every later layout pass would call showBadge again. When no deferred listener was
        // registered, the field may be null or hold an older listener.
        parent.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        // Each time the message icon moves, for example after rotation or a change in the icon
        // row, the badge is placed again. The offsets are picked from the latest unreadCount, not
        // from the count the badge was built with.
        if (badgeLayoutListener != null) {
            messageIcon.removeOnLayoutChangeListener(badgeLayoutListener);
        }
        badgeLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (msgCountView == null) {
                    return;
                }
                int[] position = new int[2];
                messageIcon.getLocationInWindow(position);
                // Skips placement while the icon is off-screen to the left or past the real screen
                // width, such as during a transition. This keeps the badge from jumping outside
                // the visible area.
                if (position[0] < 0 || position[0] > BaseUtils2.getRealScreenWidth()) {
                    return;
                }
                if (unreadCount > BADGE_SIZE99) {
                    msgCountView.setX(position[0]);
                } else if (unreadCount > BADGE_SIZE9) {
                    msgCountView.setX(position[0] + messageIcon.getHeight() / 2 - BADGE_SIZE18);
                } else {
                    msgCountView.setX(position[0] + messageIcon.getHeight() / 2);
                }
                msgCountView.setY(messageIcon.getHeight() / 2 - BADGE_SIZE4);
            }
        };
        messageIcon.addOnLayoutChangeListener(badgeLayoutListener);
    }

    public void reportClick(String ctype, int index, int column) {
        ReportMoudleBean bean = new ReportMoudleBean();
        bean.setComId("head");
        bean.setRow("1");
        bean.setColumn(column + "");
        bean.setIndex(index + "");
        bean.setClickType(ctype);
        // Reported as the header component in row 1. The page id comes from viewData, so viewData
        // must be set before any click report.
        AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
                new ReportMoudleBeanContent(bean), new PageEventInfo(getContext().getClass().getName(),
                        UiKitFloorUtils.parseBigInteger(viewData.getRelatedPageId() + ""), "2"));
    }

    /**
     * 关闭弹窗
     */
    public final void dismissMorePopup() {
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
    }

    /**
     * 获取自定义图标url地址
     */
    public final String resolveCustomIconUrl(HeaderStyle headerStyleBean) {
        // The first entry whose attribute is "custom" wins. Its image path is appended to the
        // image root, and its wap action becomes the custom click target. Each entry's attribute
        // must be non-null. With no match the URL stays empty and customActionUrl is not changed.
        List<HeaderStyle.IconTextsBean> iconTextsBeans = headerStyleBean.getIconTexts();
        String customIconUrl = "";
        if (!BaseUtils2.isListEmpty(iconTextsBeans)) {
            for (HeaderStyle.IconTextsBean iconTextsBean : iconTextsBeans) {
                if (iconTextsBean.getIconAttribute().equals("custom")) {
                    customIconUrl = ImageUrls.getImageRootPath() + iconTextsBean.getImgUrl();
                    customActionUrl = iconTextsBean.getActionUrlWap();
                    break;
                }
            }
        }
        return customIconUrl;
    }

    public final void initViews(Context context) {
        this.context = context;
        // Children are inflated into this view before any field lookup. setupDefaultLayout
        // replaces any layout params given by a parent.
        View.inflate(getContext(), R.layout.common_title_view_layout, this);
        setupDefaultLayout();
        leftIcon = findViewById(R.id.imageView_left);
        categoryIcon = findViewById(R.id.category);
        titleText = findViewById(R.id.title);
        rightFirstIcon = findViewById(R.id.imageView_right_first);
        rightSecondIcon = findViewById(R.id.imageView_right_second);
        rightThirdIcon = findViewById(R.id.imageView_right_third);
        moreIcon = findViewById(R.id.imageView_right_more);
        contentFirstText = findViewById(R.id.content_first);
        contentSecondText = findViewById(R.id.content_second);
        searchLayout = findViewById(R.id.search_view);
        searchButton = findViewById(R.id.search);
        searchText = findViewById(R.id.sdk_search_text);

        // The popup must exist before setupMoreTouchListener, because the touch handler reads
        // morePopup.isShowing().
        initPopupWindow();
        setupMoreTouchListener();
        initSearch();
        // Seeds the badge count from the last value saved in preferences. It only takes effect
        // once an icon is given the message image.
        unreadMsgCount = UserPreferences.getInstance(context).getInt("sp_unread_msg", 0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.category) {
            // The category icon toggles between the list image (7) and the app image (8).
            // categoryToggled is true while the app image is showing.
            if (categoryToggled) {
                categoryToggled = false;
                setImageByType(categoryIcon, 7);
            } else {
                categoryToggled = true;
                setImageByType(categoryIcon, 8);
            }
        }
        if (view.getId() == R.id.search) {
            if (!TextUtils.isEmpty(searchWord)) {
                JumpUtils.openSearch(getContext(), searchWord);
            } else {
                JumpUtils.openSearch(getContext(), "");
            }
        }
        // Layout types 1 and 2 map each popup row to the key of the same index. Every other type,
        // including a null type, maps the popup rows one key earlier, as handleClickLayoutTwo
        // shows.
        if (viewData.getKeyLayoutType() != null) {
            // type = 1 和 type = 2 使用同一套点击处理
            if (viewData.getKeyLayoutType().equals("1") || viewData.getKeyLayoutType().equals("2")) {
                handleClickLayoutOne(view);
            } else {
                handleClickLayoutTwo(view);
            }
        } else {
            handleClickLayoutTwo(view);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置变化后重新显示消息数
        showBadge(unreadCount);
    }

    // 登录成功后打开消息中心
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEntity entity) {
        // The subscriber is unregistered on the first login result of either kind, so any later
        // login event is ignored until it is registered again.
        EventBus.getDefault().unregister(this);
        // Only a login with this origin code opens the message centre. Other successful logins are
        // ignored.
        if (entity != null && entity.getLoginFrom() == 10001) {
            JumpUtils.openMessage(context);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginError addr) {
        EventBus.getDefault().unregister(this);
        LoginErrorHandler.handle();
    }

    /**
     * 显示更多操作icon点击监听
     */
    public final void setupMoreTouchListener() {
        moreIcon.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The popup is focusable and dismisses on outside touch, so a tap on the icon
                // while it is open closes it first. The state is recorded on DOWN so that the
                // matching UP does not reopen the popup at once.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    popupPressed = morePopup.isShowing();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && !popupPressed) {
                    showMorePopup();
                }
                // The touch is always consumed, so the icon's click listener never fires from
                // touch. Opening is handled only here.
                return true;
            }
        });
    }

    public final void showCustomLayout() {
        searchLayout.setVisibility(GONE);
        searchButton.setVisibility(GONE);
        rightFirstIcon.setVisibility(VISIBLE);
        categoryIcon.setVisibility(VISIBLE);
        rightSecondIcon.setVisibility(GONE);
        rightThirdIcon.setVisibility(GONE);
        moreIcon.setVisibility(GONE);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rightFirstIcon.getLayoutParams();
        params1.setMarginEnd(BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
        rightFirstIcon.setLayoutParams(params1);
        categoryIcon.setLayoutParams(params1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        params.setMarginEnd(BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
        titleText.setLayoutParams(params);
        if (viewData.getKeyTextTitle() != null) {
            titleText.setText(viewData.getKeyTextTitle());
            currentTitle = viewData.getKeyTextTitle();
        }
        // This layout always makes the first icon a search icon by overwriting the configured key.
        // A later click therefore navigates to search.
        viewData.setKeyImageViewRightFirst(SEARCH);
        setImageByType(rightFirstIcon, mapTypeToActionCode(SEARCH));
        rightFirstIcon.setOnClickListener(this);
        setImageByType(categoryIcon, 8);
        categoryIcon.setOnClickListener(this);
    }

    /**
     * A null viewData leaves the view unchanged. An empty or malformed pageStyle leaves
     * headerStyle null, and showHeaderStyleLayout then falls back to the configured keys.
     */
    public void setData(CommonTitleViewData viewData, String pageStyle) {
        if (viewData == null) {
            return;
        }
        this.viewData = viewData;
        HeaderStyle headerStyle = null;
        if (!BaseUtils2.isStringEmpty(pageStyle)) {
            try {
                headerStyle = new Gson().fromJson(pageStyle, HeaderStyle.class);
            } catch (JsonSyntaxException e) {
                AppLog.logDebug("PageInfo", "exception e:" + e);
            }
        }
        viewData.setFirstPage(true);
        // The first-page flag is set to true just above, so this branch always hides the left icon
        // and never binds a back click.
        if (viewData.getFirstPage()) {
            leftIcon.setVisibility(GONE);
        } else {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageResource(R.drawable.back_icon);
            leftIcon.setOnClickListener(this);
        }
        if (viewData.getKeyLayoutType() != null) {
            // Only layout type 3 makes the bar visible. Every other type, and a null type, still
            // configures the children but hides the whole view.
            switch (viewData.getKeyLayoutType()) {
                case "1":
                    showTitleOnlyLayout();
                    setVisibility(GONE);
                    break;
                case "2":
                    showTitleWithIcons();
                    setVisibility(GONE);
                    break;
                case "3":
                    showHeaderStyleLayout(headerStyle);
                    setVisibility(VISIBLE);
                    break;
                case "4":
                    showSearchOnlyLayout();
                    setVisibility(GONE);
                    break;
                case "5":
                    showCustomLayout();
                    setVisibility(GONE);
                    break;
                default:
                    setVisibility(GONE);
                    break;
            }
        } else {
            setVisibility(GONE);
        }
    }

    public final void updateSearchIcon() {
        ImageView icon = findViewById(R.id.sdk_search_icon);
        if (BucketUtils.isDarkMode(getResources().getConfiguration())) {
            icon.setImageResource(R.drawable.hwsearchview_ic_public_search_dark);
        } else {
            icon.setImageResource(R.drawable.hwsearchview_ic_public_search);
        }
    }

    /**
     * Only code 3 has side effects. It records the view as the message icon used by the badge
     * logic and applies any pending unread count. Codes 7 and 8 are the category toggle images.
     */
    public void setImageByType(ImageView imageView, int type) {
        switch (type) {
            case 1:
                imageView.setImageResource(R.drawable.back_icon);
                break;
            case 2:
                imageView.setImageResource(R.drawable.cart_icon);
                break;
            case 3:
                imageView.setContentDescription(context.getResources().getString(R.string.message_center));
                imageView.setImageResource(R.drawable.message_icon);
                messageIcon = imageView;
                // Applies a count that arrived, or was read from preferences, before the message
                // icon existed.
                if (unreadMsgCount > 0) {
                    updateMsgBadge(unreadMsgCount);
                }
                break;
            case 4:
                imageView.setImageResource(R.drawable.icon_head_default);
                break;
            case 5:
                imageView.setImageResource(R.drawable.search_icon);
                break;
            case 6:
                imageView.setImageResource(R.drawable.home_icon);
                break;
            case 7:
                imageView.setImageResource(R.drawable.list_icon);
                break;
            case 8:
                imageView.setImageResource(R.drawable.app_icon);
                break;
            default:
                break;
        }
    }

    public final void initSearch() {
        updateSearchIcon();

        // 获取默认搜索词
        searchWord = UserPreferences.getDefault().getDecryptedString(DEFAULT_SEARCH_WORD, "");
        // The cached default word may hold extra data after a "|". Only the part before it is
        // shown and used for searches.
        if (searchWord.contains("|")) {
            searchWord = searchWord.substring(0, searchWord.indexOf("|"));
        }
        if (!TextUtils.isEmpty(searchWord)) {
            searchText.setText(searchWord);
        } else {
            searchText.setText(getResources().getString(R.string.common_title_view_search));
        }

        bindSearchListeners();
    }

    /**
     * 绑定搜索及打开搜索页监听
     */
    public final void bindSearchListeners() {
        searchText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // The search button's text is sent as the click type with index and column 0.
                    // The search page opens on DOWN, and the touch is consumed, so no click
                    // follows.
                    reportClick(searchButton.getText().toString(), 0, 0);
                    JumpUtils.openSearch(getContext(), "");
                }
                return true;
            }
        });
        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                JumpUtils.openSearch(getContext(), "");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void showHeaderStyleLayout(HeaderStyle headerStyleBean) {
        categoryIcon.setVisibility(GONE);
        rightThirdIcon.setVisibility(GONE);
        searchButton.setVisibility(GONE);
        searchLayout.setVisibility(VISIBLE);
        titleText.setVisibility(GONE);
        String customIconUrl = "";
        if (headerStyleBean != null) {
            String createIcon = headerStyleBean.getIconCustom();
            // A missing flag keeps customIcon from any earlier setData call. Only the exact string
            // "true" turns it on.
            if (createIcon != null) {
                customIcon = createIcon.equals("true");
            }
            customIconUrl = resolveCustomIconUrl(headerStyleBean);
        }

        if (customIcon) {
            rightFirstIcon.setVisibility(VISIBLE);
            ImageLoader4.loadImage(rightFirstIcon, customIconUrl);
            rightFirstIcon.setOnClickListener(this);
        } else {
            if (viewData.getKeyImageViewRightFirst() != null) {
                setImageByType(rightFirstIcon, mapTypeToActionCode(viewData.getKeyImageViewRightFirst()));
                rightFirstIcon.setVisibility(VISIBLE);
                rightFirstIcon.setOnClickListener(this);
            } else {
                rightFirstIcon.setVisibility(GONE);
            }
            if (viewData.getKeyImageViewRightSecond() != null
                    && viewData.getKeyImageViewRightThird() != null) {
                rightSecondIcon.setVisibility(GONE);
                moreIcon.setImageResource(R.drawable.more_icon);
                moreIcon.setVisibility(VISIBLE);
                moreIcon.setOnClickListener(this);
            } else if (viewData.getKeyImageViewRightSecond() != null
                    && viewData.getKeyImageViewRightThird() == null) {
                rightSecondIcon.setVisibility(VISIBLE);
                setImageByType(rightSecondIcon, mapTypeToActionCode(viewData.getKeyImageViewRightSecond()));
                rightSecondIcon.setOnClickListener(this);
                moreIcon.setVisibility(GONE);
            } else {
                rightSecondIcon.setVisibility(GONE);
                moreIcon.setVisibility(GONE);
            }
            if (viewData.getKeyImageViewRightThird() != null) {
                popupFirstLine.setVisibility(VISIBLE);
                popupSecondLine.setVisibility(VISIBLE);
                setImageByType(popupRightThirdIcon, mapTypeToActionCode(viewData.getKeyImageViewRightSecond()));
                setImageByType(popupRightForthIcon, mapTypeToActionCode(viewData.getKeyImageViewRightThird()));
                popupRightThirdText.setText(viewData.getKeyImageViewRightSecond());
                popupRightForthText.setText(viewData.getKeyImageViewRightThird());
                popupFirstLine.setOnClickListener(this);
                popupSecondLine.setOnClickListener(this);
            } else {
                popupFirstLine.setVisibility(GONE);
                popupSecondLine.setVisibility(GONE);
            }
            if (viewData.getKeyImageViewRightForth() != null) {
                popupThirdLine.setVisibility(VISIBLE);
                setImageByType(popupRightFifthIcon, mapTypeToActionCode(viewData.getKeyImageViewRightForth()));
                popupRightFifthText.setText(viewData.getKeyImageViewRightForth());
                popupThirdLine.setOnClickListener(this);
            } else {
                popupThirdLine.setVisibility(GONE);
            }
            if (viewData.getKeyImageViewRightFifth() != null) {
                popupForthLine.setVisibility(VISIBLE);
                setImageByType(popupRightSixthIcon, mapTypeToActionCode(viewData.getKeyImageViewRightFifth()));
                popupRightSixthText.setText(viewData.getKeyImageViewRightFifth());
                popupForthLine.setOnClickListener(this);
            } else {
                popupForthLine.setVisibility(GONE);
            }
            // Outside the custom-icon branch, the first icon ends up hidden here even after being
            // configured above, and the search box gets a 16dp end margin.
            rightFirstIcon.setVisibility(GONE);
            if (searchLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) searchLayout.getLayoutParams();
                params.setMarginEnd(BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
                searchLayout.setLayoutParams(params);
            }
        }
        // rightFirstIcon and rightSecondIcon share one LayoutParams object from this point, so a
        // later change to one icon's margins also affects the other.
        if (rightFirstIcon.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params1 =
                    (LinearLayout.LayoutParams) rightFirstIcon.getLayoutParams();
            params1.setMarginEnd(BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
            rightFirstIcon.setLayoutParams(params1);
            rightSecondIcon.setLayoutParams(params1);
        }
        // currentTitle follows the configured title even though the title text is hidden in this
        // layout, and it may become null.
        currentTitle = viewData.getKeyTextTitle();
        // Whatever the branches above decided, the second and third icons, the more icon, and
        // every popup row and icon end up hidden in this layout.
        rightSecondIcon.setVisibility(GONE);
        rightThirdIcon.setVisibility(GONE);
        popupRightThirdIcon.setVisibility(GONE);
        popupRightForthIcon.setVisibility(GONE);
        popupRightFifthIcon.setVisibility(GONE);
        popupRightSixthIcon.setVisibility(GONE);
        moreIcon.setVisibility(GONE);
        popupFirstLine.setVisibility(GONE);
        popupSecondLine.setVisibility(GONE);
        popupThirdLine.setVisibility(GONE);
        popupForthLine.setVisibility(GONE);
    }

    public final void showSearchOnlyLayout() {
        categoryIcon.setVisibility(GONE);
        searchButton.setVisibility(VISIBLE);
        searchLayout.setVisibility(VISIBLE);
        titleText.setVisibility(GONE);
        rightFirstIcon.setVisibility(GONE);
        rightSecondIcon.setVisibility(GONE);
        rightThirdIcon.setVisibility(GONE);
        moreIcon.setVisibility(GONE);
        searchButton.setVisibility(VISIBLE);
        searchButton.setOnClickListener(this);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) searchLayout.getLayoutParams();
        // A negative end margin of 24dp pulls the search box under the neighbouring search button.
        params3.setMarginEnd(BucketUtils.dpToPx(getContext(), -24.0F));
        searchLayout.setLayoutParams(params3);
        // In this layout the current title is the search button's label.
        currentTitle = searchButton.getText().toString();
    }

    public final void initPopupWindow() {
        View moreView = View.inflate(getContext(), R.layout.popup_common_title_view_detail, null);
        // Focusable, so the popup takes the touch and key events while it is shown.
        morePopup = new PopupWindow(moreView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePopup.setOutsideTouchable(true);
        morePopup.setOutsideTouchable(true);
        // A non-null background is what lets the popup dismiss on outside touches and back presses
        // on older platform versions.
        morePopup.setBackgroundDrawable(new BitmapDrawable());

        popupRightThirdIcon = moreView.findViewById(R.id.imageView_right_third_more);
        popupRightForthIcon = moreView.findViewById(R.id.imageView_right_forth);
        popupRightFifthIcon = moreView.findViewById(R.id.imageView_right_fifth);
        popupRightSixthIcon = moreView.findViewById(R.id.imageView_right_sixth);
        popupRightThirdText = moreView.findViewById(R.id.tv_right_third_more);
        popupRightForthText = moreView.findViewById(R.id.tv_right_forth);
        popupRightFifthText = moreView.findViewById(R.id.tv_right_fifth);
        popupRightSixthText = moreView.findViewById(R.id.tv_right_sixth);
        popupFirstLine = moreView.findViewById(R.id.popup_first_line);
        popupSecondLine = moreView.findViewById(R.id.popup_second_line);
        popupThirdLine = moreView.findViewById(R.id.popup_third_line);
        popupForthLine = moreView.findViewById(R.id.popup_forth_line);

        popupRightThirdIcon.setOnClickListener(this);
        popupRightForthIcon.setOnClickListener(this);
        popupRightFifthIcon.setOnClickListener(this);
        popupRightSixthIcon.setOnClickListener(this);
    }

    // 只显示标题
    public final void showTitleOnlyLayout() {
        categoryIcon.setVisibility(GONE);
        searchButton.setVisibility(GONE);
        titleText.setVisibility(VISIBLE);
        searchLayout.setVisibility(GONE);
        rightFirstIcon.setVisibility(GONE);
        rightSecondIcon.setVisibility(GONE);
        rightThirdIcon.setVisibility(GONE);
        moreIcon.setVisibility(GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        params.setMarginEnd(BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
        titleText.setLayoutParams(params);
        if (viewData.getKeyTextTitle() != null) {
            titleText.setText(viewData.getKeyTextTitle());
            currentTitle = viewData.getKeyTextTitle();
        } else {
            titleText.setVisibility(GONE);
        }
    }

    public final void showTitleWithIcons() {
        categoryIcon.setVisibility(GONE);
        searchButton.setVisibility(GONE);
        titleText.setVisibility(VISIBLE);
        rightThirdIcon.setVisibility(VISIBLE);
        searchLayout.setVisibility(GONE);
        if (viewData.getKeyTextTitle() != null) {
            titleText.setText(viewData.getKeyTextTitle());
            currentTitle = viewData.getKeyTextTitle();
        } else {
            titleText.setVisibility(GONE);
        }
        if (viewData.getKeyImageViewRightFirst() != null) {
            rightFirstIcon.setVisibility(VISIBLE);
            setImageByType(rightFirstIcon, mapTypeToActionCode(viewData.getKeyImageViewRightFirst()));
            rightFirstIcon.setOnClickListener(this);
        } else {
            rightFirstIcon.setVisibility(GONE);
        }
        if (viewData.getKeyImageViewRightSecond() != null) {
            rightSecondIcon.setVisibility(VISIBLE);
            setImageByType(rightSecondIcon, mapTypeToActionCode(viewData.getKeyImageViewRightSecond()));
            rightSecondIcon.setOnClickListener(this);
        } else {
            rightSecondIcon.setVisibility(GONE);
        }

        // With both a third and a fourth key, the third slot is replaced by the "more" icon, and
        // those keys move into the popup. With only a third key, it is shown inline.
        if (viewData.getKeyImageViewRightThird() != null && viewData.getKeyImageViewRightForth() != null) {
            rightThirdIcon.setVisibility(GONE);
            moreIcon.setImageResource(R.drawable.more_icon);
            moreIcon.setVisibility(VISIBLE);
            moreIcon.setOnClickListener(this);
        } else if (viewData.getKeyImageViewRightThird() != null
                && viewData.getKeyImageViewRightForth() == null) {
            moreIcon.setVisibility(GONE);
            rightThirdIcon.setVisibility(VISIBLE);
            setImageByType(rightThirdIcon, mapTypeToActionCode(viewData.getKeyImageViewRightThird()));
            rightThirdIcon.setOnClickListener(this);
        } else {
            rightThirdIcon.setVisibility(GONE);
            moreIcon.setVisibility(GONE);
        }

        bindPopupItems();

        if (titleText.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) titleText.getLayoutParams();
            params.setMarginEnd(BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
            titleText.setLayoutParams(params);
        }
    }

    public final void bindPopupItems() {
        // The popup's first two rows appear together only when a fourth key exists, since that is
        // when the "more" icon is shown. Rows three and four follow the fifth and sixth keys.
        if (viewData.getKeyImageViewRightForth() != null) {
            popupFirstLine.setVisibility(VISIBLE);
            popupSecondLine.setVisibility(VISIBLE);
            setImageByType(popupRightThirdIcon, mapTypeToActionCode(viewData.getKeyImageViewRightThird()));
            setImageByType(popupRightForthIcon, mapTypeToActionCode(viewData.getKeyImageViewRightForth()));
            popupRightThirdText.setText(viewData.getKeyImageViewRightThird());
            popupRightForthText.setText(viewData.getKeyImageViewRightForth());
            popupFirstLine.setOnClickListener(this);
            popupSecondLine.setOnClickListener(this);
        } else {
            popupFirstLine.setVisibility(GONE);
            popupSecondLine.setVisibility(GONE);
        }
        if (viewData.getKeyImageViewRightFifth() != null) {
            popupThirdLine.setVisibility(VISIBLE);
            setImageByType(popupRightFifthIcon, mapTypeToActionCode(viewData.getKeyImageViewRightFifth()));
            popupRightFifthText.setText(viewData.getKeyImageViewRightFifth());
            popupThirdLine.setOnClickListener(this);
        } else {
            popupThirdLine.setVisibility(GONE);
        }
        if (viewData.getKeyImageViewRightSixth() != null) {
            popupForthLine.setVisibility(VISIBLE);
            setImageByType(popupRightSixthIcon, mapTypeToActionCode(viewData.getKeyImageViewRightSixth()));
            popupRightSixthText.setText(viewData.getKeyImageViewRightSixth());
            popupForthLine.setOnClickListener(this);
        } else {
            popupForthLine.setVisibility(GONE);
        }
        // rightFirstIcon and rightSecondIcon end up sharing one LayoutParams with a 16dp end
        // margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightFirstIcon.getLayoutParams();
        params.setMarginEnd(BucketUtils.dpToPx(getContext(), BASE_ICON_SIZE));
        rightFirstIcon.setLayoutParams(params);
        rightSecondIcon.setLayoutParams(params);
    }

}

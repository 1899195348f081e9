/*
 * Runs the family care main screen, which shows a list of summary cards for a chosen date offset,
 * a current-hub label with a hub switch dialog, an error tip card and an overflow menu. All data
 * comes from the FamilyCareDataManager singleton. refreshHomePageCache asks the manager, on a pool
 * thread, to reload its cache for the date range of dateOffset. The manager's callback then
 * rebuilds cardNames through loadCardList, which posts updateContent and updateErrorTipLayout to
 * the UI thread. The date arrows, pull-to-refresh and hub selection all start that reload, and the
 * refreshing flag makes onClick ignore taps until the reload ends.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils;
import cafebabe.FamilyCareDataManager;
import cafebabe.DensityUtils2;
import cafebabe.FamilyCareFormatter;
import cafebabe.RepeatClickGuard;
import cafebabe.ImageLoader;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.ScreenUtils;
import cafebabe.ThreadPoolUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.FamilyCareCardAdapter;
import com.huawei.smarthome.laboratory.adapter.FamilyCareMainViewModel;
import com.huawei.smarthome.laboratory.adapter.SelectHubDialogAdapter;
import com.huawei.smarthome.laboratory.entity.VersionErrorInfo;
import com.huawei.smarthome.laboratory.view.LaboratoryPopWindow;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 爱家爱你主页面
 */
public class FamilyCareMainActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    private static final String TAG = FamilyCareMainActivity.class.getSimpleName();
    private HwAppBar appBar;
    private View loadDialogView;
    private RecyclerView dataRecyclerView;
    private RelativeLayout emptyPageLayout;
    private TextView dateText;
    private ImageView dateRightButton;
    private FamilyCareCardAdapter cardAdapter;
    private ImageView dateLeftButton;
    /**
     * Card keys given to cardAdapter at construction and again through setCardList. Only
     * loadCardList changes it: it clears the list and adds at least four keys, so the list is
     * empty only before the first load.
     */
    private List<String> cardNames = new ArrayList<>();
    /**
     * Date offset fed to FamilyCareFormatter and to the card adapter. onClick keeps it between -7
     * and 0 (eight possible values), and updateDateButtons disables the arrow at each end.
     */
    private int dateOffset = 0;
    private RelativeLayout userLayout;
    private HwAdvancedCardView errorTipCard;
    private TextView errorTipText;
    private RelativeLayout contentRoot;
    private HwSwipeRefreshLayout refreshLayout;
    /**
     * Set while a cache reload is running. onClick drops every tap while it is true, so dateOffset
     * cannot change under a running reload. The manager's callback clears it only after
     * loadCardList returns.
     */
    private boolean refreshing = false;
    /**
     * Kept so the hub-selection listener built in initHubList can dismiss the dialog that holds
     * it. It stays null until showSwitchHubDialog first runs.
     */
    private HarmonyStyleDialog switchHubDialog;
    private View switchHubView;
    private TextView homeHubNameText;
    private ImageView personImageView;
    private TextView userNameText;
    private FamilyCareMainViewModel viewModel;
    private RelativeLayout datePickerLayout;

    @Override
    public String getPageName() {
        return "start_family_care_main_page";
    }

    /**
     * Takes the first value of the cutout inset array, converts it from pixels to dip, and passes
     * it as the margin for the four content views. A null or empty array leaves the margin at 0.
     * The views must already be looked up, which is why initView calls this after its findViewById
     * block.
     */
    @Override
    public void adjustLayoutForStatusBar() {
        int systemTopInset = 0;
        int[] insetsHorizontal = ScreenUtils.getCutoutInsets(this, 0, 0, 2);
        if (insetsHorizontal != null && insetsHorizontal.length > 0) {
            systemTopInset = DensityUtils.pxToDip(this, insetsHorizontal[0]);
        }
        ScreenUtils.adaptAppBar(appBar);
        ScreenUtils.adaptViewMargin(dataRecyclerView, systemTopInset, 2);
        ScreenUtils.adaptViewMargin(errorTipCard, systemTopInset, 2);
        ScreenUtils.adaptViewMargin(loadDialogView, systemTopInset, 2);
        ScreenUtils.adaptViewMargin(datePickerLayout, systemTopInset, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_care_main);
        initView();
        updateDateButtons();
        // Builds the cards from data the manager already holds, without starting a reload. Because
        // this runs on the UI thread, the update it posts with runOnUiThread runs at once.
        loadCardList();
        initListener();
    }

    @Override
    public void onDestroy() {
        // The data manager is a singleton, so this screen releases it here, before
        // super.onDestroy.
        FamilyCareDataManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * Reload path used by the date arrows. It passes false for isRefresh; only hub selection
     * passes true.
     */
    private void reloadHomePageCache() {
        refreshHomePageCache(false);
    }

    /**
     * Shows the loading view and computes the start and end dates on the calling thread, so the
     * pool task uses the range as it was at the call. It then sets refreshing and asks the
     * manager, from a pool thread, to rebuild its cache. The callback logs errorCode but does the
     * same work whatever its value is.
     */
    private void refreshHomePageCache(boolean isRefresh) {
        setLoadingDialogVisible(true);
        String startDate = FamilyCareFormatter.getStartDate(dateOffset);
        String endDate = FamilyCareFormatter.getEndDate(dateOffset);
        refreshing = true;
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                FamilyCareDataManager.getInstance().refreshAllHomePageCache(new ResultCallback<Object>() {
                    @Override
                    public void onResult(int errorCode, String message, Object objectData) {
                        LogUtil.info(true, TAG, "refreshAllHomePageCache errorCode : ", errorCode);
                        // runOnUiThread keeps these view calls on the UI thread, whatever thread
                        // the manager's callback arrives on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingDialogVisible(false);
                                refreshLayout.notifyRefreshStatusEnd();
                            }
                        });
                        // loadCardList posts its own view work. refreshing is cleared only after
                        // loadCardList returns, so taps stay blocked until the new card list is
                        // built.
                        loadCardList();
                        refreshing = false;
                    }
                }, startDate, endDate, dateOffset, isRefresh);
            }
        });
    }

    /**
     * Fills the dialog's hub list. Picking a hub closes the dialog, tells the data manager, and
     * reloads with isRefresh true.
     */
    private void initHubList(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.hub_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        SelectHubDialogAdapter selectHubDialogAdapter = new SelectHubDialogAdapter(this,
            new SelectHubDialogAdapter.OnHubSelectListener() {
                @Override
                public void onHubSelected(String deviceId) {
                    if (switchHubDialog != null) {
                        switchHubDialog.dismiss();
                    }
                    FamilyCareDataManager.getInstance().onHomeHubSelected();
                    refreshHomePageCache(true);
                }
            });
        recyclerView.setAdapter(selectHubDialogAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setContentView(findViewById(R.id.refresh_content));
        refreshLayout.setPadding(0, 0, 0, 0);
        HwSwipeRefreshLayout.Callback callback = new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                // Pull-to-refresh is allowed only when the card list cannot scroll further up, so
                // a downward drag in the middle of the list scrolls the list instead of
                // refreshing.
                return !dataRecyclerView.canScrollVertically(-1);
            }

            @Override
            public void onRefreshStart() {
                LogUtil.info(true, TAG, "start refresh");
                // Pull-to-refresh reloads for the current dateOffset with isRefresh false, the
                // same as a date change.
                refreshHomePageCache(false);
            }

            @Override
            public void onScrollUp() {
                LogUtil.info(true, TAG, "start scroll up");
            }

            @Override
            public boolean needToWait() {
                return true;
            }
        };
        refreshLayout.setCallback(callback);
    }

    private void observeViewModel() {
        // Both observers are tied to this activity's lifecycle. A null or empty picture URL shows
        // the default avatar. Otherwise the image loader gets the URL, with the default drawable
        // passed in both remaining arguments.
        viewModel.getPictureUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String picUrl) {
                if (TextUtils.isEmpty(picUrl)) {
                    personImageView.setImageResource(R.drawable.ic_mine_default_person_image);
                } else {
                    ImageLoader.loadImage(personImageView, picUrl, R.drawable.ic_mine_default_person_image,
                        R.drawable.ic_mine_default_person_image);
                }
            }
        });

        viewModel.getUsername().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String username) {
                // A null or empty user name shows the no_login text instead.
                if (TextUtils.isEmpty(username)) {
                    userNameText.setText(R.string.no_login);
                } else {
                    userNameText.setText(username);
                }
            }
        });
    }

    /**
     * Handles the overflow entries that showMorePopWindow does not handle itself: alarm history,
     * about and install. Any other id is ignored.
     */
    private void handleMenuItemClick(int viewId) {
        if (viewId == R.id.ll_alarm) {
            Intent intent = new Intent(this, FamilyCareHistoryAlarmActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (viewId == R.id.ll_about) {
            Intent intent = new Intent(this, LaboratoryAboutActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (viewId == R.id.ll_install) {
            openInstallDevicePage();
        }
    }

    /**
     * homeAlert is added first, and only when the manager holds at least one home alert summary.
     * The four other cards are always added in a fixed order, so the list ends up with four or
     * five entries. For example, with two alerts the list is homeAlert, motion, nightWakeup,
     * outDoor, inDoor.
     */
    private void loadCardList() {
        cardNames.clear();
        if (!FamilyCareDataManager.getInstance().getHomeAlertSummaryList().isEmpty()) {
            cardNames.add("homeAlert");
        }
        cardNames.add("motion");
        cardNames.add("nightWakeup");
        cardNames.add("outDoor");
        cardNames.add("inDoor");
        // View updates are posted because refreshHomePageCache calls this method from the
        // manager's callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateContent();
                updateErrorTipLayout();
            }
        });
    }

    /**
     * Only the first error entry decides the tip. The card is hidden when the version info is
     * null, when the list is null or empty, when the first entry is null, when its code is 0, or
     * when its code is not one of the four handled. Otherwise the text is set and a click target
     * intent is built.
     */
    private void refreshErrorTip() {
        if (FamilyCareDataManager.getInstance().getFamilyCareVersion() == null) {
            errorTipCard.setVisibility(View.GONE);
            return;
        }
        List<VersionErrorInfo> errorList = FamilyCareDataManager.getInstance()
            .getFamilyCareVersion()
            .getErrorInfo();
        if (errorList == null || errorList.isEmpty()) {
            errorTipCard.setVisibility(View.GONE);
            return;
        }
        VersionErrorInfo errorInfo = errorList.get(0);
        if (errorInfo == null) {
            errorTipCard.setVisibility(View.GONE);
            return;
        }
        int errorCode = errorInfo.getCode();
        if (errorCode == 0) {
            errorTipCard.setVisibility(View.GONE);
            return;
        }
        errorTipCard.setVisibility(View.VISIBLE);
        Intent intent = new Intent();
        // Codes 1001 and 3001 open DeviceListActivity with different device_list_type extras.
        // Codes 2001 and 2100 show the same text and open the install page with installPageType 1,
        // the same intent that openInstallDevicePage builds.
        if (errorCode == 1001) {
            errorTipText.setText(R.string.family_care_error_lack_device);
            intent.setClass(this, DeviceListActivity.class);
            intent.putExtra("device_list_type", "missing_list");
        } else if (errorCode == 2001) {
            errorTipText.setText(R.string.family_care_error_device_abormal);
            intent.setClass(this, FamilyCareInstallDeviceActivity.class);
            intent.putExtra("installPageType", 1);
        } else if (errorCode == 3001) {
            errorTipText.setText(R.string.family_care_error_device_offline);
            intent.setClass(this, DeviceListActivity.class);
            intent.putExtra("device_list_type", "owned_list");
        } else if (errorCode == 2100) {
            errorTipText.setText(R.string.family_care_error_device_abormal);
            intent.setClass(this, FamilyCareInstallDeviceActivity.class);
            intent.putExtra("installPageType", 1);
        } else {
            errorTipCard.setVisibility(View.GONE);
            return;
        }
        // The listener is rebound on each call that reaches this line, so the visible card always
        // opens the intent for the latest error code.
        bindErrorTipClick(intent);
    }

    /**
     * Moves contentRoot only when refreshErrorTip changed the card's visibility, so repeated calls
     * with the same result leave the margins alone. A shown card gets a 56 dp top margin and a
     * hidden one 24 dp; the other three margins stay as they are. Going from GONE to VISIBLE at a
     * density of 3 gives a top margin of 168 px. Layout params of any type other than
     * RelativeLayout.LayoutParams are left unchanged.
     */
    private void updateErrorTipLayout() {
        int lastVisibility = errorTipCard.getVisibility();
        refreshErrorTip();
        if (lastVisibility == errorTipCard.getVisibility()) {
            return;
        }
        ViewGroup.LayoutParams cardParamsUncasted = contentRoot.getLayoutParams();
        if (!(cardParamsUncasted instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams contentRootParams = (RelativeLayout.LayoutParams) cardParamsUncasted;
        if (errorTipCard.getVisibility() == View.VISIBLE) {
            contentRootParams.setMargins(contentRootParams.leftMargin, ScreenUtils.dipToPx(56.0f),
                contentRootParams.rightMargin, contentRootParams.bottomMargin);
        } else {
            contentRootParams.setMargins(contentRootParams.leftMargin, ScreenUtils.dipToPx(24.0f),
                contentRootParams.rightMargin, contentRootParams.bottomMargin);
        }
    }

    /**
     * Disables the right arrow at offset 0 or above and the left arrow at -7 or below. A disabled
     * arrow is drawn at alpha 61 of 255, an enabled one fully opaque. At -3 both arrows are
     * enabled; at 0 only the left one works.
     */
    private void updateDateButtons() {
        if (dateOffset >= 0) {
            dateRightButton.setImageAlpha(61);
            dateRightButton.setClickable(false);
        } else {
            dateRightButton.setImageAlpha(255);
            dateRightButton.setClickable(true);
        }
        if (dateOffset <= -7) {
            dateLeftButton.setImageAlpha(61);
            dateLeftButton.setClickable(false);
        } else {
            dateLeftButton.setImageAlpha(255);
            dateLeftButton.setClickable(true);
        }
    }

    private void updateContent() {
        dateText.setText(FamilyCareFormatter.getDateText(dateOffset, this));
        if (cardNames.isEmpty()) {
            emptyPageLayout.setVisibility(View.VISIBLE);
            dataRecyclerView.setVisibility(View.GONE);
        } else {
            emptyPageLayout.setVisibility(View.GONE);
            dataRecyclerView.setVisibility(View.VISIBLE);
            // The adapter gets the current keys, and notifyDataSetChanged redraws every card.
            cardAdapter.setCardList(cardNames);
            cardAdapter.notifyDataSetChanged();
        }

        // The hub line and the switch icon follow the manager's current hub. A non-empty id is
        // shown by its stored device name. An empty id shows the no_data text and hides
        // switchHubView, which also makes showSwitchHubDialog return at once.
        String currentHomeHub = FamilyCareDataManager.getInstance().getCurrentHomeHub();
        if (!TextUtils.isEmpty(currentHomeHub)) {
            String hubName = DataBaseApi.getDeviceName(currentHomeHub);
            homeHubNameText.setText(String.format(Locale.ENGLISH, getString(R.string.family_care_current_home_hub), hubName));
            switchHubView.setVisibility(View.VISIBLE);
        } else {
            homeHubNameText.setText(String.format(Locale.ENGLISH,
                getString(R.string.family_care_current_home_hub), getString(R.string.family_care_no_data)));
            switchHubView.setVisibility(View.GONE);
        }
    }

    /**
     * Each tap is reported to the analytics instrumentation and then starts the given intent.
     */
    private void bindErrorTipClick(Intent targetIntent) {
        errorTipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                ActivityInstrumentation.instrumentStartActivity(targetIntent);
                FamilyCareMainActivity.this.startActivity(targetIntent);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void showMorePopWindow() {
        // Returns with a warning when the app bar has no right icon, since that icon is both the
        // popup anchor and the width source.
        if (appBar.getRightImageView() == null) {
            LogUtil.warn(true, TAG, "showPopWindow: right image null");
            return;
        }
        LaboratoryPopWindow popWindow = new LaboratoryPopWindow(this);
        int popWindowWidth = popWindow.getPopupWidth();
        // Offset is the anchor width minus the popup width minus 8 dp. For example, with a 144 px
        // icon, a 600 px popup and 8 dp at 24 px, it is 144 - 600 - 24 = -480, passed along with 0
        // to showAtAnchor.
        int windowMargin = appBar.getRightImageView().getWidth() - popWindowWidth - ScreenUtils.dipToPx(8.0f);
        popWindow.showAtAnchor(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    LogUtil.warn(true, TAG, "setOnClickListener");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                int viewId = view.getId();
                Intent intent;
                if (viewId == R.id.ll_care_other) {
                    // this entry opens nothing
                } else if (viewId == R.id.ll_device_list) {
                    intent = new Intent(FamilyCareMainActivity.this, DeviceListActivity.class);
                    intent.putExtra("device_list_type", "owned_list");
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    FamilyCareMainActivity.this.startActivity(intent);
                } else {
                    handleMenuItemClick(viewId);
                }
                // Every non-null tap closes the popup, including the entry that opens nothing.
                popWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        }, appBar.getRightImageView(), windowMargin, 0);
    }

    /**
     * Runs only while switchHubView is visible, which updateContent ties to a non-empty current
     * hub. Each call builds a new dialog with a fresh hub list and stores it in switchHubDialog.
     * The hub choice itself happens in the list, and both buttons only close the dialog.
     */
    private void showSwitchHubDialog() {
        if (switchHubView.getVisibility() != View.VISIBLE) {
            return;
        }
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
        builder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
        LayoutInflater inflater = LayoutInflater.from(this);
        View rootView = inflater.inflate(R.layout.layout_selected_hub_dialog, null);
        initHubList(rootView);
        builder.setCustomView(rootView);
        builder.setTitle(R.string.family_care_switch_hub);
        builder.setNegativeButton(R.string.common_ui_sdk_dialog_cancel_text, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        builder.setPositiveButton(R.string.common_ui_sdk_dialog_ok_text, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        switchHubDialog = builder.create();
        switchHubDialog.show();
    }

    /**
     * Opens the install page with installPageType 1; the install overflow entry reaches it through
     * handleMenuItemClick.
     */
    private void openInstallDevicePage() {
        Intent intent = new Intent();
        intent.setClass(this, FamilyCareInstallDeviceActivity.class);
        intent.putExtra("installPageType", 1);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    private void initListener() {
        // The app bar's ok action opens the overflow popup. The two date arrows and the user area
        // share this activity's onClick.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                showMorePopWindow();
            }
        });
        dateRightButton.setOnClickListener(this);
        dateLeftButton.setOnClickListener(this);
        userLayout.setOnClickListener(this);
    }

    /**
     * Held in a field so initView can remove it before adding it, which keeps a single instance on
     * the list. Every card except the first gets a 12 dp top gap. A view with no adapter position
     * reports -1, so it also gets the gap.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position != 0) {
                outRect.top = DensityUtils2.dpToPx(12.0f);
            }
        }
    };

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.laboratory_main_bg));
        appBar = (HwAppBar) findViewById(R.id.title);
        appBar.setTitle(R.string.laboratory_family_care_title);
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        dataRecyclerView = (RecyclerView) findViewById(R.id.family_care_data_view);
        personImageView = (ImageView) findViewById(R.id.person_img);
        userNameText = (TextView) findViewById(R.id.family_user_name);
        emptyPageLayout = (RelativeLayout) findViewById(R.id.empty_page);
        homeHubNameText = (TextView) findViewById(R.id.home_hub_name_txt);
        dateText = (TextView) findViewById(R.id.date_txt);
        dateRightButton = (ImageView) findViewById(R.id.date_pick_right);
        dateLeftButton = (ImageView) findViewById(R.id.date_pick_left);
        switchHubView = (View) findViewById(R.id.iv_switch_hub);
        errorTipCard = (HwAdvancedCardView) findViewById(R.id.error_tip_layout);
        errorTipText = (TextView) findViewById(R.id.error_tip_txt);
        loadDialogView = (View) findViewById(R.id.load_dialog);
        userLayout = (RelativeLayout) findViewById(R.id.user_layout);
        contentRoot = (RelativeLayout) findViewById(R.id.content_root);
        refreshLayout = (HwSwipeRefreshLayout) findViewById(R.id.refresh_layout);
        datePickerLayout = (RelativeLayout) findViewById(R.id.date_picker);
        TextView loadingText = findViewById(R.id.wating_dialog_msg);
        loadingText.setText(R.string.getting_file);
        // Called only after all lookups, since it adjusts the margins of the app bar, the list,
        // the tip card, the loading view and the date picker.
        adjustLayoutForStatusBar();
        cardAdapter = new FamilyCareCardAdapter(cardNames, this, dataRecyclerView);
        // The adapter starts with the current dateOffset; onClick updates it each time the offset
        // moves.
        cardAdapter.setDateTime(dateOffset);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setAdapter(cardAdapter);
        dataRecyclerView.removeItemDecoration(itemDecoration);
        dataRecyclerView.addItemDecoration(itemDecoration);
        // NewInstanceFactory builds the view model through its no-argument constructor, and
        // ViewModelProvider keeps the same instance for this activity across configuration
        // changes.
        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        viewModel = new ViewModelProvider(this, factory).get(FamilyCareMainViewModel.class);
        observeViewModel();
        // cardNames is still empty here, so this first call sets the date text and shows the empty
        // page until loadCardList in onCreate adds the cards.
        updateContent();
        updateErrorTipLayout();
        initRefreshLayout();
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Null views, rapid repeats and taps during a reload are dropped, but they are still
        // reported to the analytics instrumentation, as every path through this method does.
        if (view == null || RepeatClickGuard.isRapidClick() || refreshing) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.date_pick_right) {
            // The bound check repeats the clickable state that updateDateButtons sets. The right
            // arrow moves one step toward 0 and updates the arrows and the adapter's date before
            // reloading the cache for the new range.
            if (dateOffset < 0) {
                dateOffset++;
                updateDateButtons();
                cardAdapter.setDateTime(dateOffset);
                reloadHomePageCache();
            }
        } else if (view.getId() == R.id.date_pick_left) {
            // The left arrow steps back one unit, down to -7. For example, from -6 it goes to -7,
            // after which updateDateButtons disables the left arrow.
            if (dateOffset > -7) {
                dateOffset--;
                updateDateButtons();
                cardAdapter.setDateTime(dateOffset);
                reloadHomePageCache();
            }
        } else if (view.getId() == R.id.user_layout) {
            // The user area opens the hub switch dialog, which returns at once when no hub is
            // shown.
            showSwitchHubDialog();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置加载的弹窗是否可见
     *
     * @param visible 是否可见
     */
    public void setLoadingDialogVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
        loadDialogView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows a three-row "mine" menu (star, like, events) whose counts come from two startup queries
 * and are kept current by event-bus updates. initData registers eventListener for the like and
 * star actions, which onDestroy unregisters. It then fills the adapter with three rows and
 * requests the totals for "start_type_star" and "start_type_like". Successful replies reach
 * handleTotalCount, which writes the "total" number into the adapter. An item click needs a
 * logged-in account, opens a destination chosen by position and then blocks further clicks for one
 * second through delayHandler.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;
import cafebabe.DeviceControlUtil;
import cafebabe.DensityUtils2;
import cafebabe.DiscoveryNavigator;
import cafebabe.EventBus3;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.AppGlobals;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.adapter.DiscoveryMineDetailAdapter;
import com.huawei.smarthome.discovery.bean.MineDetailBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity de detalle "Mis datos" en el centro de descubrimientos.
 * <p>Muestra Estrella, Me gusta y Mis eventos vía DiscoveryMineDetailAdapter.</p>
 */
public class DiscoveryMineDetailActivity extends BaseActivity {
    /** Etiqueta para logs. */
    public static final String TAG = "DiscoveryMineDetailActivity";

    public HwAppBar appBar;
    public RecyclerView recyclerView;
    public DiscoveryMineDetailAdapter adapter;
    /**
     * Set after each handled click and cleared by delayHandler 1000 ms later, so a quick second
     * tap cannot open a second screen.
     */
    public boolean isClickBlocked;
    /**
     * Any message clears the block; blockClicks only ever sends message 999.
     */
    public Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            setClickBlocked(DiscoveryMineDetailActivity.this, false);
        }
    };

    /**
     * Callback cuando se crea la actividad.
     *
     * @param savedInstanceState Bundle del estado guardado.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_mine_detail);
        // initView must come first, because initData and initListener both use the adapter it
        // creates.
        initView();
        initData();
        initListener();
    }

    /**
     * Cambio de configuración.
     *
     * @param newConfig nueva configuración.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRecyclerSpacing();
    }

    /**
     * Destrucción.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener that initData registered.
        unregisterEvents(eventListener);
    }

    private void updateRecyclerSpacing() {
        DensityUtils2.setMarginsAlt(recyclerView, 12, 2);
    }

    private void initData() {
        registerEvents(eventListener);
        List<MineDetailBean> list = new ArrayList<>();
        // The click handler maps positions 0, 1 and 2 to these rows in this order, so reordering
        // the rows would break navigation.
        list.add(new MineDetailBean(R.drawable.ic_discovery_mine_star, getString(R.string.discovery_title_mine_star)));
        list.add(new MineDetailBean(R.drawable.ic_discovery_mine_like, getString(R.string.discovery_title_mine_like)));
        list.add(new MineDetailBean(R.drawable.ic_discovery_mine_events, getString(R.string.discovery_title_mine_events)));
        adapter.setItems(list);
        // Totals are requested only for star and like; the events row gets no count here.
        requestTotalCount("start_type_star");
        requestTotalCount("start_type_like");
    }

    /**
     * Consulta el total de estrella o like.
     *
     * @param type tipo de inicio, "start_type_star" o "start_type_like".
     */
    public final void requestTotalCount(String type) {
        DiscoveryManager.getInstance().queryStarAndLikeList(type, null, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object dataObj) {
                // A failed query is only logged, and the row keeps whatever count the adapter
                // already holds.
                if (errorCode == 0) {
                    DiscoveryMineDetailActivity.onTotalCountStatic(DiscoveryMineDetailActivity.this,
                            errorCode, dataObj, type);
                } else {
                    Logger4.warn(true, DiscoveryMineDetailActivity.getTag(), "requestTotalCount failed");
                }
            }
        });
    }

    private void initView() {
        appBar = (HwAppBar) findViewById(R.id.discover_mine_detail_appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DiscoveryMineDetailActivity.this.finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.discover_mine_detail_recycler);
        // The value 1 is LinearLayoutManager's vertical orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        adapter = new DiscoveryMineDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        updateRecyclerSpacing();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new DiscoveryMineDetailAdapter.OnMineDetailClickListener() {
            @Override
            public void onItemClick(int position, MineDetailBean item) {
                // checkLogin returns true when no account is signed in, after it shows a toast and
                // starts the account flow. The click is then dropped without setting the block.
                if (DiscoveryMineDetailActivity.this.checkLogin()) {
                    return;
                }
                if (DiscoveryMineDetailActivity.this.isClickBlocked) {
                    return;
                }
                // Position 0 opens the star list, 1 the like list, 2 the events screen with tag
                // -2, and 3 an H5 page. Any other position opens nothing but still blocks clicks.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                ActivityJumpUtils.jumpToMyStoreH5Activity(DiscoveryMineDetailActivity.this, "myAppoint", "myAppoint");
                            }
                        } else {
                            DiscoveryNavigator.startEventsActivity(DiscoveryMineDetailActivity.this, AppGlobals.getString3(R.string.discovery_title_mine_events), "myEvetns", -2);
                        }
                    } else {
                        DiscoveryNavigator.startStarAndLikeActivity(DiscoveryMineDetailActivity.this, "start_type_like");
                    }
                } else {
                    DiscoveryNavigator.startStarAndLikeActivity(DiscoveryMineDetailActivity.this, "start_type_star");
                }
                DiscoveryMineDetailActivity.this.blockClicks();
            }
        });
    }

    /**
     * Initialised with the field, before onCreate runs, so registerEvents in initData always
     * receives a non-null listener.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                Logger4.warn(true, DiscoveryMineDetailActivity.getTag(), " onEvent action is empty");
                return;
            }
            Logger4.info(true, DiscoveryMineDetailActivity.getTag(), " onEvent event = ", action);
            // Only the two registered actions are handled; any other action is ignored after it is
            // logged.
            switch (action) {
                case "action_discovery_feed_like":
                    DiscoveryMineDetailActivity.this.updateLikeCount(event.getBundle());
                    break;
                case "action_discovery_feed_star":
                    DiscoveryMineDetailActivity.this.updateStarCount(event.getBundle());
                    break;
                default:
                    break;
            }
        }
    };

    public final void blockClicks() {
        isClickBlocked = true;
        delayHandler.sendEmptyMessageDelayed(999, 1000L);
    }

    private void registerEvents(EventBus3.ArkEventListener listener) {
        EventBus3.register(listener, 2, "action_discovery_feed_like", "action_discovery_feed_star");
    }

    public final void unregisterEvents(EventBus3.ArkEventListener listener) {
        EventBus3.unregister(listener);
    }

    public final void updateLikeCount(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Example: a count of 5 with isLike false becomes 4. A count of 0 with an unlike would
        // become -1 and is clamped to 0.
        boolean isLike = new BundleReader(bundle).getBoolean("isLike");
        int count = adapter.getCountByType("start_type_like");
        if (isLike) {
            count++;
        } else {
            count--;
        }
        if (count < 0) {
            count = 0;
        }
        adapter.setCountByType("start_type_like", count);
    }

    public final void updateStarCount(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Same adjustment as updateLikeCount, using the "isStar" flag and the star row's count.
        boolean isStar = new BundleReader(bundle).getBoolean("isStar");
        int count = adapter.getCountByType("start_type_star");
        if (isStar) {
            count++;
        } else {
            count--;
        }
        if (count < 0) {
            count = 0;
        }
        adapter.setCountByType("start_type_star", count);
    }

    public final boolean checkLogin() {
        // Returns false when signed in, so the caller proceeds with the click.
        if (DeviceControlUtil.isHmsLoggedIn()) {
            return false;
        }
        ToastUtil.showToastById(AppGlobals.getAppContext(), R.string.no_login);
        DeviceControlUtil.handleAccountClick(AppGlobals.getMainActivity(), false);
        return true;
    }

    public final void handleTotalCount(int errorCode, @Nullable Object dataObj, String type) {
        Logger4.info(true, TAG, "requestTotalCount errorCode= ", errorCode);
        // A null payload leaves the count as it is; errorCode is only logged, since the only
        // caller passes 0.
        if (dataObj == null) {
            return;
        }
        // Example: a payload of {"total": 7} sets the count for the given type to 7; a missing
        // "total" is only logged.
        Integer number = JsonUtils3.getInteger(JsonUtils3.parseJsonObject(dataObj.toString()), "total");
        if (number == null) {
            Logger4.warn(true, TAG, "value is null");
            return;
        }
        adapter.setCountByType(type, number);
    }

    public static boolean isClickBlockedStatic(DiscoveryMineDetailActivity context) {
        return context.isClickBlocked;
    }

    /**
     * Returns the value it has just set.
     */
    public static boolean setClickBlocked(DiscoveryMineDetailActivity context, boolean blocked) {
        context.isClickBlocked = blocked;
        return blocked;
    }

    public static String getTag() {
        return TAG;
    }

    public static void onStarEvent(DiscoveryMineDetailActivity context, Bundle bundle) {
        context.updateStarCount(bundle);
    }

    public static void onLikeEvent(DiscoveryMineDetailActivity context, Bundle bundle) {
        context.updateLikeCount(bundle);
    }

    public static boolean checkLoginStatic(DiscoveryMineDetailActivity context) {
        return context.checkLogin();
    }

    public static void blockClicksStatic(DiscoveryMineDetailActivity context) {
        context.blockClicks();
    }

    public static void onTotalCountStatic(DiscoveryMineDetailActivity context, int errorCode, Object result, String countType) {
        context.handleTotalCount(errorCode, result, countType);
    }
}

/*
 * Shows a grid of club pictures backed by pictureList, which both the adapter and the span lookup
 * read. On create it first fills the list from JSON cached in internal storage under
 * clubDataDbKey, then requests fresh data when the network is up. onResult parses the response
 * into the same list, caches the raw string and sends a message to ClubHandler on the main looper,
 * which refreshes the adapter and chooses between the grid and the network error view. Tapping the
 * error view retries the request after 200 ms.
 */
package com.huawei.smarthome.mine.club;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.ClubDataRequest;
import cafebabe.DisplayUtil;
import cafebabe.JsonUtil2;
import cafebabe.Logger4;
import cafebabe.PictureInfo;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.manager.WrapGridLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Club Data Activity.
 */
public class ClubActivity extends BaseActivity implements ResultCallback14 {
    static final String TAG = ClubActivity.class.getSimpleName();
    Context mContext;
    LinearLayout mLoadingLayout;
    LinearLayout networkErrorLayout;
    ClubHandler handler = new ClubHandler(this);
    /**
     * The same instance is handed to the adapter, so parsePictureList refills it in place with
     * clear and addAll rather than replacing it.
     */
    List<PictureInfo> pictureList = new ArrayList<>(10);
    private HwRecyclerView recyclerView;
    private ClubAdapter adapter;
    private RelativeLayout marginLayout;
    private WrapGridLayoutManager layoutManager;
    private HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club);
        mContext = this;
        marginLayout = findViewById(R.id.margin_view);
        appBar = (HwAppBar) findViewById(R.id.club_app_bar);
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        appBar.setRightIconClickable(false);
        appBar.setTitle(R.string.smarthome_mine_flowerfans_club);
        recyclerView = (HwRecyclerView) findViewById(R.id.club_body);
        // Twelve spans per row. Type-0 items take the whole row. Others take 3, 4 or 6 spans
        // depending on screen width in dp (at least 840, at least 600, or less), giving 4, 3 or 2
        // items per row.
        layoutManager = new WrapGridLayoutManager(this, 12);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<PictureInfo> itemList = pictureList;
                // An out-of-range position or a null item gets span 0 and is logged rather than
                // throwing.
                if (itemList == null || position < 0 || position >= itemList.size()) {
                    Logger4.error(true, TAG, "Error: position ", position);
                    return 0;
                }
                PictureInfo item = itemList.get(position);
                if (item == null) {
                    Logger4.error(true, TAG, "Error: item is null.");
                    return 0;
                }
                if (item.mType == 0) {
                    return 12;
                }
                // Width is read on every lookup, so a rotation or window resize changes spans on
                // the next layout; for example 700 dp falls in the 600 branch and yields 4 spans,
                // 3 items per row.
                int screenWidth = DisplayUtil.pxToDp(mContext, DisplayUtil.getScreenWidth(mContext));
                if (screenWidth >= 840) {
                    return 3;
                }
                if (screenWidth >= 600) {
                    return 4;
                }
                return 6;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClubAdapter(mContext, (List) pictureList);
        recyclerView.setAdapter(adapter);
        // A maximum of 0 for view types 0 and 1 keeps no holders of those types in the shared
        // recycled pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
        mLoadingLayout = (LinearLayout) findViewById(R.id.services_loading_layout);
        networkErrorLayout = (LinearLayout) findViewById(R.id.network_error_layout);
        // add margin to adapt window
        int marginLR = DisplayUtil.isPad() ? 18 : 6;
        marginLayout.setPadding(DisplayUtil.dipToPx(marginLR), 0,
                DisplayUtil.dipToPx(marginLR), 0);
        // Cached data is shown before any network call; when the key is absent nothing is parsed
        // and the loading layout stays until a result or the offline check changes it.
        String clubData = DataBaseApi.getInternalStorage("clubDataDbKey");
        if (clubData != null) {
            parsePictureList(clubData);
            adapter.notifyDataSetChanged();
            // An empty list counts as an error and shows the network error layout.
            updateViewVisibility(pictureList.size() == 0);
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.setVisibility(View.VISIBLE);
                networkErrorLayout.setVisibility(View.GONE);
                // Posted on the main-looper handler after 200 ms, so the loading layout is visible
                // before the network check runs again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetworkUtil.isNetworkAvailable(ClubActivity.this)) {
                            updateViewVisibility(true);
                            return;
                        }
                        ClubDataRequest.requestClubData(ClubActivity.this);
                    }
                }, 200L);
            }
        });
        // Offline at start: show the error view and skip the request; a tap on that view retries.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            updateViewVisibility(true);
            return;
        }
        ClubDataRequest.requestClubData(this);
    }

    /**
     * Expects an object with a pictureList array. A missing key or malformed JSON is logged and
     * leaves the list as it was, as does a null result from parseArray.
     */
    private void parsePictureList(String data) {
        try {
            JSONObject jsObject = new JSONObject(data);
            JSONArray pictures = jsObject.getJSONArray("pictureList");
            List<PictureInfo> list = JsonUtil2.parseArray(pictures.toString(), PictureInfo.class);
            if (list != null) {
                pictureList.clear();
                pictureList.addAll(list);
            }
        } catch (JSONException e) {
            Logger4.error(true, TAG, "get jsObject from db failed.");
        }
    }

    final void updateViewVisibility(boolean errorFlag) {
        mLoadingLayout.setVisibility(View.GONE);
        // Even with data, a lost network switches to the error view; the loading layout is hidden
        // in every case.
        if (errorFlag || !NetworkUtil.isNetworkAvailable(this)) {
            recyclerView.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            networkErrorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // adapt margin to the new window configuration
        int marginLR = DisplayUtil.isPad() ? 18 : 6;
        marginLayout.setPadding(DisplayUtil.dipToPx(marginLR), 0,
                DisplayUtil.dipToPx(marginLR), 0);
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
        Object[] logContent = {"errorCode :", errorCode};
        Logger4.info(TAG, Logger4.join(logContent, "|"));
        Logger4.debug(TAG, logContent);
        // Only errorCode 0 with non-null data is used; other results are logged and produce no
        // view change.
        if (errorCode == 0 && data != null) {
            // Parsing happens before the message is sent so the handler refreshes from the new
            // list; the raw string is stored so the next launch can show it from cache.
            parsePictureList(data.toString());
            handler.sendEmptyMessage(0);
            DataBaseApi.setInternalStorage("clubDataDbKey", data.toString());
        }
    }

    /**
     * Refreshes the list on the main thread.
     */
    static final class ClubHandler extends WeakHandler2 {
        ClubHandler(ClubActivity obj) {
            super(obj, Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Object activity, Message msg) {
            // activity is the owner given to the constructor, or null, in which case the message
            // is dropped.
            ClubActivity owner = (ClubActivity) activity;
            if (owner != null) {
                owner.adapter.notifyDataSetChanged();
                owner.updateViewVisibility(owner.pictureList.size() == 0);
            }
        }
    }
}

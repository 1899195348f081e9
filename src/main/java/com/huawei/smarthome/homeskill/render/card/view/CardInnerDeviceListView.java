/*
 * Shows up to two device icons in a grid inside a card that never scrolls. Callers pass the
 * devices and a column count to updateDeviceList, which copies them into deviceList, sets the span
 * count and refreshes DeviceAdapter2. The adapter then binds each cell's icon from deviceList.
 * Icons come from one of three sources, tried in order: a fixed drawable for one product id, the
 * car icon lookup in ThirdAppLauncher, or a URL from getDeviceIconUrl loaded through
 * PicassoImageLoader.
 */
package com.huawei.smarthome.homeskill.render.card.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceDownloadInfo;
import cafebabe.IconUrlHelper;
import cafebabe.Logger3;
import cafebabe.PicassoImageLoader;
import cafebabe.ThirdAppLauncher;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多设备列表
 */
public class CardInnerDeviceListView extends HwRecyclerView {
    public static final String LOG_TAG = CardInnerDeviceListView.class.getSimpleName();

    public GridLayoutManager layoutManager;

    /**
     * The adapter's only data source. updateDeviceList refills it in place rather than reassigning
     * it, so the adapter always reads the same list object.
     */
    public List<DeviceDownloadInfo> deviceList = new ArrayList<>();

    public DeviceAdapter2 adapter;

    /**
     * Stored by the three-argument constructor before initView runs, and later read for dp
     * conversion and by the layout manager.
     */
    public Context context;

    /**
     * Created during field initialization, before the constructor stores context. getItemOffsets
     * reads context only at layout time, after it is set. It forces each cell's left offset to
     * zero dp converted to pixels, so cells get no left inset.
     */
    public ItemDecoration itemDecoration = new ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (outRect == null) {
                return;
            }
            outRect.left = DensityUtilsBase.dipToPx(context, 0.0F);
        }
    };

    public CardInnerDeviceListView(@NonNull Context context) {
        this(context, null);
    }

    public CardInnerDeviceListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs once per instance.
     */
    public CardInnerDeviceListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        adapter = new DeviceAdapter2();
        // Starts with two columns, and updateDeviceList replaces this with the caller's count.
        // Vertical scrolling is turned off here and nested scrolling below, so the grid never
        // scrolls itself.
        layoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        setLayoutManager(layoutManager);
        setAdapter(adapter);

        // Removing before adding keeps a single copy of the decoration registered, so offsets are
        // not applied twice.
        removeItemDecoration(itemDecoration);
        addItemDecoration(itemDecoration);
        setNestedScrollingEnabled(false);
    }

    /**
     * 获取设备icon
     *
     * @param productId 产品id
     * @param deviceId  设备id
     * @return icon地址
     */
    public final String getDeviceIconUrl(String productId, String deviceId) {
        String urlForDevice = "";
        // If either id is empty, the method returns the empty string without doing any lookup.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            Logger3.info(true, LOG_TAG, "getDeviceIconUrl::productId or deviceId is empty");
            return urlForDevice;
        }
        // Smart speakers take their icon from SpeakerStereoManager by device id. Every other
        // product goes through IconUrlHelper with both ids.
        if (ProductUtils.isSmartSpeaker(productId)){
            urlForDevice = SpeakerStereoManager.getSoundIconById(deviceId);
        } else {
            urlForDevice = IconUrlHelper.getDeviceIconUrl(productId, deviceId);
        }
        return urlForDevice;
    }

    /**
     * 更新设备列表
     *
     * @param devices     设备列表
     * @param columnCount 列数
     */
    public void updateDeviceList(List<DeviceDownloadInfo> devices, int columnCount) {
        // A null or empty list returns early and leaves the previous devices, span count and cells
        // on screen.
        if (devices == null || devices.isEmpty()) {
            return;
        }

        // columnCount must be at least 1, because GridLayoutManager.setSpanCount throws
        // IllegalArgumentException otherwise. Example: five devices with columnCount 2 show two
        // cells in one row, because getItemCount caps the count at two.
        layoutManager.setSpanCount(columnCount);
        deviceList.clear();
        deviceList.addAll(devices);

        // The whole list is rebound because it was fully replaced; no item-level change is
        // computed.
        adapter.notifyDataSetChanged();
    }

    public class DeviceAdapter2 extends RecyclerView.Adapter<DeviceViewHolder> {

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot set to false so RecyclerView can attach the cell itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_inner_list,
                parent, false);
            return new DeviceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            // getItemCount reports at most two cells and never more than deviceList holds; this
            // guard skips any position outside the list.
            if (position >= deviceList.size()) {
                return;
            }
            DeviceDownloadInfo deviceInfo = deviceList.get(position);

            String productId = deviceInfo.getProdId();
            String deviceId = deviceInfo.getDeviceId();

            // Product id "24FH" gets a fixed local drawable, with the loading image as
            // placeholder, and skips both lookups below.
            if (TextUtils.equals("24FH", productId)) {
                PicassoImageLoader.setImageViewByIdWithPlaceholder(holder.icon, R.drawable.ic_nfc_card,
                    R.drawable.homeskill_device_loading_img);
                return;
            }

            // When ThirdAppLauncher.loadCarIconByDeviceId returns true it has already filled the icon, so the URL
            // lookup below is skipped.
            if (ThirdAppLauncher.loadCarIconByDeviceId(deviceId, holder.icon)) {
                return;
            }

            // Reached only when neither the fixed drawable nor the car icon applied. The URL is
            // empty when either id is missing.
            PicassoImageLoader.setImageByUrl(holder.icon, getDeviceIconUrl(productId, deviceId));
        }

        @Override
        public int getItemCount() {
            // The card shows at most two device cells, fewer when the list is shorter;
            // onBindViewHolder guards positions beyond the list.
            return Math.min(deviceList.size(), 2);
        }
    }

    /**
     * Holds the single icon view each cell binds. It is looked up once at creation, so binding
     * does no view search.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.inner_device_icon);
        }
    }

}

/*
 * Adapts a list of NormalListItem rows to an Android list view, with a different layout and
 * binding for each of its twelve view types: titles, dividers, plain rows, routers, multi-router
 * (MPS) groups, printers, storage devices and NFC rows. getView checks the position, decides
 * whether the row's top divider is hidden, and hands off to createItemView, which picks the type's
 * get…View builder and then its click binding. The MPS path shares scratch view fields that
 * initViews fills for the row being bound, so later helpers touch only that row. Clicks reach the
 * host through the printer, storage and NFC listener interfaces, or are posted as EventBus3
 * messages carrying an Intent.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.MpsAddRouterInfo;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter2 extends BaseAdapter {
    /**
     * Log tag passed to every Logger4 call in this adapter, including the nested listeners.
     */
    public static final String TAG = "cd8";

    public Context context = null;

    public LayoutInflater inflater = null;

    /**
     * Backing rows; getCount, getItem and getView read it directly, and setNormalList swaps the
     * reference.
     */
    public List<NormalListItem> items = null;

    public PrinterClickListener printerListener;

    public StorageDeviceClickListener storageListener;

    public NfcBindClickListener nfcBindListener;

    /**
     * Empty by default, which makes setHighlightedText set plain text; a non-empty key turns on
     * keyword highlighting.
     */
    public String searchKey = "";

    /**
     * The MPS row views from here to bindText are overwritten by initViews each time an MPS row is
     * bound, so they only ever refer to the row currently being bound.
     */
    public TextView routerDescView;

    public TextView routerTypeView;

    public ImageView iconView;

    public LinearLayout mpsRouterList;

    public LinearLayout linearLayout;

    public TextView bindText;

    /**
     * A null list is replaced with an empty ArrayList, so getCount returns 0 instead of throwing;
     * inflater stays null when context is null.
     */
    public DeviceListAdapter2(Context context, List<NormalListItem> items) {
        this.context = context;
        if (items == null) {
            items = new ArrayList(2);
        }
        this.items = items;
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, negative or past the end, return null instead of throwing;
        // getItemViewType and isEnabled rely on this.
        if (items.size() > position && position >= 0) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The list view recycles a convertView only into rows of the same type, so each value returned
     * by getItemViewType must be below this count; types 8 and 10 are used by createItemView as
     * well.
     */
    @Override
    public int getViewTypeCount() {
        // 11：nfc新增列表类型
        // 9：存储新增列表类型
        // 7：新增列表item
        // 6: 已有设备
        // 5：可被添加设备标题
        // 4：空白分割线
        // 3: MPS类
        // 2：路由器
        // 1：常规类型
        // 0：标题
        return 12;
    }

    /**
     * Returns the row's own view type, so recycled views always come from a row built by the same
     * branch of createItemView; positions with no item report the plain type 1.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof NormalListItem) {
            return ((NormalListItem) item).getViewType();
        }
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Only type-0 title rows, and positions with no item, are disabled; all other types, dividers
     * included, can be tapped.
     */
    @Override
    public boolean isEnabled(int position) {
        Object item = getItem(position);
        if (item instanceof NormalListItem
            && ((NormalListItem) item).getViewType() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public View getView(int position, View listRowView, ViewGroup parent) {
        // For a list of [plain, divider, plain], position 0 is followed by a divider and position
        // 2 is the last row, so both hide their top line; position 1 does not.
        if ((position >= items.size()) || (position < 0)) {
            return null;
        }

        boolean isLastPosition = isLastPosition(position, items.size());
        boolean isNeedHideLastDivide = isLastPosition || hasDividerAfter(position);

        NormalListItem item = items.get(position);
        if (item == null) {
            return null;
        }
        return createItemView(position, listRowView, item, isNeedHideLastDivide);
    }

    /**
     * Chooses the builder by view type, and for clickable types binds the click afterwards on the
     * returned view. Types 8 and 10 share the dimmed printer layout, but 8 reports printer clicks
     * and 10 reports storage clicks. Type 1 and any unlisted value get the plain layout.
     */
    public final View createItemView(int position, View listRowView, NormalListItem item,
        boolean isNeedHideLastDivide) {
        View convertView;
        switch (item.getViewType()) {
            case 0:
                convertView = getTitleView(listRowView, item);
                break;
            case 2:
                convertView = getRouterView(listRowView, item);
                bindPlaceholder(convertView, position);
                break;
            case 3:
                convertView = getMpsRouterView(listRowView, item, position, isNeedHideLastDivide);
                break;
            case 4:
                convertView = getDividerView(listRowView);
                break;
            case 5:
                convertView = getAvailableDeviceTitleView(listRowView);
                break;
            case 6:
                convertView = getBondedTitleView(listRowView);
                break;
            case 7:
                convertView = getPrinterView(listRowView, item, isNeedHideLastDivide);
                bindPrinterClick(convertView, position);
                break;
            case 8:
                convertView = getPrinterDisabledView(listRowView, item, isNeedHideLastDivide);
                bindPrinterClick(convertView, position);
                break;
            case 9:
                convertView = getStorageView(listRowView, item, isNeedHideLastDivide);
                setStorageClickListener(convertView, position);
                break;
            case 10:
                convertView = getPrinterDisabledView(listRowView, item, isNeedHideLastDivide);
                setStorageClickListener(convertView, position);
                break;
            case 11:
                convertView = getNfcScanView(listRowView, item, position);
                break;
            default:
                convertView = getNormalView(listRowView, item, isNeedHideLastDivide);
                break;
        }
        return convertView;
    }

    /**
     * Called for router rows (type 2) but does nothing, so those rows get no click handler from
     * the adapter.
     */
    public final void bindPlaceholder(View convertView, int position) {
    }

    /**
     * Looks for the printer_view container inside the row and makes a tap report the row position
     * to storageListener; with no listener set, no handler is attached.
     */
    public final void setStorageClickListener(View convertView, int position) {
        if (storageListener != null) {
            LinearLayout printerLayout = convertView.findViewById(R.id.printer_view);
            printerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View arg0) {
                    storageListener.onStorageDeviceClick(position);
                    ViewClickInstrumentation.clickOnView(arg0);
                }
            });
        }
    }

    /**
     * Same pattern as the storage case, but the tap goes through onPrinterItemClick to
     * printerListener.
     */
    public final void bindPrinterClick(View convertView, int position) {
        if (printerListener != null) {
            LinearLayout printerLayout = convertView.findViewById(R.id.printer_view);
            printerLayout.setOnClickListener(v -> onPrinterItemClick(position, v));
        }
    }

    /**
     * printerListener is not checked again here; bindPrinterClick only attaches this callback when
     * a listener was set.
     */
    @HAInstrumented
    public final void onPrinterItemClick(int position, View v) {
        printerListener.onPrinterClick(position);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * True only when a next row exists and is a divider (type 4); a null next row counts as no
     * divider.
     */
    public final boolean hasDividerAfter(int position) {
        if (items.isEmpty()) {
            return false;
        }
        if (position + 1 < items.size()) {
            NormalListItem nextItem = items.get(position + 1);
            return nextItem != null && nextItem.getViewType() == 4;
        }
        return false;
    }

    /**
     * Each get…View builder reuses listRowView when the list supplies one and inflates the type's
     * layout only when it does not, then binds fresh data so a recycled row never shows another
     * row's values.
     */
    public final View getNormalView(View listRowView, NormalListItem item, boolean isNeedHideLastDivide) {
        View convertView = listRowView;
        if (convertView == null) {
            // 正常版式
            convertView = inflater.inflate(R.layout.normal_list_item_layout, null);
        }
        bindNormalItem(convertView, item, isNeedHideLastDivide);
        return convertView;
    }

    public final View getMpsRouterView(View listRowView, NormalListItem item, final int position,
        boolean isNeedHideLastDivide) {
        View convertView = listRowView;
        if (convertView == null) {
            // mps路由器版式
            convertView = inflater.inflate(R.layout.normal_list_mps_router_item_new, null);
        }
        bindMpsRouterItem(convertView, item, position, isNeedHideLastDivide);
        return convertView;
    }

    /**
     * Whether the font scale is large is only checked when inflating, so a recycled row keeps
     * whichever router layout it was first inflated with.
     */
    public final View getRouterView(View listRowView, NormalListItem item) {
        View convertView = listRowView;
        if (convertView == null) {
            if (DensityUtils2.isLargeFontScale()) {
                // 路由器版式
                convertView = inflater.inflate(R.layout.noraml_list_router_item_big_front, null);
            } else {
                convertView = inflater.inflate(R.layout.noraml_list_router_item, null);
            }
        }
        bindRouterItem(convertView, item);
        return convertView;
    }

    public final View getDividerView(View listRowView) {
        if (listRowView == null) {
            // 分割线版式
            return inflater.inflate(R.layout.layout_divider_line_item, null);
        } else {
            return listRowView;
        }
    }

    public final View getPrinterView(View listRowView, NormalListItem item, boolean isNeedHideLastDivide) {
        View convertView = listRowView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.printer_list_item, null);
        }
        bindPrinterItem(convertView, item);
        return convertView;
    }

    /**
     * Uses the printer layout but sets its alpha to 0.4 to dim it; types 8 and 10 both come here.
     */
    public final View getPrinterDisabledView(View listRowView, NormalListItem item, boolean isNeedHideLastDivide) {
        View convertView = listRowView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.printer_list_item, null);
        }
        convertView.setAlpha(0.4f);
        bindPrinterItem(convertView, item);
        return convertView;
    }

    public final View getStorageView(View listRowView, NormalListItem item, boolean isNeedHideLastDivide) {
        View convertView = listRowView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.storage_list_item, null);
        }
        bindStorageItem(convertView, item);
        return convertView;
    }

    /**
     * NFC rows set the click on the whole row, not on an inner container, and pass both the
     * position and the item to nfcBindListener.
     */
    public final View getNfcScanView(View listRowView, NormalListItem item, final int position) {
        if (item == null) {
            return listRowView;
        }
        View convertView = listRowView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.noraml_list_nfc_scan_item, null);
        }

        if (nfcBindListener != null) {
            convertView.setOnClickListener(view -> onNfcItemClick(position, item, view));
        }

        // 图标
        final ImageView imgViewIcon = (ImageView) convertView.findViewById(R.id.imgView_icon);
        imgViewIcon.setVisibility(View.VISIBLE);
        // An empty image URL gives the default device placeholder; otherwise the URL is loaded
        // with that placeholder as the fallback.
        if (TextUtils.isEmpty(item.getResourceIdLeft())) {
            ImageDisplayUtils.setPlaceholderImage(imgViewIcon, R.drawable.device_img_default);
        } else {
            DeviceImageHelper.setImageWithDefault(imgViewIcon, item.getResourceIdLeft(), R.drawable.device_img_default);
        }
        // 标题
        final TextView typeView = convertView.findViewById(R.id.router_type);
        setHighlightedText(item.getContent(), typeView);
        final TextView subjectView = convertView.findViewById(R.id.router_sub_title);
        setHighlightedText(item.getTitle(), subjectView);
        return convertView;
    }

    @HAInstrumented
    public final void onNfcItemClick(int position, NormalListItem item, View view) {
        nfcBindListener.onNfcBind(position, item);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Empty or null text hides the view, so a missing title or content takes up no space;
     * otherwise the view is made visible again, which matters when the row is recycled.
     */
    public final void setHighlightedText(String text, TextView textView) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(searchKey)) {
            textView.setText(text);
        } else {
            // KeywordHighlighter gets the text, the current search key and the context, and its
            // highlight() result becomes the view's text.
            KeywordHighlighter highLighter = new KeywordHighlighter(text, searchKey, context);
            textView.setText(highLighter.highlight());
        }
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the shared linearLayout, mpsRouterList and bindText fields, so initViews must have run
     * for this row first. Each target gets its own throttled ExpandClickListener with an interval
     * of 500, but both toggle the same item, so a tap on either expands or collapses the list.
     */
    public final void bindExpandClickListeners(View convertView, NormalListItem item, boolean isNeedHideLastDivide) {
        linearLayout.setOnClickListener(
                ThrottledClickListener.throttleWithInterval(
                        new ExpandClickListener(convertView, item, mpsRouterList, bindText,
                                isNeedHideLastDivide), 500));
        bindText.setOnClickListener(ThrottledClickListener.throttleWithInterval(
                new ExpandClickListener(convertView, item, mpsRouterList, bindText, isNeedHideLastDivide), 500));
    }

    /**
     * Returns null when the inflated view or the upper-cased title string is empty; the list then
     * has no view for that row.
     */
    public final View getAvailableDeviceTitleView(View listRowView) {
        View convertView = listRowView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_available_device_title, null);
            if (convertView == null) {
                return null;
            }
        }
        String text = LocaleUtils.getUpperCaseString(R.string.available_device_tile);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        TextView textView = convertView.findViewById(R.id.device_title);
        textView.setText(text);

        return convertView;
    }

    /**
     * Same title layout as the available-devices header, but with the sub-background colour and
     * the bonded-device string.
     */
    public final View getBondedTitleView(View listRowView) {
        View convertView = listRowView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_available_device_title, null);
        }
        if (convertView == null) {
            return null;
        }
        convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_color_subbg));
        String text = LocaleUtils.getUpperCaseString(R.string.bonded_bluetooth_device);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        TextView textView = convertView.findViewById(R.id.device_title);
        textView.setText(text);

        return convertView;
    }

    /**
     * Titles come from item.getTitle() with no highlighting, unlike NFC rows.
     */
    @NonNull
    public final View getTitleView(View listRowView, NormalListItem item) {
        View convertView = listRowView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.noraml_list_title_item, null);
        }
        TextView textView = convertView.findViewById(R.id.title);
        textView.setText(item.getTitle());
        return convertView;
    }

    /**
     * Each optional text is shown only when non-null and hidden otherwise; the status also
     * controls the separator next to it.
     */
    public final void bindPrinterItem(View convertView, NormalListItem item) {
        TextView printName = convertView.findViewById(R.id.printer_name);
        // 图标
        final ImageView imgViewIcon = (ImageView) convertView.findViewById(R.id.printer_imgView_icon);
        imgViewIcon.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getResourceIdLeft())) {
            ImageDisplayUtils.setPlaceholderImage(imgViewIcon, R.drawable.device_img_default);
        } else {
            DeviceImageHelper.setImageWithDefault(imgViewIcon, item.getResourceIdLeft(), R.drawable.device_img_default);
        }
        if (item.getPrinterName() != null) {
            printName.setText(item.getPrinterName());
            printName.setVisibility(View.VISIBLE);
        } else {
            printName.setVisibility(View.GONE);
        }

        // The status read here is used only as the work-status text, despite the variable name.
        String address = item.getStatus();
        Logger4.infoWithFile(true, TAG, "item.getStatus() = ", address);
        TextView description = convertView.findViewById(R.id.work_status);
        if (TextUtils.isEmpty(address)) {
            // The separator is hidden here and shown again below when a status is present.
            View devLine = convertView.findViewById(R.id.device_discovery_btn_slip_view);
            description.setVisibility(View.GONE);
            devLine.setVisibility(View.GONE);
        } else {
            description.setText(item.getStatus());
            description.setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.device_discovery_btn_slip_view).setVisibility(View.VISIBLE);
        }

        TextView roomName = convertView.findViewById(R.id.room_name);
        if (item.getRoomName() != null) {
            roomName.setText(item.getRoomName());
            roomName.setVisibility(View.VISIBLE);
        } else {
            roomName.setVisibility(View.GONE);
        }
        TextView homeName = convertView.findViewById(R.id.home_name);
        if (item.getHomeName() != null) {
            homeName.setText(item.getHomeName());
            homeName.setVisibility(View.VISIBLE);
        } else {
            homeName.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the storage row like a printer row; the name uses getPrinterName(), and the
     * last-backup line is shown only while the item is checked.
     */
    public final void bindStorageItem(View convertView, NormalListItem item) {
        // 图标
        final ImageView imgViewIcon = (ImageView) convertView.findViewById(R.id.storage_image_view_icon);
        imgViewIcon.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getResourceIdLeft())) {
            ImageDisplayUtils.setPlaceholderImage(imgViewIcon, R.drawable.device_img_default);
        } else {
            DeviceImageHelper.setImageWithDefault(imgViewIcon, item.getResourceIdLeft(), R.drawable.device_img_default);
        }
        TextView nameTextView = convertView.findViewById(R.id.storage_device_name);
        if (item.getPrinterName() != null) {
            nameTextView.setText(item.getPrinterName());
            nameTextView.setVisibility(View.VISIBLE);
        } else {
            nameTextView.setVisibility(View.GONE);
        }

        Logger4.infoWithFile(true, TAG, "item.getStatus() = ", item.getStatus());
        // As with printers, the separator is hidden on an empty status and shown otherwise.
        View devLine = convertView.findViewById(R.id.device_discovery_btn_slip_view);
        TextView description = convertView.findViewById(R.id.work_status);
        if (TextUtils.isEmpty(item.getStatus())) {
            description.setVisibility(View.GONE);
            devLine.setVisibility(View.GONE);
        } else {
            description.setText(item.getStatus());
            description.setVisibility(View.VISIBLE);
            devLine.setVisibility(View.VISIBLE);
        }

        TextView roomName = convertView.findViewById(R.id.room_name);
        if (item.getRoomName() != null) {
            roomName.setText(item.getRoomName());
            roomName.setVisibility(View.VISIBLE);
        } else {
            roomName.setVisibility(View.GONE);
        }

        TextView homeName = convertView.findViewById(R.id.home_name);
        if (item.getHomeName() != null) {
            homeName.setText(item.getHomeName());
            homeName.setVisibility(View.VISIBLE);
        } else {
            homeName.setVisibility(View.GONE);
        }

        TextView tvLastBackup = convertView.findViewById(R.id.storage_last_backup);
        tvLastBackup.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * True only for the final index; for size 0 no position matches, since size - 1 is -1.
     */
    public final boolean isLastPosition(int position, int size) {
        return position == size - 1;
    }

    /**
     * Plain router rows show the type from getContent() and the description from getSummary(), and
     * hide each when it is null.
     */
    public final void bindRouterItem(View convertView, NormalListItem item) {
        // 图标
        final ImageView imgViewIcon = (ImageView) convertView.findViewById(R.id.imgView_icon);
        imgViewIcon.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getResourceIdLeft())) {
            ImageDisplayUtils.setPlaceholderImage(imgViewIcon, R.drawable.device_img_default);
        } else {
            DeviceImageHelper.setImageWithDefault(imgViewIcon, item.getResourceIdLeft(), R.drawable.device_img_default);
        }
        // 路由器类型
        final TextView typeView = convertView.findViewById(R.id.router_type);
        if (item.getContent() != null) {
            typeView.setText(item.getContent());
            typeView.setVisibility(View.VISIBLE);
        } else {
            typeView.setVisibility(View.GONE);
        }
        // 描述
        final TextView descView = convertView.findViewById(R.id.summary);
        if (item.getSummary() != null) {
            descView.setText(item.getSummary());
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: initViews points the shared fields at this row, then the icon, type and
     * description are bound. bindMpsRouters then attaches clicks and rebuilds the router list, and
     * updateDividerState runs last because it reads the bindText text set on the way.
     */
    public final void bindMpsRouterItem(View convertView, NormalListItem item, final int position,
        boolean isNeedHideLastDivide) {
        if (item == null) {
            return;
        }
        initViews(convertView);
        boolean isShowBindText = false;

        Logger4.infoWithFile(false, TAG, "url=", StringUtils3.maskText(item.getResourceIdLeft()));
        if (TextUtils.isEmpty(item.getResourceIdLeft())) {
            ImageDisplayUtils.setPlaceholderImage(iconView, R.drawable.device_img_default);
        } else {
            DeviceImageHelper.setImageWithDefault(iconView, item.getResourceIdLeft(), R.drawable.device_img_default);
        }
        // 路由器类型
        if (item.getContent() != null) {
            routerTypeView.setText(item.getContent());
            routerTypeView.setVisibility(View.VISIBLE);
        } else {
            routerTypeView.setVisibility(View.GONE);
        }
        // 描述
        if (item.getDescription() != null) {
            bindRouterDescription(item);
        } else {
            mpsRouterList.setVisibility(View.GONE);
            routerDescView.setVisibility(View.GONE);
            bindText.setText(R.string.homecommon_sdk_add_device_bind);
            isShowBindText = true;
        }
        Logger4.infoWithFile(true, TAG, "item.isMpsRouter()", item.isMpsRouter());
        bindMpsRouters(convertView, item, isNeedHideLastDivide, isShowBindText);
        updateDividerState(convertView, isNeedHideLastDivide);
    }

    /**
     * The text written to bindText here is what updateDividerState later compares against the
     * collapse string.
     */
    public final void bindRouterDescription(NormalListItem item) {
        routerDescView.setText(item.getDescription());
        routerDescView.setVisibility(View.VISIBLE);
        // The text reads "expand" (or "collapse" while expanded) only for MPS routers that have
        // both lists, and the list follows that state; if any router reports
        // "unregister_router", "bind" is shown instead.
        if (!item.isMpsRouter() || item.getMpsAddRouters() == null || item.getAddMpsDevices() == null) {
            return;
        }

        // isClicked holds the expanded state across rebinds: true shows the list with "collapse",
        // false hides it with "expand".
        bindText.setText(item.isClicked() ? R.string.room_collapse : R.string.homecommon_sdk_add_device_expand);
        mpsRouterList.setVisibility(item.isClicked() ? View.VISIBLE : View.GONE);
        ArrayList<MpsAddRouterInfo> list = item.getMpsAddRouters();
        for (MpsAddRouterInfo info : list) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(info.getRouterStatus(), "unregister_router")) {
                bindText.setText(R.string.homecommon_sdk_add_device_bind);

                return;
            }
        }
    }

    /**
     * Chooses one click behaviour for the whole row, in priority order: a device whose source type
     * is "unregister_router", then expand/collapse when a description exists, then the
     * SSID-matched router intent. Only the last two paths rebuild the child router rows.
     */
    public final void bindMpsRouters(View convertView, NormalListItem item, boolean isNeedHideLastDivide, boolean isShowBind) {
        ArrayList<AddDeviceInfo> devList = item.getAddMpsDevices();
        boolean isAvailable = (item.getMpsAddRouters() != null) && (devList != null);
        // Non-MPS items, or ones missing either list, hide the router list and clear the click
        // handlers.
        if ((!item.isMpsRouter()) || (!isAvailable)) {
            mpsRouterList.setVisibility(View.GONE);
            linearLayout.setOnClickListener(null);
            linearLayout.setClickable(false);
            bindText.setOnClickListener(null);
            bindText.setClickable(false);
            return;
        }
        for (AddDeviceInfo info : devList) {
            if (info == null) {
                continue;
            }
            // The first matching device wins; it always hides the divider and returns before the
            // router list is cleared or refilled.
            if (TextUtils.equals(info.getSourceType(), "unregister_router")) {
                linearLayout.setOnClickListener(ThrottledClickListener.throttle(new RouterClickListener(info)));
                bindText.setOnClickListener(ThrottledClickListener.throttle(new RouterClickListener(info)));
                updateDividerState(convertView, true);
                return;
            }
        }
        if (!isShowBind) {
            bindExpandClickListeners(convertView, item, isNeedHideLastDivide);
        } else {
            bindUnregisteredRouterClick(item);
        }
        // Focus is cleared before removeAllViews, so no child that is about to be removed still
        // holds focus.
        View view = mpsRouterList.getFocusedChild();
        if (view != null) {
            view.clearFocus();
        }
        if (mpsRouterList.hasFocus()) {
            mpsRouterList.clearFocus();
        }
        mpsRouterList.removeAllViews();

        Logger4.infoWithFile(true, TAG, "item.getMpsAddRouters = ", item.toString());
        addMpsRouterViews(item, item.getMpsAddRouters(), isNeedHideLastDivide);
    }

    /**
     * When DataBaseApi.getScanType() returns 3, no click handler is attached here.
     */
    public final void bindUnregisteredRouterClick(NormalListItem item) {
        if (DataBaseApi.getScanType() == 3) {
            return;
        }
        ArrayList<AddDeviceInfo> idlist = item.getAddMpsDevices();
        for (AddDeviceInfo info : idlist) {
            if (info == null) {
                continue;
            }
            // SSIDs shorter than 32 characters are skipped; the first device
            // matching the characters at index 2 and 31 wins.
            if (info.getSsid().length() > 31
                && "3".equals(String.valueOf(info.getSsid().charAt(2)))
                && "2".equals(String.valueOf(info.getSsid().charAt(31)))) {
                // The matched device goes into the Intent under "mps_router_obj"; both targets
                // share this Intent, each through its own throttled listener.
                Intent intent = new Intent();
                intent.putExtra("mps_router_obj", info);
                linearLayout.setOnClickListener(ThrottledClickListener.throttle(new RouterIntentClickListener(intent)));
                bindText.setOnClickListener(ThrottledClickListener.throttle(new RouterIntentClickListener(intent)));
                return;
            }
        }
    }

    /**
     * Builds one child row per non-null router and tags its right-hand area with the router's
     * index i. MpsDeviceClickListener uses that tag to index getAddMpsDevices(), so the two lists
     * are matched by position. Null entries are skipped but keep their index, which preserves that
     * matching.
     */
    public final void addMpsRouterViews(NormalListItem item, ArrayList<MpsAddRouterInfo> list, boolean isNeedHideLastDivide) {
        if (context == null || list == null) {
            return;
        }
        int length = list.size();
        for (int i = 0; i < length; i++) {
            MpsAddRouterInfo info = list.get(i);
            if (info == null) {
                continue;
            }
            Logger4.infoWithFile(true, TAG, "info=", info.toString());
            View routerView = LayoutInflater.from(context).inflate(R.layout.ll_mps_router_item, null);
            LinearLayout tagView = routerView.findViewById(R.id.ll_right_space);
            tagView.setTag(i);
            ArrayList<AddDeviceInfo> addDeviceInfos = item.getAddMpsDevices();
            tagView.setOnClickListener(ThrottledClickListener.throttle(new MpsDeviceClickListener(tagView, addDeviceInfos)));
            TextView name = routerView.findViewById(R.id.mps_router_name);
            TextView des = routerView.findViewById(R.id.mps_router_ssid);
            name.setText(info.getRouterName());
            des.setText(info.getRouterSsid());
            mpsRouterList.addView(routerView);
            // With three routers and a hidden row divider, only index 2 hides its line; if the
            // last entry is null, no child hides it.
            if (isNeedHideLastDivide && isLastPosition(i, length)) {
                setDividerVisible(routerView, true);
            }
        }
    }

    /**
     * Must run before any other MPS helper, since they all read these fields; the icon is made
     * visible again because a recycled row may have hidden it.
     */
    public final void initViews(View convertView) {
        linearLayout = convertView.findViewById(R.id.ll_linearLayout);
        routerTypeView = convertView.findViewById(R.id.router_type);
        routerDescView = convertView.findViewById(R.id.router_desc);
        mpsRouterList = convertView.findViewById(R.id.ll_mps_router_list);
        bindText = convertView.findViewById(R.id.text_bind);
        iconView = convertView.findViewById(R.id.imgView_icon);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * An expanded row, whose bindText reads "collapse", always shows its divider; otherwise
     * hideDividerLine decides. A null bindText text leaves the divider unchanged.
     */
    public final void updateDividerState(View convertView, boolean hideDividerLine) {
        CharSequence charSequence = bindText.getText();
        if (charSequence != null) {
            if (!charSequence.toString().equals(AppGlobals.getString3(R.string.room_collapse))) {
                setDividerVisible(convertView, hideDividerLine);
            } else {
                setDividerVisible(convertView, false);
            }
        }
    }

    /**
     * 正常item对象
     *
     * @param convertView convertView
     * @param item item
     */
    public final void bindNormalItem(View convertView, NormalListItem item, boolean hideLastDivide) {
        setDividerVisible(convertView, hideLastDivide);
        // 图标
        final ImageView imgViewIcon = (ImageView) convertView.findViewById(R.id.imgView_icon);
        imgViewIcon.setVisibility(View.VISIBLE);
        // The fallback drawable here is devices_img_default, and a URL is loaded through
        // ImageLoader2 without a default, unlike the other row types.
        if (TextUtils.isEmpty(item.getResourceIdLeft())) {
            ImageDisplayUtils.setPlaceholderImage(imgViewIcon, R.drawable.devices_img_default);
        } else {
            ImageLoader2.setImageViewByUrl(imgViewIcon, item.getResourceIdLeft());
        }
        TextView typeView = convertView.findViewById(R.id.content);
        if (item.getContent() != null) {
            typeView.setText(item.getContent());
            typeView.setVisibility(View.VISIBLE);
        } else {
            typeView.setVisibility(View.GONE);
        }
        TextView descView = convertView.findViewById(R.id.summary);
        if (item.getSummary() != null) {
            descView.setText(item.getSummary());
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        ImageView iconEnterIv = convertView.findViewById(R.id.icon_enter_iv);
        // A right resource of -1 means no trailing icon; any other value is drawn at size 16 and
        // shown.
        int res = item.getResourceIdRight();
        if (res != -1) {
            ImageDisplayUtils.setPlaceholderWithSize(iconEnterIv, res, 16);
            iconEnterIv.setVisibility(View.VISIBLE);
        } else {
            iconEnterIv.setVisibility(View.GONE);
        }
    }

    /**
     * true hides the line_divide_list_top view and false shows it; layouts without that view are
     * left unchanged.
     */
    public final void setDividerVisible(@NonNull View convertView, boolean isNeedHideLastDivide) {
        View divideView = convertView.findViewById(R.id.line_divide_list_top);
        if (divideView == null) {
            return;
        }
        if (isNeedHideLastDivide) {
            divideView.setVisibility(View.GONE);
        } else {
            divideView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定view的监听实现
     */
    public interface BindViewClickListener {
    }

    public void setStorageDeviceViewClickListener(StorageDeviceClickListener storageDeviceClickListener) {
        this.storageListener = storageDeviceClickListener;
    }

    public void setNfcBindViewClickListener(NfcBindClickListener listener) {
        nfcBindListener = listener;
    }

    /**
     * 绑定view的监听实现
     */
    public void setBindViewClickListener(BindViewClickListener bindViewListener) {
    }

    public void setPrinterViewClickListener(PrinterClickListener printerClickListener) {
        printerListener = printerClickListener;
    }

    /**
     * Stores the given list reference as the backing list and calls notifyDataSetChanged so the
     * list view asks again for count and rows.
     */
    public void setNormalList(List<NormalListItem> normalList) {
        items = normalList;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the new key only affects rows bound after this call.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * 打印机view点击回调
     *
     */
    public interface PrinterClickListener {
        /**
         * 打印机view点击回调
         *
         * @param position position
         */
        void onPrinterClick(int position);
    }

    /**
     * Storage device view click callback
     *
     */
    public interface StorageDeviceClickListener {
        /**
         * storage device click callback
         *
         * @param position
         */
        void onStorageDeviceClick(int position);
    }

    /**
     * NFC类型view点击回调
     */
    public interface NfcBindClickListener {
        /**
         * nfc里的事件回调
         *
         * @param position position
         * @param item     NormalListItem
         */
        void onNfcBind(int position, NormalListItem item);
    }

    /**
     * Holds the row view, the item, the child router list and the bind text from bind time, so a
     * later rebind of the shared adapter fields does not redirect this listener.
     */
    public static class ExpandClickListener implements View.OnClickListener {
        public View view;

        public NormalListItem item;

        public LinearLayout linearLayout;

        public TextView textView;

        public boolean isNeedHideLastDivide;

        public ExpandClickListener(View view, NormalListItem item, LinearLayout linearLayout, TextView textView,
                                   boolean isNeedHideLastDivide) {
            this.view = view;
            this.item = item;
            this.linearLayout = linearLayout;
            this.textView = textView;
            this.isNeedHideLastDivide = isNeedHideLastDivide;
        }

        public final void setDividerVisibility(@NonNull View convertView, boolean isNeedHideLastDivide) {
            View divideView = convertView.findViewById(R.id.line_divide_list_top);
            if (divideView == null) {
                Logger4.warnWithFile(true, TAG, "divideView is null");
                return;
            }
            if (isNeedHideLastDivide) {
                divideView.setVisibility(View.GONE);
            } else {
                divideView.setVisibility(View.VISIBLE);
            }
        }

        @HAInstrumented
        @Override
        public void onClick(View v) {
            if (item == null) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            if (item.isClicked()) {
                linearLayout.setVisibility(View.GONE);
                textView.setText(R.string.homecommon_sdk_add_device_expand);
                if (view != null) {
                    setDividerVisibility(view, isNeedHideLastDivide);
                }
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                textView.setText(R.string.room_collapse);
                if (view != null) {
                    setDividerVisibility(view, false);
                }
            }
            item.setIsClicked(!item.isClicked());
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    /**
     * Posts "action_click_discovered_device" with the device under "mps_router_obj"; the adapter
     * does not handle the click itself.
     */
    public static class RouterClickListener implements View.OnClickListener {
        public AddDeviceInfo info;

        public RouterClickListener(AddDeviceInfo info) {
            this.info = info;
        }

        @HAInstrumented
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("mps_router_obj", info);
            EventBus3.post(new EventBus3.EventMessage("action_click_discovered_device", intent));
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    public static class RouterIntentClickListener implements View.OnClickListener {
        public Intent intent;

        public RouterIntentClickListener(Intent intent) {
            this.intent = intent;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            if (ServiceChecker.isEmulator() && view != null) {
                Logger4.warnWithFile(true, TAG, "unregister wan port router, lite version, not to hiLink activity.");
                DialogHelper.showUpgradeDialogAsync(view.getContext());
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            EventBus3.post(new EventBus3.EventMessage("action_click_discovered_device", intent));
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public static class MpsDeviceClickListener implements View.OnClickListener {
        public LinearLayout ll;

        public ArrayList<AddDeviceInfo> addDeviceInfos;

        public MpsDeviceClickListener(LinearLayout ll, ArrayList<AddDeviceInfo> addDeviceInfos) {
            this.ll = ll;
            this.addDeviceInfos = addDeviceInfos;
        }

        @HAInstrumented
        @Override
        public void onClick(View v) {
            Object object = ll.getTag();
            int position = 0;
            if (object instanceof Integer) {
                position = (int) object;
            }
            AddDeviceInfo addDeviceInfo = null;
            if ((addDeviceInfos != null) && (position < addDeviceInfos.size()) && (position >= 0)) {
                addDeviceInfo = addDeviceInfos.get(position);
            }
            Intent intent = new Intent();
            intent.putExtra("mps_router_obj", addDeviceInfo);
            Logger4.infoWithFile(true, TAG, "getScanType is : ", DataBaseApi.getScanType(), "getTag(): ", position);
            EventBus3.post(new EventBus3.EventMessage("action_click_discovered_device", intent));
            ViewClickInstrumentation.clickOnView(v);
        }
    }
}

/*
 * Builds one snapshot of the third-party entries in its constructor and never reloads it, so a new
 * list needs a new adapter. getView inflates a fresh row per entry and tags it with the entry,
 * reusing a recycled view only when it already belongs to the same object. Device rows register
 * their bind label and red dot by third-party id, which lets updateBindState and updateRedDot
 * repaint those widgets in place without a data-set change.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.MineDataBaseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One list of the third-party manager page. Type 0 lists the vehicle platforms (the ids for which
 * ThirdPartyBiReport reports and the vehicle guide shows), type 1 all others. Enabled entries come
 * first; if any entry is disabled, a fake "fade" header row follows, then the disabled entries.
 */
public class ThirdPartyAdapter extends BaseAdapter {
    /**
     * Only 0 selects the vehicle list; the constructor treats every other type, not just 1, as the
     * non-vehicle list.
     */
    private static final int TYPE_VEHICLE = 0;

    /**
     * ListView needs every value returned by getItemViewType to lie below this count; the three
     * types used are 0, 1 and 2.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private static final int VIEW_TYPE_DEVICE = 0;

    private static final int VIEW_TYPE_INVALID = 1;

    private static final int VIEW_TYPE_FADE = 2;

    private final LayoutInflater inflater;

    private final List<ThirdPartyAppInfo> infoList = new ArrayList<>(5);

    /**
     * Keyed by third-party id, one widget per id: building a row again for the same id replaces
     * the entry, and nothing removes entries.
     */
    private final Map<String, TextView> bindStateViews = new HashMap<>(2);

    private final Map<String, ImageView> redDotViews = new HashMap<>(2);

    public ThirdPartyAdapter(Context context, int type) {
        inflater = LayoutInflater.from(context);
        // Disabled entries are held aside so they can follow the header once every enabled entry
        // is in place.
        List<ThirdPartyAppInfo> disabledList = new ArrayList<>(1);
        for (ThirdPartyAppInfo info : ThirdPartyManager.getThirdPartyInfo()) {
            // Keeps an entry only when its reportability matches the requested list: a reportable
            // id with type 0 gives true == true and stays, while the same id with type 1 gives
            // true != false and is skipped.
            if (info == null || ThirdPartyBiReport.isReportable(info.getThirdPartyId()) != (type == TYPE_VEHICLE)) {
                continue;
            }
            if (info.isThirdPartyEnabled()) {
                infoList.add(info);
            } else {
                disabledList.add(info);
            }
        }
        if (!disabledList.isEmpty()) {
            // The header is an info with no table, so every table getter on it reads empty and
            // isThirdPartyEnabled is false.
            ThirdPartyAppInfo fake = new ThirdPartyAppInfo();
            fake.setFake(true);
            infoList.add(fake);
            infoList.addAll(disabledList);
        }
    }

    public boolean hasData() {
        return !infoList.isEmpty();
    }

    /**
     * The entry at a position, or null for the fake header and positions out of range.
     *
     * @param position list position
     * @return entry
     */
    public ThirdPartyAppInfo getThirdPartyInfo(int position) {
        Object item = getItem(position);
        if (item instanceof ThirdPartyAppInfo && !((ThirdPartyAppInfo) item).isFake()) {
            return (ThirdPartyAppInfo) item;
        }
        return null;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False makes ListView ask isEnabled for each row, which keeps the header row from being
        // clicked.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getThirdPartyInfo(position) != null;
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, including the -1 asked for by createInvalidView at row 0, yield
        // null.
        if (position < 0 || position >= infoList.size()) {
            return null;
        }
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // The fake check must come before the enabled check: the header has no table, so it would
        // otherwise fall through to VIEW_TYPE_INVALID.
        if (item instanceof ThirdPartyAppInfo) {
            ThirdPartyAppInfo info = (ThirdPartyAppInfo) item;
            if (info.isFake()) {
                return VIEW_TYPE_FADE;
            }
            if (info.isThirdPartyEnabled()) {
                return VIEW_TYPE_DEVICE;
            }
        }
        return VIEW_TYPE_INVALID;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (!(item instanceof ThirdPartyAppInfo)) {
            return null;
        }
        // Compares identity, not equality: a recycled row is kept only when its tag is this very
        // entry, otherwise a new row is inflated.
        if (convertView != null && convertView.getTag() == item) {
            return convertView;
        }
        ThirdPartyAppInfo info = (ThirdPartyAppInfo) item;
        View view;
        switch (getItemViewType(position)) {
            case VIEW_TYPE_DEVICE:
                view = createDeviceView(position, info);
                break;
            case VIEW_TYPE_FADE:
                view = createFadeView();
                break;
            default:
                view = createInvalidView(position, info);
                break;
        }
        // The tag is what the identity check above recognises when this view comes back as
        // convertView.
        view.setTag(item);
        return view;
    }

    @SuppressLint("InflateParams")
    private View createFadeView() {
        // Inflated without a parent, which the lint suppression on this method covers.
        View view = inflater.inflate(R.layout.third_fade_device_list_item, null);
        TextView title = view.findViewById(R.id.hwsubheader_title_left);
        if (title != null) {
            title.setText(R.string.third_wait_open);
        }
        View rightContainer = view.findViewById(R.id.hwsubheader_action_right_container);
        if (rightContainer != null) {
            rightContainer.setVisibility(View.GONE);
        }
        return view;
    }

    @SuppressLint("InflateParams")
    private View createDeviceView(int position, ThirdPartyAppInfo info) {
        View view = inflater.inflate(R.layout.third_part_list_item, null);
        TextView bindState = view.findViewById(R.id.most_right_text);
        if (bindState != null) {
            showBindState(info, bindState);
            // Only a found label is registered, so updateBindState does nothing for rows whose
            // layout lacks it.
            bindStateViews.put(info.getThirdPartyId(), bindState);
        }
        TextView name = view.findViewById(R.id.tv_jd_device_name);
        name.setText(info.getBrandName());
        ImageView redDot = view.findViewById(R.id.image_view_item_red_dot);
        showRedDot(info, redDot);
        // The red dot is stored even when the layout lacks it; showRedDot, and through it
        // updateRedDot, skip a null view.
        redDotViews.put(info.getThirdPartyId(), redDot);
        TextView subTitle = view.findViewById(R.id.tv_jd_area);
        subTitle.setText(info.getBrandSubTitle());
        ImageView logo = view.findViewById(R.id.iv_device_avatar);
        if (logo != null) {
            DeviceImageHelper.loadImage(logo, info.getLogo());
        }
        ImageView rightView = view.findViewById(R.id.iv_right);
        if (rightView != null) {
            rightView.setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
        }
        View divide = view.findViewById(R.id.iv_divide_line);
        // Only position 0 drops the divider, so the first enabled row has none and every later one
        // keeps it.
        if (divide != null && position == 0) {
            divide.setVisibility(View.GONE);
        }
        return view;
    }

    @SuppressLint("InflateParams")
    private View createInvalidView(int position, ThirdPartyAppInfo info) {
        View view = inflater.inflate(R.layout.third_unvalid_device_list_item, null);
        TextView title = view.findViewById(R.id.hwlistpattern_title);
        if (title != null) {
            title.setText(info.getBrandName());
        }
        ImageView logo = view.findViewById(R.id.hwlistpattern_icon);
        if (logo != null) {
            DeviceImageHelper.loadImage(logo, info.getLogo());
        }
        View divide = view.findViewById(R.id.iv_divide_line);
        if (divide != null) {
            // The first row, and the first disabled row under the fade header, show no divider.
            Object previous = getItem(position - 1);
            // At position 0 getItem(-1) returns null, so the instanceof test fails and the
            // position check alone hides the divider.
            if (position == 0 || (previous instanceof ThirdPartyAppInfo && ((ThirdPartyAppInfo) previous).isFake())) {
                divide.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private void showBindState(ThirdPartyAppInfo info, TextView bindState) {
        // No stored token: the entry is unbound and the label shows.
        String authToken = MineDataBaseApi.getThirdAccessToken(info.getThirdPartyId());
        if (TextUtils.isEmpty(authToken)) {
            bindState.setText(R.string.smarthome_mine_third_device_bind_state);
            bindState.setVisibility(View.VISIBLE);
        } else {
            bindState.setVisibility(View.GONE);
        }
        // The token is read only to decide the label, and is passed to SensitiveDataUtil.clear on
        // both branches.
        SensitiveDataUtil.clear(authToken);
    }

    private void showRedDot(ThirdPartyAppInfo info, ImageView redDot) {
        if (redDot != null) {
            // Visibility follows whatever isInfoShowRedDot reports for this info at the moment of
            // the call.
            redDot.setVisibility(ThirdPartyManager.isInfoShowRedDot(info) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Refreshes the bind label of an entry whose row is shown.
     *
     * @param info entry
     */
    public void updateBindState(ThirdPartyAppInfo info) {
        if (info == null) {
            return;
        }
        // Only rows built since construction have a registered view; for any other id nothing is
        // repainted.
        TextView bindState = bindStateViews.get(info.getThirdPartyId());
        if (bindState != null) {
            showBindState(info, bindState);
        }
    }

    /**
     * Refreshes the red dot of an entry whose row is shown.
     *
     * @param info entry
     */
    public void updateRedDot(ThirdPartyAppInfo info) {
        if (info == null) {
            return;
        }
        ImageView redDot = redDotViews.get(info.getThirdPartyId());
        if (redDot != null) {
            showRedDot(info, redDot);
        }
    }
}

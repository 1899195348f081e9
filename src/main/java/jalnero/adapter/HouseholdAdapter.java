/*
 * Shows household search results followed by one extra trailing row whose text links to nearby
 * households. setHouseholds replaces the list and refreshes the view. getItemCount adds the
 * trailing position only when there is at least one household, and getItemViewType marks the last
 * position as NEARBY_DIFF_INFO. onBindViewHolder fills each household card and sends a card click
 * to the listener with that model. The trailing row's clickable span goes through
 * NearbyHouseholdClickListener, which calls the same listener with null. HouseholdSpanSizeLookup
 * reads getItemViewType to let that row fill the grid width.
 */
package jalnero.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ColoredClickableSpan;
import cafebabe.HouseholdModelCallback;
import cafebabe.ImageLoader2;

import cafebabe.ResultCallback29;
import cafebabe.SpanUtils;
import cafebabe.JalneRoLog;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Household search results, followed by one row linking to nearby households.
 */
public final class HouseholdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HOUSEHOLD_INFO = 1;
    /**
     * Public so the grid span lookup can recognise the trailing row.
     */
    public static final int NEARBY_DIFF_INFO = 2;
    /**
     * Gets the household's model for a card click and null for the nearby-household link.
     */
    public final ResultCallback29<BuildingModelInfo> listener;
    /**
     * Owned by the adapter; setHouseholds copies the caller's entries into it, so later edits to
     * the caller's list show only after the next call.
     */
    public final ArrayList<BuildingModelInfo> households = new ArrayList<>(1);
    public final Context context;

    public HouseholdAdapter(@NonNull final Context context, final HouseholdModelCallback listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * setHouseholds
     *
     * @param datas datas
     */
    public void setHouseholds(final ArrayList<BuildingModelInfo> datas) {
        // Clearing first means a null argument leaves no households, which also removes the
        // trailing row.
        households.clear();
        if (datas != null) {
            households.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 households give 4 positions, with index 3 as the nearby row; 0 households
        // give 0 positions and no nearby row.
        int count = households.size();
        if (count > 0) {
            return count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the nearby row; with 3 households, position 3 equals 4 - 1.
        if (position == getItemCount() - 1) {
            return HouseholdAdapter.NEARBY_DIFF_INFO;
        }
        return HouseholdAdapter.HOUSEHOLD_INFO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null || position < 0 || position >= getItemCount()) {
            return;
        }
        if (viewHolder instanceof HouseholdAdapter.HouseViewHolder) {
            HouseholdAdapter.HouseViewHolder houseViewHolder = (HouseViewHolder) viewHolder;
            // Only the last position exceeds the household indices, and that position is a
            // NearbyViewHolder, so get stays in range here.
            BuildingModelInfo modelInfo = this.households.get(position);
            if (modelInfo == null) {
                return;
            }
            // Passes the image path and a default drawable resource to ImageLoader2.
            ImageLoader2.setImageOnMainThread(houseViewHolder.imageView, modelInfo.getImagePath(), R.drawable.img_zanwuhuxingtu);
            // Each bind sets a new listener that holds this row's model, so a recycled card
            // reports the household it was last bound to.
            houseViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // The analytics call runs whether or not a listener is set.
                    ResultCallback29<BuildingModelInfo> onModelSelected = listener;
                    if (onModelSelected == null) {
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    onModelSelected.onResult(modelInfo);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            String buildingName = modelInfo.getBuildingName();
            // An empty name clears whatever text the recycled view already held.
            if (!TextUtils.isEmpty(buildingName)) {
                houseViewHolder.addressView.setText(buildingName);
            } else {
                houseViewHolder.addressView.setText("");
            }
            houseViewHolder.addressView.setGravity(Gravity.CENTER);
            // The resource string is a format pattern with one argument, the inside area;
            // Locale.ROOT keeps the number format the same whatever the device language.
            String string = this.context.getString(R.string.jalnero_room_size_unit_float_text);
            Object[] objArr = {modelInfo.getInsideArea()};
            String roomType = modelInfo.getRoomType();
            houseViewHolder.areaView.setText(String.format(Locale.ROOT, string, objArr));
            houseViewHolder.typeView.setText(roomType);
        } else if (viewHolder instanceof HouseholdAdapter.NearbyViewHolder) {
            HouseholdAdapter.NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) viewHolder;
            String string2 = this.context.getString(R.string.wifi_skill_not_find_household);
            String string3 = this.context.getString(R.string.wifi_skill_nearby_household);
            // Joins the two strings with one space; the second part gets the button color and,
            // below, the click span.
            SpannableString spannableString = new SpannableString(string2 + " " + string3);
            SpanUtils.setSpanTextColor(spannableString, string3, R.color.jalnero_color_harmon_button);
            NearbyHouseholdClickListener clickListener = new NearbyHouseholdClickListener(this, position);
            // Make the "nearby household" part of the text clickable
            if (TextUtils.isEmpty(string3)) {
                JalneRoLog.log(ColoredClickableSpan.TAG, 4, "setClickSpan fail, param is invalid");
            } else {
                // The span is attached only when the SDK app context is set; otherwise the link
                // text is colored but cannot be clicked.
                Context appContext = JalneRoSdk.getInstance().mAppContext;
                if (appContext != null) {
                    // indexOf finds the first match, so if the link text also appears inside the
                    // first string, the span covers that earlier copy.
                    int indexOf = spannableString.toString().indexOf(string3);
                    if (indexOf < 0) {
                        JalneRoLog.log(ColoredClickableSpan.TAG, 4, "setClickSpan fail, linkTextIndex < 0, clickText not in allText");
                    } else {
                        spannableString.setSpan(new ColoredClickableSpan(appContext, clickListener), indexOf, string3.length() + indexOf, 33);
                    }
                }
            }
            nearbyViewHolder.nearbyView.setText(spannableString);
            // LinkMovementMethod lets the TextView pass taps to the clickable span.
            nearbyViewHolder.nearbyView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type other than HOUSEHOLD_INFO gets the nearby layout.
        if (viewType == HouseholdAdapter.HOUSEHOLD_INFO) {
            return new HouseholdAdapter.HouseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_house_info_item, viewGroup, false));
        }
        return new HouseholdAdapter.NearbyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_household_nearby_jalnero, viewGroup, false));
    }

    public static final class HouseViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;
        public TextView addressView;
        public TextView areaView;
        public TextView typeView;

        public HouseViewHolder(@NonNull final View view) {
            super(view);
            cardView = view.findViewById(R.id.house_image_card_layout);
            imageView = view.findViewById(R.id.house_image_view);
            addressView = view.findViewById(R.id.smart_diagnose_room_select_house_address);
            areaView = view.findViewById(R.id.smart_diagnose_room_select_house_area);
            typeView = view.findViewById(R.id.smart_diagnose_room_select_house_type);
        }
    }

    public static final class NearbyViewHolder extends RecyclerView.ViewHolder {
        public TextView nearbyView;

        public NearbyViewHolder(@NonNull final View view) {
            super(view);
            nearbyView = view.findViewById(R.id.tv_household_nearby);
        }
    }
}

/*
 * Shows body-weight records from dataList as swipeable list rows and sends row clicks to a
 * BodyWeightListener. getView ignores the recycled view and builds a new SliderView for each
 * position. It fills an ItemHolder with the row's child views, then picks one of two layouts: an
 * unassigned row, or an assigned row that shows a BMI level label. bindClickListeners wires the
 * row actions to the listener held in callback, which setCallback can replace at any time.
 * Positions outside dataList make getItem and getView return null, not throw.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.view.SliderView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

public class BodyWeightHistoryAdapter extends BaseAdapter {
    public static final String TAG = "wmb";
    /**
     * Avatar drawables indexed by a record's head index. getView only uses indices 0 to 10, so a
     * new drawable must be appended at the end to keep the existing indices pointing at the same
     * images.
     */
    public static final Integer[] HEAD_ICONS = {R.drawable.image_baby_boy, R.drawable.image_baby_girl, R.drawable.image_brother_40dp,
        R.drawable.image_default, R.drawable.image_father, R.drawable.image_grandfather, R.drawable.image_grandmother,
        R.drawable.image_monther_40dp, R.drawable.image_sister, R.drawable.image_infantboy_white, R.drawable.image_infantgirl_white};
    public Context context;
    /**
     * Held by reference and never copied. getCount calls size() on it, so it must not be null, and
     * outside changes show up the next time the list asks for rows.
     */
    public List<BodyWeightData> dataList;
    /**
     * May stay null. Clicks then only reach the analytics instrumentation.
     */
    public BodyWeightListener callback;
    public LayoutInflater inflater;

    public BodyWeightHistoryAdapter(Context context, List<BodyWeightData> list) {
        this.context = context;
        this.dataList = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Picks one of the first three strings of bodyweight_level_1 from a BMI value, even though
     * getView passes a BMI and not a weight. A missing context, or an array with fewer than three
     * entries, gives an empty string. For example, 17.0 gives entry 0 and 22.0 gives entry 1. A
     * value of exactly 24.0 gives entry 2, because both comparisons are strict.
     */
    public static String getWeightLevelText(Context context, double weight) {
        if (context == null) {
            return "";
        }
        String[] stringArray = context.getResources().getStringArray(R.array.bodyweight_level_1);
        if (stringArray.length < 3) {
            return "";
        }
        // Three levels split at 18.5 and 24.0
        return weight < 18.5 ? stringArray[0] : weight < 24.0 ? stringArray[1] : stringArray[2];
    }

    /**
     * Wires the three row actions for the given position. Both the distribute text and the distribute icon
     * report onWeightUpdate, and the delete icon reports onWeightError. Each listener checks
     * callback when clicked, so setCallback can be called after the rows are built. Each handler
     * ends by forwarding the click to the analytics instrumentation.
     */
    public final void bindClickListeners(final int position, final BodyWeightData bodyWeightData, ItemHolder itemHolder) {
        ItemHolder.distributeTextOf(itemHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                String tag = BodyWeightHistoryAdapter.TAG;
                if (BodyWeightHistoryAdapter.this.callback != null) {
                    BodyWeightHistoryAdapter.this.callback.onWeightUpdate(position, bodyWeightData);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        ItemHolder.deleteIconOf(itemHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                String tag = BodyWeightHistoryAdapter.TAG;
                if (BodyWeightHistoryAdapter.this.callback != null) {
                    BodyWeightHistoryAdapter.this.callback.onWeightError(position, bodyWeightData);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        ItemHolder.distributeIconOf(itemHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                String tag = BodyWeightHistoryAdapter.TAG;
                if (BodyWeightHistoryAdapter.this.callback != null) {
                    BodyWeightHistoryAdapter.this.callback.onWeightUpdate(position, bodyWeightData);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Only level 2 turns the text red. Every other level value, including one outside the expected
     * range, turns it black.
     */
    public final void setLevelColor(TextView textView, int level) {
        if (level != 2) {
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.CS_red_color));
        }
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position returns null instead of raising IndexOutOfBoundsException. A
        // null element stored in the list also comes back as null.
        if (position >= this.dataList.size() || position < 0) {
            return null;
        }
        return this.dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when records are inserted or removed before
        // it.
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Returns null for a position the list does not hold. A null record at a valid position is
        // handled the same way in the next check.
        if (position >= this.dataList.size() || position < 0) {
            return null;
        }
        BodyWeightData bodyWeightData = this.dataList.get(position);
        if (bodyWeightData == null) {
            return null;
        }
        // Built new on every call, so no scroll offset or visibility state carries over from an
        // earlier row.
        SliderView sliderView = new SliderView(this.context);
        View inflate = this.inflater.inflate(R.layout.bodyweight_history_data_list_item_layout, null);
        sliderView.setItemLayout(R.layout.bodyweight_normal_merge_layout);
        sliderView.setLeftContent(R.id.view_content);
        sliderView.setContentView(inflate);
        // Created only after the layouts are attached to the slider, because the constructor finds
        // every child by id under the slider view. It is stored as the tag, but getView never
        // reads it back.
        ItemHolder itemHolder = new ItemHolder(sliderView);
        sliderView.setTag(itemHolder);
        // Stored weight is divided by ten for display
        double weight = ((double) bodyWeightData.getWeight()) / 10.0d;
        // A stored weight of 655 shows as 65.5. String.valueOf prints a whole value such as 700 as
        // 70.0, not 70.
        ItemHolder.valueViewOf(itemHolder).setText(String.valueOf(weight));
        ItemHolder.measureTimeOf(itemHolder).setText(DateTimeFormatter2.utcToDateTimeString(bodyWeightData.getMeasureTime()));
        // An index outside HEAD_ICONS leaves whatever image the inflated layout already shows.
        if (bodyWeightData.getHeadIndex() >= 0 && bodyWeightData.getHeadIndex() < HEAD_ICONS.length) {
            ItemHolder.headIconOf(itemHolder).setImageResource(HEAD_ICONS[bodyWeightData.getHeadIndex()].intValue());
        }
        // Records whose user id is exactly "default" have no assigned user. They get a narrower
        // slider holder, a "distribute" text in place of the icons, no level, and a placeholder
        // name.
        if (TextUtils.equals(bodyWeightData.getUserId(), "default")) {
            sliderView.setHolderWidth(72);
            // Both branches set the visibility of every toggled view explicitly, so a row never
            // depends on the inflated layout's defaults.
            ItemHolder.distributeIconOf(itemHolder).setVisibility(View.GONE);
            ItemHolder.detailIconOf(itemHolder).setVisibility(View.GONE);
            ItemHolder.distributeTextOf(itemHolder).setVisibility(View.VISIBLE);
            ItemHolder.levelOf(itemHolder).setVisibility(View.GONE);
            ItemHolder.userNameOf(itemHolder).setText(R.string.bodyweight_sort_unselect_1);
        } else {
            ItemHolder.distributeIconOf(itemHolder).setVisibility(View.VISIBLE);
            ItemHolder.detailIconOf(itemHolder).setVisibility(View.VISIBLE);
            ItemHolder.distributeTextOf(itemHolder).setVisibility(View.GONE);
            ItemHolder.levelOf(itemHolder).setVisibility(View.VISIBLE);
            sliderView.setHolderWidth(120);
            // BMI comes from the raw stored height and weight, not from the value divided by ten
            // above. The same BMI picks both the colour, through its level, and the label text.
            double bmi = AppCommonUtils.calcBmi(bodyWeightData.getHeight(), bodyWeightData.getWeight());
            int bmiLevel = AppCommonUtils.getBmiLevel(bmi);
            setLevelColor(ItemHolder.levelOf(itemHolder), bmiLevel);
            ItemHolder.levelOf(itemHolder).setText(getWeightLevelText(this.context, bmi));
            ItemHolder.userNameOf(itemHolder).setText(bodyWeightData.getName());
        }
        // The listeners capture this position and this record. A row keeps reporting them until
        // the list rebuilds it.
        bindClickListeners(position, bodyWeightData, itemHolder);
        sliderView.resetScroll();
        return sliderView;
    }

    /**
     * Passing null stops clicks from reaching any listener. The analytics forwarding still runs.
     */
    public void setCallback(BodyWeightListener bodyWeightListener) {
        this.callback = bodyWeightListener;
    }

    /**
     * Caches the nine child views of one row, each looked up once by id in the constructor. An id
     * missing from the hierarchy leaves that field null. The static ...Of helpers only call the
     * matching getters, which return the fields unchanged.
     */
    public static class ItemHolder {
        public ImageView deleteIcon;
        public ImageView detailIcon;
        public TextView distributeText;
        public ImageView distributeIcon;
        public ImageView headIcon;
        public TextView level;
        public TextView measureTime;
        public TextView userName;
        public TextView value;

        public static TextView valueViewOf(ItemHolder itemHolder) {
            return itemHolder.getValue();
        }

        public static ImageView deleteIconOf(ItemHolder itemHolder) {
            return itemHolder.getDeleteIcon();
        }

        public static TextView measureTimeOf(ItemHolder itemHolder) {
            return itemHolder.getMeasureTime();
        }

        public static ImageView headIconOf(ItemHolder itemHolder) {
            return itemHolder.getHeadIcon();
        }

        public static ImageView detailIconOf(ItemHolder itemHolder) {
            return itemHolder.getDetailIcon();
        }

        public static ImageView distributeIconOf(ItemHolder itemHolder) {
            return itemHolder.getDistributeIcon();
        }

        public static TextView distributeTextOf(ItemHolder itemHolder) {
            return itemHolder.getDistributeText();
        }

        public static TextView levelOf(ItemHolder itemHolder) {
            return itemHolder.getLevel();
        }

        public static TextView userNameOf(ItemHolder itemHolder) {
            return itemHolder.getUserName();
        }

        public final ImageView getDeleteIcon() {
            return this.deleteIcon;
        }

        public final ImageView getDetailIcon() {
            return this.detailIcon;
        }

        public final TextView getDistributeText() {
            return this.distributeText;
        }

        public final ImageView getDistributeIcon() {
            return this.distributeIcon;
        }

        public final ImageView getHeadIcon() {
            return this.headIcon;
        }

        public final TextView getLevel() {
            return this.level;
        }

        public final TextView getMeasureTime() {
            return this.measureTime;
        }

        public final TextView getUserName() {
            return this.userName;
        }

        public final TextView getValue() {
            return this.value;
        }

        public ItemHolder(View view) {
            this.headIcon = (ImageView) view.findViewById(R.id.bodyweight_user_head);
            this.measureTime = (TextView) view.findViewById(R.id.bodyweight_measure_time);
            this.level = (TextView) view.findViewById(R.id.bodyweight_level);
            this.value = (TextView) view.findViewById(R.id.bodyweight_value);
            this.detailIcon = (ImageView) view.findViewById(R.id.bodyweight_detail);
            this.userName = (TextView) view.findViewById(R.id.item_user_name);
            this.distributeIcon = (ImageView) view.findViewById(R.id.distribute);
            this.distributeText = (TextView) view.findViewById(R.id.bodyweight_distribute);
            this.deleteIcon = (ImageView) view.findViewById(R.id.delete);
        }
    }
}

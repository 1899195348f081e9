/*
 * Builds room-name TextView tags for a FlowTagGroup and handles single-choice clicks on them, as
 * one shared instance. The expected order is setup with a context and group, addTag for each room,
 * then layoutTags. A click deselects the previously selected tag and selects the clicked one
 * before an optional outside listener runs. Each tag's selection and text live in a TagState
 * stored as the view's tag, which also decides its background. The context is held weakly, so
 * methods that need it return early once it is gone.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.FlowTagGroup;
import com.huawei.smarthome.deviceadd.adapter.AddDeviceLocationAdapter;
import com.huawei.smarthome.deviceadd.ui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomTagManager implements View.OnClickListener {
    /**
     * Holds tags in the order addTag created them; layoutTags adds them to the group, and setup
     * clears them.
     */
    public final List<TextView> tagViews = new ArrayList<>();

    public WeakReference<Context> contextRef;
    public AddDeviceLocationAdapter adapter;
    public FlowTagGroup tagGroup;
    public View.OnClickListener buttonClickListener;
    /**
     * Points to the view most recently marked selected through updateTag. It stays null until some
     * tag is marked, and selectTag does nothing while it is null.
     */
    public WeakReference<View> selectedViewRef = null;

    public RoomTagManager() {
    }

    public static RoomTagManager getInstance() {
        return RoomTagManagerHolder.get();
    }

    public void addTag(String roomName, boolean isChecked) {
        Context context = getContext();
        if (context == null || roomName == null) {
            return;
        }

        // Inflated with no parent, so layoutTags can add it to the group with its own margin
        // parameters; a root that is not a TextView is skipped.
        View customView = LayoutInflater.from(context)
            .inflate(R.layout.hand_device_info_setting_layout_room_name_textview, null);
        if (!(customView instanceof TextView)) {
            return;
        }

        TextView tag = (TextView) customView;

        if (DensityUtils2.isLargeFontScale()) {
            tag.setPadding(0, DensityUtils2.dpToPx(4f), 0, DensityUtils2.dpToPx(4f));
        }
        // The adapter exists only after setup, so addTag needs setup first. A room view width of
        // 100 gives 91 dp converted to pixels, set as the minimum, maximum and exact width so
        // every tag is equally wide.
        int width = DensityUtils2.dpToPxFor(context, adapter.getGalaxyRoomViewWidth(tagGroup) - 9);
        tag.setMaxWidth(width);
        tag.setMinWidth(width);
        tag.setWidth(width);
        tag.setText(roomName);
        tag.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
        tag.setOnClickListener(this);
        // Stores a TagState with the checked flag and the name. When several tags are added
        // checked, each keeps its selected state, but only the last becomes selectedViewRef.
        updateTag(tag, isChecked, roomName);

        tagViews.add(tag);
    }

    public final void updateTagBackground(View view) {
        if (getContext() == null) {
            return;
        }
        if (TagState.isSelected(getTagState(view))) {
            view.setBackgroundResource(R.drawable.add_device_room_item_click);
        } else {
            view.setBackgroundResource(R.drawable.add_device_room_item_not_click);
        }
    }

    public void selectTag(View currentView) {
        if (selectedViewRef == null) {
            return;
        }
        // The previous view may have been collected, in which case only the new one is updated;
        // passing the same view as before leaves it selected.
        View lastSelectView = selectedViewRef.get();
        if (lastSelectView != null) {
            setTagSelected(lastSelectView, false);
            updateTagBackground(lastSelectView);
        }

        if (currentView != null) {
            setTagSelected(currentView, true);
            updateTagBackground(currentView);
        }
    }

    public final Context getContext() {
        if (contextRef == null) {
            return null;
        }
        return contextRef.get();
    }

    public TagState getTagState(View view) {
        if (view == null) {
            // A fresh TagState is not attached to the view; only updateTag stores it through
            // setTag, so changes to a returned fresh state are otherwise lost.
            return new TagState();
        }

        TagState state;
        Object tag = view.getTag();
        if (tag instanceof TagState) {
            state = (TagState) tag;
        } else {
            state = new TagState();
        }
        return state;
    }

    public RoomTagManager setup(Context context, FlowTagGroup tagGroup) {
        // Null arguments leave earlier state untouched. Otherwise the group is emptied and the tag
        // list cleared, while selectedViewRef is kept.
        if (context == null
            || tagGroup == null) {
            return this;
        }

        this.contextRef = new WeakReference<>(context);
        this.adapter = new AddDeviceLocationAdapter(getContext());
        this.tagGroup = tagGroup;
        this.tagGroup.removeAllViews();
        this.tagViews.clear();

        return this;
    }

    public final void setTagSelected(View view, boolean isChecked) {
        updateTag(view, isChecked, "");
    }

    public final void updateTag(View view, boolean isChecked, String roomName) {
        if (view == null) {
            return;
        }

        TagState state = getTagState(view);
        TagState.setSelected(state, isChecked);
        if (isChecked) {
            // Unchecking never clears the reference, so selectedViewRef can point to a view that
            // is no longer selected.
            selectedViewRef = new WeakReference<>(view);
        }
        if (!TextUtils.isEmpty(roomName)) {
            TagState.setText(state, roomName);
        }
        view.setTag(state);
    }

    public void layoutTags() {
        Context context = getContext();
        if (tagGroup == null || context == null) {
            return;
        }

        // Reversal works on a copy, so tagViews keeps its creation order.
        List<TextView> copiedTagViews = new ArrayList<>(tagViews);
        if (DensityUtils2.isRtlLayout()) {
            // RTL模式要对列表顺序反转一下
            Collections.reverse(copiedTagViews);
        }

        int margin = DensityUtils2.dpToPxFor(context, 8.0f);
        int index = 0;
        int lastIndex = copiedTagViews.size() - 1;
        for (TextView tagButton : copiedTagViews) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Every tag gets an 8 dp bottom margin and an 8 dp end margin except the last; three
            // tags get end margins of 8, 8 and 0.
            if (index == lastIndex) {
                params.setMarginEnd(0);
            } else {
                params.setMarginEnd(margin);
            }
            params.bottomMargin = margin;

            updateTagBackground(tagButton);
            // Each view can be added only once per setup, because setup is what removes the views
            // from the group.
            tagGroup.addView(tagButton, params);
            index++;
        }
        tagGroup.setVisibility(View.VISIBLE);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        this.buttonClickListener = listener;
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // Selection is updated before the outside listener runs, so that listener sees the clicked
        // view already marked selected.
        selectTag(v);

        View.OnClickListener buttonListener = buttonClickListener;
        if (buttonListener != null) {
            buttonListener.onClick(v);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public static class TagState {
        public boolean selected = false;
        public String text = "";

        public static boolean setSelected(TagState state, boolean isSelected) {
            state.selected = isSelected;
            return isSelected;
        }

        public static boolean isSelected(TagState state) {
            return state.selected;
        }

        public static String setText(TagState state, String value) {
            state.text = value;
            return value;
        }

        public String getText() {
            return text;
        }
    }

    public static class RoomTagManagerHolder {
        public static final RoomTagManager INSTANCE = new RoomTagManager();

        public static RoomTagManager get() {
            return INSTANCE;
        }
    }
}

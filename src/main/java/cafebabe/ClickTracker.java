/*
 * Hooks the listeners of an app's views so that user clicks, selections and page changes are
 * reported as key/value maps to one EventListener2. After init registers the nested lifecycle
 * tracker, each resumed Activity's decor view is walked by hookViewTree, again on every global
 * layout, until the Activity pauses. Existing listeners are read, often by reflection, and
 * replaced with wrapper objects. Each hooked view is marked through tags so later passes skip it.
 * The text gathered for reports goes through DataMaskUtil.maskSensitive unless a tag, an error
 * text or an input type exempts or blanks it. Reflection results and the reporter live in static
 * fields shared by all calls.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Wraps view listeners and reports click and page events
 */
public class ClickTracker {
    /**
     * 给View的tag打标记,包裹监听,防止重复绑定
     */
    private static final int HASHCODE_SENSITIVE = -999;
    /**
     * Marker value that markListenerAdded stores under a tag key and that isHookedTag looks for.
     */
    private static final int HASHCODE_IS_ADD_LISTENER = -555; //表示已经添加过监听器,防治重复添加
    /**
     * Compared against TextView.getInputType(). A view whose input type equals this value has its
     * text reported without passing through DataMaskUtil.maskSensitive.
     */
    private static final int HASHCODE_TRACKING_AGENT_IS_ADDED = -666;

    /**
     * 通过Tag的形式,标记已经绑定监听器的View
     */
    private static final int KEY_IS_ADD_LISTENER = 2147483645;
    /**
     * Second tag slot, used only when KEY_IS_ADD_LISTENER already holds some value other than the
     * marker.
     */
    private static final int KEY_IS_ADD_LISTENER2 = 2147483644;
    /**
     * A TextView whose tag under this key, or under KEY_SENSITIVE - 1, equals HASHCODE_SENSITIVE
     * is reported as "***" instead of its text.
     */
    private static final int KEY_SENSITIVE = Integer.MAX_VALUE;

    public static final String TAG = "b44";
    /**
     * Each "Hooked" flag turns true after the first reflective lookup, whether or not it
     * succeeded, so a lookup is attempted once per process; if it failed, the paired Field or
     * Method stays null and that listener kind is left unwrapped from then on.
     */
    public static boolean childClickHooked = false;
    public static boolean groupClickHooked = false;
    public static boolean seekBarHooked = false;
    public static boolean radioGroupHooked = false;
    public static boolean checkedChangeHooked = false;
    public static boolean listenerInfoHooked = false;

    public static boolean clickListenerHooked = false;
    @Nullable
    public static Field childClickField = null;
    @Nullable
    public static Field groupClickField = null;
    @Nullable
    public static Field seekBarField = null;
    @Nullable
    public static Field radioGroupField = null;
    @Nullable
    public static Field checkedChangeField = null;
    @Nullable
    public static Method getListenerInfoMethod = null;
    @Nullable
    public static Field clickListenerField = null;
    /**
     * Set only by init; while null, reportEvent drops every event.
     */
    public static EventListener2 eventReporter = null;

    /**
     * 获取Html页面上报事件,已转码
     *
     * @param serviceId         serviceId
     * @param characteristiccId characteristiccId
     * @param data              data
     */
    public static void trackHtmlPageDetail(String serviceId, String characteristiccId, String data, String htmlPath) {
        // One empty argument is enough to drop the whole event.
        boolean isEmpty = TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(characteristiccId)
            || TextUtils.isEmpty(data) || TextUtils.isEmpty(htmlPath);
        if (isEmpty) {
            return;
        }
        // htmlPath is sent as is, while the other three values are passed through DataMaskUtil.maskSensitive
        // first.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("service_id", DataMaskUtil.maskSensitive(serviceId));
        map.put("characteristic_id", DataMaskUtil.maskSensitive(characteristiccId));
        map.put("data", DataMaskUtil.maskSensitive(data));
        map.put("product_id", htmlPath);
        reportEvent("key_track_html_page", map);
    }

    /**
     * 获取Html页面上报事件
     *
     * @param htmlContent htmlContent
     */
    public static void trackHtmlPageContent(String htmlContent, String htmlPath) {
        if (TextUtils.isEmpty(htmlContent) || TextUtils.isEmpty(htmlPath)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // Unlike trackHtmlPageDetail, only the content is masked here; the path still goes out
        // unmasked.
        map.put("view_content", DataMaskUtil.maskSensitive(htmlContent));
        map.put("product_id", htmlPath);
        reportEvent("key_track_html_page", map);
    }

    /**
     * webview标题
     *
     * @param webView webView
     */
    public static void trackWebViewTitle(WebView webView) {
        if (null == webView) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // The title is put unmasked and may be null; this event carries no product_id.
        map.put("view_content", webView.getTitle());
        reportEvent("key_track_html_page", map);
    }


    /**
     * view点击事件上报
     *
     * @param view view
     */
    public static void trackViewClick(View view) {
        if (view == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // getCanonicalName gives null for anonymous and local classes, and view_id is null when
        // the view has no id or no resource entry, so either value may be null in the map.
        map.put("view_type", view.getClass().getCanonicalName());
        map.put("view_id", getViewResourceName(view));
        // For checkable views the map also gets "true" or "false" from isChecked at the moment
        // this runs.
        if (view instanceof CompoundButton){
            CompoundButton flagBt = (CompoundButton) view;
            map.put("view_checked_status", String.valueOf(flagBt.isChecked()));
        }
        map.put("view_content", getViewContent(view));
        Activity activity = getActivity(view);
        if (null != activity) {
            map.put("activity", activity.getClass().getCanonicalName());
        }
        reportEvent("key_track_click", map);
    }

    public static void trackViewClickAt(View view, int page) {
        if (view == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("view_type", view.getClass().getCanonicalName());
        map.put("view_id", getViewResourceName(view));
        // Locale.ROOT keeps the digits ASCII on any device locale, so page 3 is always sent as
        // "3".
        map.put("view_position", String.format(Locale.ROOT, "%d", page));
        Activity activity = getActivity(view);
        if (null != activity) {
            map.put("activity", activity.getClass().getCanonicalName());
        }
        reportEvent("key_track_click", map);
    }

    public static void hookViewPager(final ViewPager view) {
        // A new page-change listener is added on every call, so each call means one more report
        // per page selection; hookClickListeners relies on the listener mark to call this once per
        // view. Only onPageSelected reports, with the selected index as view_position.
        view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ClickTracker.trackViewClickAt(view, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static void hookHwViewPager(final HwViewPager view) {
        // Same as hookViewPager, for HwViewPager's own listener type.
        view.addOnPageChangeListener(new HwViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ClickTracker.trackViewClickAt(view, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * init
     *
     * @param app           app
     * @param eventListener eventListener
     */
    public static void init(Application app, EventListener2 eventListener) {
        if (null == app) {
            return;
        }

        // A null app leaves the reporter unset; calling init twice registers two trackers, and
        // each page event would then be reported twice.
        eventReporter = eventListener;
        // 监听Activity生命周期
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    /**
     * trackPageDuration
     *
     * @param eventId  eventId
     * @param activity activity
     * @param duration duration
     */
    public static void trackPageDuration(String eventId, Activity activity, long duration) {
        if (null == activity) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("activity", activity.getClass().getName());
        // A zero duration, as when no resume time was recorded, leaves the duration key out
        // instead of sending "0".
        if (0 < duration) {
            map.put("key_page_duration", String.valueOf(duration));
        }

        reportEvent(eventId, map);
    }

    /**
     * @param view view
     */
    public static void markListenerAdded(View view) {
        if (null == view) {
            return;
        }

        // First slot free: store the marker there. First slot holding the marker: nothing to do.
        // First slot holding a foreign tag: try the second slot, and if that one is also taken the
        // view stays unmarked and is hooked again on the next pass.
        Object listener = view.getTag(KEY_IS_ADD_LISTENER);
        if (null == listener) {
            view.setTag(KEY_IS_ADD_LISTENER, HASHCODE_IS_ADD_LISTENER);
        } else if (!((listener instanceof Integer) && (int) listener == HASHCODE_IS_ADD_LISTENER)) {
            if (null == view.getTag(KEY_IS_ADD_LISTENER2)) {
                view.setTag(KEY_IS_ADD_LISTENER2, HASHCODE_IS_ADD_LISTENER);
            } else {
                Log.w(TAG, "setTagForViewAddListener fail");
            }
        }
    }

    public static boolean isHookedTag(Object listener) {
        return listener instanceof Integer && (int) listener == HASHCODE_IS_ADD_LISTENER;
    }

    public static boolean isSensitiveTag(Object tag) {
        return tag instanceof Integer && (int) tag == HASHCODE_SENSITIVE;
    }

    public static boolean shouldSkipView(View view) {
        // True when either tag slot holds the marker, i.e. markListenerAdded already ran for this
        // view.
        return isHookedTag(view.getTag(KEY_IS_ADD_LISTENER)) || isHookedTag(view.getTag(KEY_IS_ADD_LISTENER2));
    }

    public static void hookViewTree(View view) {
        if (view == null) {
            return;
        }

        // Returns before the child loop, so nothing inside this navigation view is hooked either.
        if (view instanceof HwBottomNavigationView){
            return;
        }

        // AdapterViews get item-level listeners; AutoCompleteTextView gets no listener wrapping at
        // all. Every other view goes through hookClickListeners.
        if (view instanceof AdapterView) {
            hookAdapterView(view);
        } else if (!(view instanceof AutoCompleteTextView)) {
            hookClickListeners(view);
        }

        // Depth first over all children, including those of AdapterViews, so visible rows are
        // hooked like any other views.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    hookViewTree(viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * hookAdapterView
     * @param view View view
     */
    public static void hookAdapterView(View view) {
        if (shouldSkipView(view)) {
            return;
        }

        // A Spinner is wrapped only when it already has a selection listener; the instanceof test
        // keeps a second pass from wrapping the wrapper.
        if (view instanceof Spinner) {
            AdapterView.OnItemSelectedListener existing = ((Spinner) view).getOnItemSelectedListener();
            if (existing != null && !(existing instanceof InstrumentedItemSelectedListener)) {
                ((Spinner) view).setOnItemSelectedListener(new InstrumentedItemSelectedListener(existing));
            }
        } else if (view instanceof ExpandableListView) {
            hookExpandableListView((ExpandableListView) view);

        } else if (view instanceof ListView || view instanceof GridView) {
            // Only ListView and GridView get an item-click wrapper here; other AdapterViews are
            // only marked.
            AdapterView.OnItemClickListener existing = ((AdapterView) view).getOnItemClickListener();
            if (existing != null && !(existing instanceof ItemClickDelegate)) {
                ((AdapterView) view).setOnItemClickListener(new ItemClickDelegate(existing));
            }

        }

        // The mark is set even when nothing was wrapped, so a listener set after this pass is not
        // picked up by later passes.
        markListenerAdded(view);
    }

    /**
     * hookExpandableListView
     * @param view ExpandableListView view
     */
    @SuppressLint("DiscouragedPrivateApi")
    public static void hookExpandableListView(@NonNull ExpandableListView view) {
        // The private field is looked up once and cached; the flag is set even on failure so the
        // lookup is not repeated.
        if (!groupClickHooked) {
            try {
                groupClickField = ExpandableListView.class.getDeclaredField("mOnGroupClickListener");
                groupClickField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "hookExpandableListView: failed to reflect field mOnGroupClickListener");
            }
            groupClickHooked = true;
        }
        if (null != groupClickField) {
            try {
                Object listener = groupClickField.get(view);
                // The instanceof test rejects both null (no listener set) and an existing
                // GroupClickListenerWrapper, so a listener is never wrapped twice.
                if (listener instanceof ExpandableListView.OnGroupClickListener
                        && !(listener instanceof GroupClickListenerWrapper)) {
                    ExpandableListView.OnGroupClickListener server = (ExpandableListView.OnGroupClickListener) listener;
                    view.setOnGroupClickListener(new GroupClickListenerWrapper(server));
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, "hookExpandableListView: failed to get field mOnGroupClickListener");
            }
        }
        // The child-click field goes through the same one-time lookup and no-double-wrap test as
        // the group-click field above.
        if (!childClickHooked) {
            try {
                childClickField = ExpandableListView.class.getDeclaredField("mOnChildClickListener");
                childClickField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "hookExpandableListView: failed to reflect field mOnChildClickListener");
            }
            childClickHooked = true;
        }
        if (null != childClickField) {
            try {
                Object listener = childClickField.get(view);
                if (listener instanceof ExpandableListView.OnChildClickListener
                        && !(listener instanceof InstrumentedChildClickListener)) {
                    ExpandableListView.OnChildClickListener server = (ExpandableListView.OnChildClickListener) listener;
                    view.setOnChildClickListener(new InstrumentedChildClickListener(server));
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, "hookExpandableListView: failed to get field OnChildClickListener");
            }
        }
    }

    /**
     * hookClickListeners
     * @param view View view
     */
    public static void hookClickListeners(View view) {
        if (shouldSkipView(view)) {
            return;
        }
        // The branches form one else-if chain: a view with an unwrapped click listener gets only
        // that wrapped, so for example a CheckBox with a click listener keeps its checked-change
        // listener as is.
        View.OnClickListener clickListener = getOnClickListener(view);
        if (clickListener != null && !(clickListener instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(clickListener));
        } else if (view instanceof CompoundButton) {
            CompoundButton.OnCheckedChangeListener checkedChangeListener
                    = getOnCheckedChangeListener((CompoundButton) view);
            if (null != checkedChangeListener && !(checkedChangeListener instanceof CheckedChangeListenerWrapper)) {
                ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListenerWrapper(
                    checkedChangeListener));
            }
        } else if (view instanceof RadioGroup) {
            RadioGroup.OnCheckedChangeListener checkedChangeListener
                    = getRadioGroupOnCheckedChangeListener((RadioGroup) view);
            if (checkedChangeListener != null && !(checkedChangeListener instanceof CheckedChangeDelegate)) {
                ((RadioGroup) view).setOnCheckedChangeListener(new CheckedChangeDelegate(checkedChangeListener));
            }
        } else if (view instanceof RatingBar) {
            // RatingBar exposes a public getter, so no reflection is needed for it.
            RatingBar.OnRatingBarChangeListener ratingBarChangeListener = ((RatingBar) view)
                    .getOnRatingBarChangeListener();
            if (ratingBarChangeListener != null && !(ratingBarChangeListener instanceof RatingBarListenerWrapper)) {
                ((RatingBar) view).setOnRatingBarChangeListener(new RatingBarListenerWrapper(ratingBarChangeListener));
            }
        } else if (view instanceof SeekBar) {
            SeekBar.OnSeekBarChangeListener seekBarChangeListener = getOnSeekBarChangeListener((SeekBar) view);
            if (null != seekBarChangeListener && !(seekBarChangeListener instanceof SeekBarListenerWrapper)) {
                ((SeekBar) view).setOnSeekBarChangeListener(new SeekBarListenerWrapper(seekBarChangeListener));
            }
        } else if (view instanceof ViewPager) {
            // Adds a page-change listener; the mark set below keeps later passes from adding
            // another.
            hookViewPager((ViewPager) view);
        } else if (view instanceof HwViewPager) {
            hookHwViewPager((HwViewPager) view);
        }
        markListenerAdded(view);
    }

    /**
     * 获取CompoundButton的{@link CompoundButton.OnCheckedChangeListener}接口
     *
     * @param button CompoundButton
     * @return CompoundButton.OnCheckedChangeListener的实例
     */
    @SuppressLint("DiscouragedPrivateApi")
    @Nullable
    public static CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(
        @NonNull CompoundButton button) {
        // Cached one-time reflective lookup, as in hookExpandableListView; the result is null when
        // the field is missing, unreadable or unset.
        if (!checkedChangeHooked) {
            try {
                checkedChangeField = CompoundButton.class.getDeclaredField("mOnCheckedChangeListener");
                checkedChangeField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "getOnCheckedChangeListener: failed to reflect field mOnCheckedChangeListener");
            }
            checkedChangeHooked = true;
        }
        if (checkedChangeField != null) {
            try {
                Object listener = checkedChangeField.get(button);
                if (listener instanceof CompoundButton.OnCheckedChangeListener) {
                    return (CompoundButton.OnCheckedChangeListener) listener;
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, "getOnCheckedChangeListener: failed to get field mOnCheckedChangeListener");
            }
        }
        return null;
    }

    /**
     * @param group RadioGroup
     * @return RadioGroup.OnCheckedChangeListener
     */
    @SuppressLint("DiscouragedPrivateApi")
    @Nullable
    public static RadioGroup.OnCheckedChangeListener getRadioGroupOnCheckedChangeListener(
        @NonNull RadioGroup group) {
        // Same cached lookup for RadioGroup's private listener field.
        if (!radioGroupHooked) {
            try {
                radioGroupField = RadioGroup.class.getDeclaredField("mOnCheckedChangeListener");
                radioGroupField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "getRadioGroupOnCheckedChangeListener: failed to reflect field mOnCheckedChangeListener");
            }
            radioGroupHooked = true;
        }
        if (null != radioGroupField) {
            try {
                Object listener = radioGroupField.get(group);
                if (listener instanceof RadioGroup.OnCheckedChangeListener) {
                    return (RadioGroup.OnCheckedChangeListener) listener;
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, "getRadioGroupOnCheckedChangeListener: failed to get field mOnCheckedChangeListener");
            }
        }
        return null;
    }

    /**
     * getOnClickListener
     * @param view view
     * @return OnClickListener OnClickListener
     */
    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    @Nullable
    public static View.OnClickListener getOnClickListener(@NonNull View view) {
        // The public check avoids reflection entirely for views with no click listener.
        if (!view.hasOnClickListeners()) {
            return null;
        }
        // The click listener sits two steps deep: getListenerInfo returns the View's listener
        // holder, and mOnClickListener is read from that holder; both handles are cached once, and
        // either one missing makes this method return null for good.
        if (!listenerInfoHooked) {
            try {
                getListenerInfoMethod = View.class.getDeclaredMethod("getListenerInfo");
                getListenerInfoMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.e(TAG, "getOnClickListener: failed to reflect method getListenerInfo");
            }
            listenerInfoHooked = true;
        }
        if (getListenerInfoMethod == null) {
            return null;
        }
        if (!clickListenerHooked) {
            try {
                Class<?> listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
                clickListenerField = listenerInfoClass.getDeclaredField("mOnClickListener");
                clickListenerField.setAccessible(true);
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                Log.e(TAG, "getOnClickListener: failed to reflect field mOnClickListener");
            }
            clickListenerHooked = true;
        }

        if (null == clickListenerField) {
            return null;
        }
        try {
            // Invokes getListenerInfo on this view, then reads the cached field from the returned
            // holder.
            Object listener = clickListenerField.get(getListenerInfoMethod.invoke(view));
            if (listener instanceof View.OnClickListener) {
                return (View.OnClickListener) listener;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "getOnClickListener: failed to get field mOnClickListener");
        }
        return null;
    }

    /**
     * @param seekBar SeekBar seekBar
     * @return OnSeekBarChangeListener OnSeekBarChangeListener
     */
    @SuppressLint("DiscouragedPrivateApi")
    @Nullable
    public static SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener(@NonNull SeekBar seekBar) {
        // Same cached one-time lookup for the seek bar's private listener field.
        if (!seekBarHooked) {
            try {
                seekBarField = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
                seekBarField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "getOnSeekBarChangeListener: failed to reflect field mOnSeekBarChangeListener");
            }
            seekBarHooked = true;
        }
        if (null != seekBarField) {
            try {
                Object listener = seekBarField.get(seekBar);
                if (listener instanceof SeekBar.OnSeekBarChangeListener) {
                    return (SeekBar.OnSeekBarChangeListener) listener;
                }

            } catch (IllegalAccessException e) {
                Log.e(TAG, "getOnSeekBarChangeListener: failed to get field mOnSeekBarChangeListener");
            }
        }
        return null;
    }

    /**
     * get view resource name
     *
     * @param view view
     * @return view resource name
     */
    public static String getViewResourceName(View view) {
        // Returns the entry part of the id's resource name, e.g. "submit" for R.id.submit, or null
        // when there is no id, context or Resources.
        int viewId = view.getId();
        if (viewId == View.NO_ID) {
            return null;
        }

        Context context = view.getContext();
        if (context == null) {
            return null;
        }

        Resources r = context.getResources();
        if (r == null) {
            return null;
        }

        String resourceName = null;
        try {
            // Ids with no resource entry, such as ones from View.generateViewId, throw
            // NotFoundException and yield null.
            resourceName = r.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "resources not found");
        }

        return resourceName;
    }

    /**
     * get view content
     *
     * @param view view
     * @return view content
     */
    public static String getViewContent(View view) {
        // Typed input is never read: an EditText yields null before any text is touched.
        if (view == null || view instanceof EditText) { //输入框不适用
            return null;
        }

        String content = null;
        boolean needDesensitized = true;

        // The order of branches matters: Button and its subclasses such as CheckBox and
        // RadioButton are TextViews and must be caught first, and RadioGroup must come before the
        // general ViewGroup case because it is a ViewGroup too.
        if (view instanceof Button) {
            content = getButtonText((Button) view);
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A marker tag in either sensitive slot, or an error text equal to "notReport",
            // replaces the text with "***", and that value skips masking.
            if (isSensitiveTag(textView.getTag(KEY_SENSITIVE))
                    || isSensitiveTag(textView.getTag(KEY_SENSITIVE - 1))
                    || TextUtils.equals("notReport", textView.getError())) {
                return "***";
            }

            // Empty text falls back to the content description, and to "" when that is also
            // missing.
            content = null == textView.getText() ? "" : textView.getText().toString();
            if (TextUtils.isEmpty(content)) {
                content = null != textView.getContentDescription() ? textView.getContentDescription().toString() : "";
            }
            // This input type exempts the text from DataMaskUtil.maskSensitive; every other TextView goes through
            // it.
            if (textView.getInputType() == HASHCODE_TRACKING_AGENT_IS_ADDED) {
                needDesensitized = false;
            }
        } else if (view instanceof ImageView) {
            content = null == view.getContentDescription() ? "" : view.getContentDescription().toString();
        } else if (view instanceof RadioGroup) {
            content = getRadioGroupCheckedText(view);
        } else if (view instanceof RatingBar) {
            content = String.valueOf(((RatingBar) view).getRating());
        } else if (view instanceof SeekBar) {
            SeekBar seekBar = (SeekBar) view;
            content = String.valueOf(seekBar.getProgress());
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            content = collectDisplayText(new StringBuilder(), viewGroup);
            needDesensitized = false;
        } else {
            Log.w(TAG, "no need get content");
        }


        // When no branch matched, content is still null here and DataMaskUtil.maskSensitive receives null.
        if (needDesensitized) {
            return DataMaskUtil.maskSensitive(content);
        } else {
            return content;
        }
    }

    public static String getButtonText(Button button) {
        // A Button's own text wins; with empty text the visible text of its parent's subtree is
        // used, and if that is also empty, the grandparent's.
        if (!TextUtils.isEmpty(button.getText())) { // 在Button为Null或""的情况下,请转向下面代码
            return button.getText().toString();
        }

        String content = "";
        ViewParent parent = button.getParent();
        if (parent instanceof ViewGroup) {
            // collectVisibleText reads leaves through getViewText, which takes a Button's own text
            // only, so an empty Button met in that walk does not start another parent walk.
            content = collectVisibleText(new StringBuilder(), (ViewGroup) parent);
            if (TextUtils.isEmpty(content)) {
                ViewParent grandpa = parent.getParent();
                if (grandpa instanceof ViewGroup) {
                    content = collectVisibleText(new StringBuilder(), (ViewGroup) grandpa);
                }
            }
        }
        return content;
    }

    public static String getRadioGroupCheckedText(View view) {
        RadioGroup group = (RadioGroup) view;

        // The checked button is looked up in the whole Activity; getCheckedRadioButtonId returns
        // -1 when nothing is checked, the lookup then finds no RadioButton, and "" is returned.
        Activity activity = getActivity(view);
        if (activity == null) {
            return "";
        }

        View radioView = activity.findViewById(group.getCheckedRadioButtonId());
        if (!(radioView instanceof RadioButton)) {
            return "";
        }

        RadioButton radioButton = (RadioButton) radioView;
        if (radioButton.getText() != null) {
            return radioButton.getText().toString();
        }
        return "";
    }

    /**
     * Method get Activity from View
     *
     * @param view view
     * @return activity 不一定不为null 使用前,请自行检测
     */

    @Nullable
    public static Activity getActivity(@NonNull View view) {
        // Views inflated with a wrapping context, such as a ContextThemeWrapper around an
        // Activity, are unwrapped via getBaseContext until an Activity or a non-wrapper is
        // reached; an Application context ends the walk and gives null.
        Context context = view.getContext();
        if (context == null) {
            return null;
        }

        if (context instanceof Activity) {
            return (Activity) context;
        }

        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * reportEvent
     *
     * @param eventId  eventId
     * @param strRight strRight
     */
    public static void reportEvent(String eventId, LinkedHashMap<String, String> strRight) {
        // Events go straight to the reporter on the caller's thread; before init they are dropped
        // without trace.
        if (eventReporter != null) {
            eventReporter.onEvent(eventId, strRight);
        }
    }

    /**
     * 获取与所点击View相邻的(兄弟View)的文字,在与所点击View放在同一个ViewGroup下
     *
     * @param stringBuilder stringBuilder
     * @param view view
     * @return String
     */
    public static String collectVisibleText(StringBuilder stringBuilder, View view) {
        // Appends the text of every visible leaf in the subtree to the same builder, depth first
        // and with no separator, so labels "OK" and "Cancel" become "OKCancel"; invisible or gone
        // views and their subtrees are skipped.
        if (null == view) {
            return stringBuilder.toString();
        }

        if (!(view instanceof ViewGroup)) {
            return stringBuilder.toString();
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = viewGroup.getChildAt(index);
            if (null == child) {
                continue;
            }
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }

            if (!(child instanceof ViewGroup)) { //兄弟View,不需要递归
                String childContent = getViewText(child);
                if (!TextUtils.isEmpty(childContent)) {
                    stringBuilder.append(childContent);
                }
                continue;
            }

            // The recursive call writes into the shared builder; its return value is not needed
            // here.
            collectVisibleText(stringBuilder, child);
        }

        return stringBuilder.toString();
    }

    /**
     * get view text
     * collectVisibleText中调用,所以不需要再次检查view是否嵌套ViewGroup
     *
     * @param view view
     * @return view text
     */
    public static String getViewText(View view) {
        // Same rules as getViewContent for TextViews and images, without the RadioGroup,
        // RatingBar, SeekBar and ViewGroup cases; any other view gives null passed to the masking
        // call.
        if (view == null || view instanceof EditText) {
            return null;
        }

        String text = null;
        boolean needDesensitized = true;

        if (view instanceof Button) {
            Button button = (Button) view;
            text = null == button.getText() ? "" : button.getText().toString();
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (isSensitiveTag(textView.getTag(KEY_SENSITIVE))
                    || isSensitiveTag(textView.getTag(KEY_SENSITIVE - 1))
                    || TextUtils.equals("notReport", textView.getError())) {
                return "***";
            }
            text = null == textView.getText() ? "" : textView.getText().toString();
            if (TextUtils.isEmpty(text)) {
                text = null != textView.getContentDescription() ? textView.getContentDescription().toString() : "";
            }
            if (textView.getInputType() == HASHCODE_TRACKING_AGENT_IS_ADDED) {
                needDesensitized = false;
            }
        } else if (view instanceof ImageView) {
            text = null != view.getContentDescription() ? view.getContentDescription().toString() : "";
        } else {
            Log.i(TAG, "no need get Content");
        }
        if (needDesensitized) {
            return DataMaskUtil.maskSensitive(text);
        } else {
            return text;
        }
    }

    /**
     * track ItemClick,采集View的内容
     *
     * @param parent   AdapterView
     * @param view     View
     * @param position int
     */
    public static void trackItemClick(AdapterView<?> parent, View view, int position) {
        if (null == parent || null == view) {
            return;
        }

        // view_type and view_id describe the list, not the row; the row's position goes in
        // view_position.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("view_type", parent.getClass().getCanonicalName());
        map.put("view_id", getViewResourceName(parent));
        map.put("view_position", String.valueOf(position));

        StringBuilder stringBuilder = new StringBuilder();
        // The clicked row's visible text, joined depth first through getViewContent; an empty
        // result leaves view_content out of the map.
        String content = collectDisplayText(stringBuilder, view);

        if (!TextUtils.isEmpty(content)) {
            map.put("view_content", content);
        }

        Activity activity = getActivity(parent);
        if (null != activity) {
            map.put("activity", activity.getClass().getCanonicalName());
        }

        reportEvent("key_track_click", map);
    }

    /**
     * track ItemClick In Expend,采集View的内容
     *
     * @param parent        AdapterView
     * @param view          View
     * @param groupPosition int 父ListView的位置
     * @param childPosition int 子ListView的位置
     */
    public static void trackItemClickWithPosition(AdapterView<?> parent, View view, int groupPosition,
        int childPosition) {
        if (null == parent || null == view) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("view_type", parent.getClass().getCanonicalName());
        map.put("view_id", getViewResourceName(parent));
        // AdapterView.INVALID_POSITION is -1, so group 2 with child 5 gives "2:5", while a
        // group-only click with child -1 gives "2".
        if (childPosition > AdapterView.INVALID_POSITION) {
            map.put("view_position", String.format(Locale.ROOT, "%d:%d", groupPosition, childPosition));
        } else {
            map.put("view_position", String.format(Locale.ROOT, "%d", groupPosition));
        }

        StringBuilder stringBuilder = new StringBuilder();
        String content = collectDisplayText(stringBuilder, view);
        if (!TextUtils.isEmpty(content)) {
            map.put("view_content", content);
        }

        Activity activity = getActivity(parent);
        if (null != activity) {
            map.put("activity", activity.getClass().getCanonicalName());
        }

        reportEvent("key_track_click", map);
    }

    /**
     * Like collectVisibleText, but leaves are read through getViewContent, so buttons fall back to
     * their parents' text and radio groups, rating bars and seek bars report their state.
     */
    public static String collectDisplayText(StringBuilder stringBuilder, View view) {
        if (null == view) {
            return stringBuilder.toString();
        }

        // A single non-group view is read directly instead of walked.
        if (!(view instanceof ViewGroup)) {
            // getViewContent may return null, and empty content is not appended.
            String content = getViewContent(view);
            if (!TextUtils.isEmpty(content)) {
                stringBuilder.append(content);
            }
            return stringBuilder.toString();
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = viewGroup.getChildAt(index);
            if (null == child) {
                continue;
            }
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }

            if (!(child instanceof ViewGroup)) {
                String content = getViewContent(child);
                if (!TextUtils.isEmpty(content)) {
                    stringBuilder.append(content);
                }
                continue;
            }

            collectDisplayText(stringBuilder, child);
        }

        return stringBuilder.toString();
    }

    /**
     * track ViewClick
     *
     * @param parent view
     * @param child  content
     */
    public static void trackViewContent(View parent, String child) {
        // The given text is reported as passed in, without masking.
        if (null == parent) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("view_type", parent.getClass().getCanonicalName());
        map.put("view_id", getViewResourceName(parent));
        map.put("view_content", child);

        Activity activity = getActivity(parent);
        if (null != activity) {
            map.put("activity", activity.getClass().getCanonicalName());
        }

        reportEvent("key_track_click", map);
    }

    /**
     * Activity callbacks of the click tracker: hooks the click listeners of each resumed page's
     * views (again whenever its layout changes) and reports how long the page stayed in front.
     */
    public static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Event id used for every page-duration report from this tracker.
         */
        private static final String PAGE_EVENT_ID = "key_track_page";

        /**
         * Weak keys let a finished Activity be collected even when the pause or destroy callback
         * did not remove its entry.
         */
        private final Map<Activity, Long> resumeTimes = new WeakHashMap<>();

        private final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new WeakHashMap<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // elapsedRealtime is monotonic and unaffected by wall-clock changes, so the later
            // difference is a true interval.
            resumeTimes.put(activity, SystemClock.elapsedRealtime());
            final View decorView = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            // Hooks the current tree once now; the layout listener rehooks after each layout so
            // views added later are covered, and marked views are skipped cheaply.
            hookViewTree(decorView);
            ViewTreeObserver.OnGlobalLayoutListener listener = () -> hookViewTree(decorView);
            // The listener is stored so onActivityPaused can remove the same instance; without
            // removal every resume would add one more listener to the tree.
            layoutListeners.put(activity, listener);
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Removing the layout listener stops rehooking while the Activity is not in front.
            ViewTreeObserver.OnGlobalLayoutListener listener = layoutListeners.remove(activity);
            if (listener != null && activity.getWindow() != null) {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
            Long resumeTime = resumeTimes.remove(activity);
            // For example, resumed at 10000 ms and paused at 13500 ms gives 3500; with no recorded
            // resume the duration is 0 and trackPageDuration omits it.
            long duration = resumeTime == null ? 0 : SystemClock.elapsedRealtime() - resumeTime;
            trackPageDuration(PAGE_EVENT_ID, activity, duration);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Drops any entries still held for the Activity.
            resumeTimes.remove(activity);
            layoutListeners.remove(activity);
        }
    }
}

/*
 * Turns UI interactions into tracking events and forwards them to one registered React Native
 * callback, as a key plus an ordered string map. trackViewClick finds a view by id in the current
 * activity through EventTrackingUtils. It adds the stored title and screen name, then derives
 * readable content from the view. trackViewScreen builds a resume event from a screen name and
 * page params, and trackMainPageTab sends a click with content the caller supplies. Content
 * extraction branches on the view type. For buttons without text and for containers, it walks the
 * visible descendants and joins their text. Nothing is sent until a callback has been registered.
 */
package com.huawei.smarthome.content.speaker.core.eventtracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.core.eventtracking.callback.ReactNativeOnEventCallback;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EventTrackingAgent
 *
 */
public class EventTrackingAgent {
    private static final String TAG = EventTrackingAgent.class.getSimpleName();

    /**
     * Key of the click events sent by trackMainPageTab and trackViewClick.
     */
    private static final String TRACK_CLICK = "key_track_click";

    /**
     * Key of the screen events sent by trackViewScreen.
     */
    private static final String TRACK_RESUME = "key_track_onresume";

    private static final String VIEW_CONTENT = "view_content";

    private static final String VIEW_ID = "view_id";

    private static final int DEFAULT_INITIAL_CAPACITY = 10;

    private static final Object LOCK = new Object();

    /**
     * Set at most once, because the first non-null registration wins and later calls leave it
     * unchanged.
     */
    private static ReactNativeOnEventCallback sOnEventCallback;

    private EventTrackingAgent() {
    }

    /**
     * Unwraps nested ContextWrapper layers through getBaseContext until an Activity is found. A
     * view inflated with a themed wrapper around an activity needs one step. A context chain that
     * ends in a non-wrapper without meeting an Activity yields null.
     */
    private static Activity getActivityFromView(View view) {
        Activity activity = null;
        if (view == null) {
            return null;
        }

        Context context = view.getContext();
        if (context == null) {
            return null;
        }

        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }

            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        return activity;
    }

    /**
     * Falls back in three stages: the button's own text, then the visible text under its parent,
     * then the visible text under its grandparent. The button itself is inside the parent it
     * walks, but it adds nothing because its text is empty.
     */
    private static String getButtonValidText(Button button) {
        String buttonText = "";
        if (!TextUtils.isEmpty(button.getText())) {
            buttonText = button.getText().toString();
            return buttonText;
        }

        ViewParent parent = button.getParent();
        if (parent instanceof ViewGroup) {
            StringBuilder buttonContent = new StringBuilder();
            buttonText = traverseParentContent(buttonContent, (ViewGroup) parent);
            if (TextUtils.isEmpty(buttonText)) {
                ViewParent grand = parent.getParent();
                if (grand instanceof ViewGroup) {
                    StringBuilder contentGrand = new StringBuilder();
                    buttonText = traverseParentContent(contentGrand, (ViewGroup) grand);
                }
            }
        }
        return buttonText;
    }

    /**
     * Appends only non-empty text, so null or blank children add nothing to the joined content.
     */
    private static void getChildViewText(StringBuilder content, View view) {
        String childViewText = getElementContent(view);
        if (!TextUtils.isEmpty(childViewText)) {
            content.append(childViewText);
        }
    }

    /**
     * The order of the checks matters. Button is tested before TextView, and RadioGroup before the
     * general ViewGroup, because each is a subclass of the later type. Views of any other type
     * give null, and the caller turns that into an empty string.
     */
    private static String getElementContent(View view) {
        if (view == null) {
            return null;
        }
        String content = null;

        if (view instanceof Button) {
            content = getButtonValidText((Button) view);
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            content = textView.getText() == null ? "" : textView.getText().toString();
            // For text views, visible text comes first, and the content description is used only
            // when the text is empty.
            if (!TextUtils.isEmpty(content)) {
                return content;
            }

            if (textView.getContentDescription() != null) {
                content = textView.getContentDescription().toString();
            } else {
                content = "";
            }

        } else if (view instanceof ImageView) {
            if (view.getContentDescription() != null) {
                content = view.getContentDescription().toString();
            } else {
                content = "";
            }
        } else if (view instanceof RadioGroup) {
            RadioGroup radioGroup = (RadioGroup) view;
            Activity activity = getActivityFromView(view);
            if (activity != null) {
                // The checked button is looked up across the whole activity, not only inside the
                // group. When nothing is checked, the id is -1, no view is found, and content
                // stays null.
                RadioButton radioButton = activity.findViewById(radioGroup.getCheckedRadioButtonId());
                if (radioButton != null && radioButton.getText() != null) {
                    content = radioButton.getText().toString();
                }
            }
        } else if (view instanceof RatingBar) {
            RatingBar ratingBar = (RatingBar) view;
            // A rating of 3.5 becomes "3.5". A SeekBar gives its integer progress, such as "40".
            content = String.valueOf(ratingBar.getRating());
        } else if (view instanceof SeekBar) {
            SeekBar seekBar = (SeekBar) view;
            content = String.valueOf(seekBar.getProgress());
        } else if (view instanceof ViewGroup) {
            StringBuilder sb = new StringBuilder();
            content = traverseViewContent(sb, view);
        } else {
            Log.warn(TAG, "no need get content");
        }
        return content;
    }

    /**
     * A text-only counterpart of getElementContent, used for leaves found while searching around a
     * button. TextViews get no content-description fallback here. Views other than buttons, text
     * views and images give null.
     */
    private static String getViewValidContent(View view) {
        String content = null;
        if (view == null) {
            return null;
        }
        if (view instanceof Button) {
            if (((Button) view).getText() != null) {
                content = ((Button) view).getText().toString();
            } else {
                content = "";
            }
        } else if (view instanceof TextView) {
            if (((TextView) view).getText() != null) {
                content = ((TextView) view).getText().toString();
            } else {
                content = "";
            }
        } else if (view instanceof ImageView) {
            if (view.getContentDescription() != null) {
                content = view.getContentDescription().toString();
            } else {
                content = "";
            }
        } else {
            Log.info(TAG, "no need get Content");
        }
        return content;
    }

    /**
     * Returns without doing anything until initReactNativeEventTracking has supplied a callback.
     */
    private static void onEvent(String strKeyCode, LinkedHashMap<String, String> map) {
        if (sOnEventCallback != null) {
            sOnEventCallback.onEvent(strKeyCode, map);
        }
    }

    /**
     * initReactNativeEventTracking
     *
     * @param onEventCallback ReactNativeOnEventCallback interface
     */
    public static void initReactNativeEventTracking(ReactNativeOnEventCallback onEventCallback) {
        synchronized (LOCK) {
            if (sOnEventCallback == null) {
                sOnEventCallback = onEventCallback;
            }
        }
    }

    /**
     * trackMainPageTab
     *
     * @param viewId viewId arg
     * @param content content arg
     */
    public static void trackMainPageTab(String viewId, String content) {
        // Empty content suppresses the event. The view id may be null and is still stored.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>(DEFAULT_INITIAL_CAPACITY);
        map.put(VIEW_ID, viewId);
        map.put(VIEW_CONTENT, content);
        onEvent(TRACK_CLICK, map);
    }

    /**
     * trackViewClick
     *
     * @param viewId viewId arg
     */
    public static void trackViewClick(int viewId) {
        // The view resolves only while an activity is remembered as current by EventTrackingUtils,
        // and it must be found by id inside that activity.
        View view = EventTrackingUtils.getViewByTag(viewId);
        if (view == null) {
            return;
        }
        LinkedHashMap<String, String> propertyMap = new LinkedHashMap<>(DEFAULT_INITIAL_CAPACITY);
        // Title and screen name come from what EventTrackingUtils last restored for the current
        // activity. Keys whose value is null are left out.
        if (EventTrackingUtils.getTitle() != null) {
            propertyMap.put("title", EventTrackingUtils.getTitle());
        }
        if (EventTrackingUtils.getScreenName() != null) {
            propertyMap.put("screen_name", EventTrackingUtils.getScreenName());
        }
        String elementContent = getElementContent(view);
        // A null result is replaced by an empty string, so view_content is always present in a
        // click event.
        elementContent = elementContent == null ? "" : elementContent;
        propertyMap.put(VIEW_CONTENT, elementContent);
        onEvent(TRACK_CLICK, propertyMap);
    }

    /**
     * trackViewScreen
     *
     * @param screenName screenName arg
     * @param pageParams pageParams arg
     */
    public static void trackViewScreen(String screenName, JSONObject pageParams) {
        // A screen_name in pageParams overrides the argument, and the title defaults to the screen
        // name. For example, "home" with {"title":"Home page"} gives screen_name "home" and title
        // "Home page", while "home" with no params gives "home" for both. The resolved values are
        // also written back into the passed pageParams.
        try {
            if (pageParams == null) {
                pageParams = new JSONObject();
            }
            if (pageParams.has("screen_name")) {
                screenName = pageParams.getString("screen_name");
            }
            String title = screenName;
            if (pageParams.has("title")) {
                title = pageParams.getString("title");
            }
            LinkedHashMap<String, String> propertyMap = new LinkedHashMap<>(DEFAULT_INITIAL_CAPACITY);
            if (screenName != null) {
                pageParams.put("screen_name", screenName);
                propertyMap.put("screen_name", screenName);
            }
            if (title != null) {
                pageParams.put("title", title);
                propertyMap.put("title", title);
            }
            onEvent(TRACK_RESUME, propertyMap);
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "trackViewScreen, JSONException");
        }
    }

    /**
     * Depth-first walk over the visible children, which appends the non-empty text of each
     * non-container leaf. Children that are invisible or gone, and their whole subtrees, are
     * skipped.
     */
    private static String traverseParentContent(StringBuilder buttonContent, View view) {
        if (view == null) {
            return buttonContent.toString();
        }
        if (!(view instanceof ViewGroup)) {
            return buttonContent.toString();
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView != null && childView.getVisibility() == View.VISIBLE) {
                if (childView instanceof ViewGroup) {
                    // The return value is ignored because the recursion writes into the shared
                    // builder.
                    traverseParentContent(buttonContent, childView);
                } else {
                    String errorInfo = getViewValidContent(childView);
                    if (!TextUtils.isEmpty(errorInfo)) {
                        buttonContent.append(errorInfo);
                    }
                }
            }
        }
        return buttonContent.toString();
    }

    /**
     * Like traverseParentContent, but each leaf goes through getElementContent. Leaves therefore
     * get content descriptions, ratings and button fallbacks, and a text-less button leaf can in
     * turn search its own parent.
     */
    private static String traverseViewContent(StringBuilder content, View view) {
        if (view == null) {
            return content.toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View childView = viewGroup.getChildAt(i);
                if (childView == null) {
                    continue;
                }
                if (childView.getVisibility() == View.VISIBLE) {
                    if (childView instanceof ViewGroup) {
                        traverseViewContent(content, childView);
                    } else {
                        getChildViewText(content, childView);
                    }
                }
            }
        } else {
            content.append(getElementContent(view));
        }
        return content.toString();
    }
}

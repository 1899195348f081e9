/*
 * Turns Android views into readable text for usage tracking and builds the key-value maps that
 * trackClick and trackScreen pass to trackEvent. Text comes from walking view trees depth first,
 * visiting only visible children. getViewContent reads raw text from leaf views. getViewText adds
 * fallbacks such as content descriptions, the checked radio button, rating and progress values,
 * and the text of nearby views for a button without text. Click events take their view, title and
 * screen name from PageTracker. Screen events take them from the given name and optional JSON
 * properties.
 */
package cafebabe;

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

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingUtil {

    public static final String TAG = "z34";

    public static final Object LOCK = new Object();

    /**
     * Appends to the shared builder and returns its contents. A non-group view adds nothing.
     * Children are visited in index order; only those with visibility 0 (VISIBLE) count, and
     * nested groups are handled recursively. Leaves go through getViewContent, so only their raw
     * text is used.
     */
    public static String collectText(StringBuilder sb, View view) {
        if (view == null) {
            return sb.toString();
        }
        if (!(view instanceof ViewGroup)) {
            return sb.toString();
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt != null && childAt.getVisibility() == 0) {
                if (childAt instanceof ViewGroup) {
                    collectText(sb, childAt);
                } else {
                    String viewContent = getViewContent(childAt);
                    if (!TextUtils.isEmpty(viewContent)) {
                        sb.append(viewContent);
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Goes through the chain of ContextWrapper base contexts until it finds an Activity. It
     * returns null as soon as a context is neither an Activity nor a wrapper.
     */
    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    /**
     * button must not be null. A button without text takes the visible text of its parent, or of
     * its grandparent if that is empty too. For example, an empty button next to a TextView "Save"
     * in the same layout gives "Save". This path uses collectText rather than getViewText, so it
     * never calls getButtonText again.
     */
    public static String getButtonText(Button button) {
        String str;
        if (!TextUtils.isEmpty(button.getText())) {
            return button.getText().toString();
        }
        ViewParent parent = button.getParent();
        if (parent instanceof ViewGroup) {
            str = collectText(new StringBuilder(), (ViewGroup) parent);
            if (TextUtils.isEmpty(str)) {
                ViewParent parent2 = parent.getParent();
                if (parent2 instanceof ViewGroup) {
                    str = collectText(new StringBuilder(), (ViewGroup) parent2);
                }
            }
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Works like collectText, but leaves go through getViewText, so descriptions, radio choices,
     * ratings and progress are included. A non-group root has its own text appended.
     */
    public static String collectAllText(StringBuilder sb, View view) {
        if (view == null) {
            return sb.toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null && childAt.getVisibility() == 0) {
                    if (childAt instanceof ViewGroup) {
                        collectAllText(sb, childAt);
                    } else {
                        appendViewText(sb, childAt);
                    }
                }
            }
        } else {
            sb.append(getViewText(view));
        }
        return sb.toString();
    }

    public static void appendViewText(StringBuilder sb, View view) {
        String viewText = getViewText(view);
        if (!TextUtils.isEmpty(viewText)) {
            sb.append(viewText);
        }
    }

    public static String getViewText(View view) {
        String str = null;
        if (view == null) {
            return null;
        }
        // Button is checked before TextView because Button extends TextView and needs its own
        // fallback.
        if (view instanceof Button) {
            return getButtonText((Button) view);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text == null) {
                str = "";
            } else {
                str = text.toString();
            }
            // An empty text falls back to the content description, or "" if there is none.
            return TextUtils.isEmpty(str) ? textView.getContentDescription() != null ? textView.getContentDescription().toString() : "" : str;
        } else if (view instanceof ImageView) {
            return view.getContentDescription() != null ? view.getContentDescription().toString() : "";
        } else if (view instanceof RadioGroup) {
            RadioGroup radioGroup = (RadioGroup) view;
            // The checked button is found by id through the hosting Activity. A view with no
            // Activity, or with no checked button, gives null.
            Activity activity = getActivity(view);
            if (activity != null) {
                RadioButton radioButton = (RadioButton) activity.findViewById(radioGroup.getCheckedRadioButtonId());
                if (!(radioButton == null || radioButton.getText() == null)) {
                    return radioButton.getText().toString();
                }
            }
            // RadioGroup is a ViewGroup, so it has to be tested before the ViewGroup branch below.
            return null;
        } else if (view instanceof RatingBar) {
            // The rating is a float, so 3.5 stars becomes "3.5".
            return String.valueOf(((RatingBar) view).getRating());
        } else {
            if (view instanceof SeekBar) {
                return String.valueOf(((SeekBar) view).getProgress());
            }
            if (view instanceof ViewGroup) {
                return collectAllText(new StringBuilder(), view);
            }
            EventLogger.info(TAG, "no need get content");
            return null;
        }
    }

    /**
     * Unlike getViewText there are no fallbacks. Buttons and TextViews give their text, or "" when
     * it is null; ImageViews give their description or ""; every other view gives null.
     */
    public static String getViewContent(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof Button) {
            Button button = (Button) view;
            if (button.getText() != null) {
                return button.getText().toString();
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText() != null) {
                return textView.getText().toString();
            }
        } else if (!(view instanceof ImageView)) {
            EventLogger.debug(TAG, "no need get Content");
            return null;
        } else if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        return "";
    }

    public static void trackClick(int i) {
        // Nothing is recorded when no view is registered for this tag.
        View viewByTag = PageTracker.getViewByTag(i);
        if (viewByTag != null) {
            // A LinkedHashMap keeps the keys in insertion order: title, screen_name, view_content.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            if (PageTracker.getTitle() != null) {
                linkedHashMap.put("title", PageTracker.getTitle());
            }
            if (PageTracker.getScreenName() != null) {
                linkedHashMap.put("screen_name", PageTracker.getScreenName());
            }
            String viewText = getViewText(viewByTag);
            // A null text becomes "", so view_content is always present in the event.
            if (viewText == null) {
                viewText = "";
            }
            linkedHashMap.put("view_content", viewText);
            trackEvent("key_track_click", linkedHashMap);
        }
    }

    public static void trackScreen(String screenName, JSONObject properties) {
        LinkedHashMap<String, String> linkedHashMap;
        String title;
        try {
            // A null properties object is replaced by an empty one. A non-null one is changed in
            // place, because screen_name and title are written back into it.
            JSONObject json = properties == null ? new JSONObject() : properties;
            // screen_name from properties wins over the argument, and title defaults to that name.
            // For example, ("Home", {"title":"Main"}) gives screen_name "Home" and title "Main".
            String name = json.has("screen_name") ? json.getString("screen_name") : screenName;
            if (json.has("title")) {
                title = json.getString("title");
            } else {
                title = name;
            }
            linkedHashMap = new LinkedHashMap<>(10);
            if (name != null) {
                json.put("screen_name", name);
                linkedHashMap.put("screen_name", name);
            }
            if (title != null) {
                json.put("title", title);
                linkedHashMap.put("title", title);
            }
            trackEvent("key_track_onresume", linkedHashMap);
        } catch (JSONException | NumberFormatException e) {
            // When reading or writing the JSON fails, only this warning is logged and no event is
            // sent.
            EventLogger.warn(TAG, "trackViewScreen, JSONException");
        }
    }

    public static void trackEvent(String str, LinkedHashMap<String, String> linkedHashMap) {

    }
}

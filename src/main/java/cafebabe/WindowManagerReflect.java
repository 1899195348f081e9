/*
 * Detects whether the current activity's window shares its token with other windows, by reading
 * WindowManagerGlobal's private view and layout-params lists through reflection. getWindowList
 * fetches a named list field from the global instance. hasDuplicateWindow finds the activity's
 * decor view in the views list and takes the layout params at the same index. It then counts
 * params whose token matches this window; more than one match means a duplicate.
 */
package cafebabe;

import android.app.Activity;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Windows manager 反射类
 *
 */
public class WindowManagerReflect {
    private static final String TAG = WindowManagerReflect.class.getSimpleName();

    /**
     * 获取对应列表
     *
     * @param name 名称
     * @param <T> 列表类型
     * @return 列表
     */
    private static <T> ArrayList<T> getWindowList(String name) {
        // Every shown path returns a list rather than null. The list is empty when the name is
        // empty, any reflective step fails, or the field is not an ArrayList.
        ArrayList<T> windows = new ArrayList<>();
        if (TextUtils.isEmpty(name)) {
            return windows;
        }
        try {
            Class<?> cls = Class.forName("android.view.WindowManagerGlobal");
            Object instance = cls.getMethod("getInstance").invoke(null);
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            // The framework's own list object is returned, not a copy, and its element type is not
            // verified by the cast.
            Object object = field.get(instance);
            if (object instanceof ArrayList) {
                windows = (ArrayList<T>) object;
            }
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "getWindowViews error, class not found");
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "getWindowViews error, no such method");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "getWindowViews error, illegal access");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "getWindowViews error, invocation target");
        } catch (NoSuchFieldException e) {
            LogUtil4.errorWithFile(true, TAG, "getWindowViews error, noSuch field");
        }
        return windows;
    }

    /**
     * 判断是否有重复的窗口
     *
     * @param activity 当前的activity
     * @return 是否有重复的窗口
     */
    public static boolean hasDuplicateWindow(Activity activity) {
        if (activity == null) {
            return false;
        }
        View currentWindow = activity.getWindow().getDecorView();
        List<View> windows = getWindowList("mViews");
        if (windows == null) {
            return false;
        }

        // The loop does not break, so if the decor view appeared more than once, the last index
        // would win.
        int index = -1;
        for (int i = 0; i < windows.size(); i++) {
            if (windows.get(i) == currentWindow) {
                // 获取window所在列表中的位置
                index = i;
            }
        }

        if (index == -1) {
            return false;
        }

        // Relies on mParams being parallel to mViews, so the same index gives this window's layout
        // params.
        List<WindowManager.LayoutParams> layoutParams = getWindowList("mParams");
        if (layoutParams == null) {
            return false;
        }

        // Guards the unchecked element cast from getWindowList before reading the token field.
        if (!(layoutParams.get(index) instanceof WindowManager.LayoutParams)) {
            return false;
        }
        // Reference token for this window; every params entry is compared against it by identity,
        // not by equals.
        IBinder tokenBinder = layoutParams.get(index).token;
        // 统计token相同的window个数
        long matchCount = layoutParams.stream().map(WindowManagerReflect::toTokenList).filter(tokens -> {
            return matchesWindow(currentWindow, tokenBinder, tokens);
        }).count();
        // The count includes this window's own params entry, hence the threshold of more than one.
        // For example, its own entry plus one dialog sharing the token gives 2 and returns true.
        if (matchCount > 1) {
            return true;
        }
        return false;
    }

    /**
     * Wraps a single token in a one-element list so the stream can pass it to matchesWindow.
     */
    private static TokenList toTokenList(WindowManager.LayoutParams layoutParams) {
        TokenList tokens = new TokenList();
        tokens.add(layoutParams.token);
        return tokens;
    }

    /**
     * Compares the token by reference with either the decor view's window token or the reference
     * params token, so an entry matches through either one.
     */
    private static boolean matchesWindow(View currentWindow, IBinder tokenBinder, ArrayList tokens) {
        IBinder token = null;
        if (tokens.get(0) instanceof IBinder) {
            token = (IBinder) tokens.get(0);
        }
        // A null token never counts as a match, so windows without a token do not add to the
        // duplicate count.
        if (token != null && (token == currentWindow.getWindowToken() || token == tokenBinder)) {
            return true;
        } else {
            return false;
        }
    }
}

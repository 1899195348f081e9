package com.huawei.smarthome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import cafebabe.AppGlobals;

import localcloud.LocalCloud;
import localrouter.LocalRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The start command (README): runs the program in Robolectric as Android would, on a phone's screen (360 x 780
 * dp) set to China (the app's home market). Robolectric creates the Application of the manifest; this starts an activity (the launcher,
 * or -Dactivity=NAME with -Dextras=key=value;key=value) and follows the activities that it starts, handing each
 * result back to the activity that asked for it. Where a screen waits for the user, it does what a user does to go
 * on: it confirms the positive button of a dialog, a button that says to go on (agree, OK, next ...), the
 * suggested choice of a single-choice list, and allows the permissions asked for. It prints the view tree of
 * each screen shown and writes it to target/screen-NAME.png. Signed out on MainActivity, it signs in as a user
 * does (the home tab, its sign-in button) and shows the signed-in home tab (screen-MainActivity-signed-in.png);
 * then it clicks each tab button in turn and does the same for each tab. Not a test of the suite: run it with
 * -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartProgram {
    private static final int MAX_STEPS = 24;

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.huawei.smarthome.login.LauncherActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        startUp();
        Activity shown = run(intent, activity -> {
            print(activity.getWindow().getDecorView(), "");
            save(activity, activity.getClass().getSimpleName());
        });
        View signIn = shown.findViewById(R.id.tv_login);
        if (signIn != null && signIn.isShown()) {
            signIn(shown);
            print(shown.getWindow().getDecorView(), "");
            save(shown, shown.getClass().getSimpleName() + "-signed-in");
        }
        HwBottomNavigationView tabs = find(shown.getWindow().getDecorView(), HwBottomNavigationView.class);
        for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
            System.out.println("tab " + i + ": click");
            tabs.getChildAt(i).performClick();
            idle();
            print(shown.getWindow().getDecorView(), "");
            save(shown, shown.getClass().getSimpleName() + "-tab" + i);
        }
    }

    /**
     * The start behind the signature check: SmartHomeApp's onCreate stops at its signature check, which this
     * build does not pass (no signature or config entry is made for it), so the start puts the phone on Wi-Fi,
     * as a phone in use is, and runs the start-up that onCreate runs after the check. Before that it starts the
     * local cloud (stubs/localcloud), to which the grs.* settings point the app, gives the app a native library
     * folder as a phone does, and, as Android does, lets the app's own services that it binds (the home service,
     * the IoT core service) be created and answer.
     */
    public static SmartHomeApp startUp() throws Exception {
        String cloud = LocalCloud.start();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // the Wi-Fi's gateway, where the app reaches the home's router, is the local router (stubs/localrouter)
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = LocalRouter.address(LocalRouter.start(cloud));
        dhcp.serverAddress = dhcp.gateway;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        SmartHomeApp app = (SmartHomeApp) RuntimeEnvironment.getApplication();
        // as a phone's, the package manager lists the phone's features (a camera with its flash)
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(flash);
        // as on a phone, the app has a folder for its native libraries (this build ships none). A phone's process
        // has one Application, which the app's statics keep (App.getInstance(), AppGlobals); a JVM that runs
        // several tests makes one a test, so a later test's Application also gets the folder on the kept context
        // and the callbacks that fill the app's activity stack.
        String libraries = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        for (Context context : new Context[] {app, AppGlobals.getAppContext()}) {
            context.getApplicationInfo().nativeLibraryDir = libraries;
        }
        if (App.getInstance() != app) {
            app.registerLifecycleCallbacks();
        }
        // as Android does, a service of the app that it binds is created and hands over its binder
        System.setProperty("robolectric.bindRealServices", "true");
        app.startUp();
        idle();
        return app;
    }

    /**
     * Starts the intent's activity and follows the program from there until no screen moves on; each screen
     * shown is handed to the consumer. Returns the activity shown last.
     */
    public static Activity run(Intent first, Consumer<Activity> onScreen) throws Exception {
        return run(first, onScreen, null, null);
    }

    /**
     * As run, but stops before starting an activity of the class named stopAt, whose intent goes into
     * stopped[0].
     */
    public static Activity run(Intent first, Consumer<Activity> onScreen, String stopAt, Intent[] stopped)
        throws Exception {
        Deque<Activity> stack = new ArrayDeque<>();
        Deque<Intent> intents = new ArrayDeque<>();
        Deque<ActivityController<? extends Activity>> controllers = new ArrayDeque<>();
        Set<Object> acted = new HashSet<>();
        Intent next = first;
        for (int step = 0; step < MAX_STEPS; step++) {
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
                System.out.println("start: " + type.getName());
                controllers.push(Robolectric.buildActivity(type, next).setup());
                stack.push(controllers.peek().get());
                intents.push(next);
                idle();
            }
            Activity top = stack.peek();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("started outside the app: " + next);
                next = null;
                ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
                if (asked != null && acted.add(asked)) {
                    // the user allows what the screen asks for
                    System.out.println("permissions: allow " + String.join(", ", asked.requestedPermissions));
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                    idle();
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    if (next != null && next.getComponent() == null) {
                        next = null;
                    }
                }
            }
            if (next != null && next.getComponent().getClassName().equals(stopAt)) {
                stopped[0] = next;
                break;
            }
            if (next != null) {
                continue;
            }
            if (top.isFinishing() && stack.size() > 1) {
                System.out.println("finished: " + top.getClass().getName());
                stack.pop();
                controllers.pop().pause().stop().destroy();
                Intent asked = intents.pop();
                shadowOf(stack.peek()).receiveResult(asked, shadowOf(top).getResultCode(),
                    shadowOf(top).getResultIntent());
                idle();
                continue;
            }
            onScreen.accept(top);
            if (!actAsUser(top, acted)) {
                break;
            }
            idle();
        }
        return stack.peek();
    }

    /**
     * What a user does to go on: the positive button of the dialog shown, else the suggested (checked) item of
     * a single-choice list. Each dialog and screen is acted on once.
     */
    private static boolean actAsUser(Activity activity, Set<Object> acted) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && acted.add(dialog)) {
            if (dialog instanceof AlertDialog) {
                System.out.println("dialog: positive button");
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                return true;
            }
            if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                System.out.println("dialog: positive button");
                ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                return true;
            }
        }
        Button button = findButton(activity.getWindow().getDecorView(), acted);
        if (button != null && acted.add(button)) {
            System.out.println("button: " + button.getText());
            button.performClick();
            return true;
        }
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        if (list != null && list.getChoiceMode() == ListView.CHOICE_MODE_SINGLE && acted.add(activity)) {
            int position = Math.max(list.getCheckedItemPosition(), 0);
            System.out.println("list: item " + position);
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            return true;
        }
        return false;
    }

    /**
     * A shown, enabled button not pressed yet whose text says to go on (agree, OK, next, confirm, start,
     * continue, finish).
     */
    private static Button findButton(View view, Set<Object> acted) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof Button && view.isEnabled() && !acted.contains(view)
            && ((Button) view).getText().toString().toLowerCase(Locale.ROOT)
                .matches("(agree|ok|next|confirm|start|continue|finish).*")) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), acted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * What a user does to sign in: taps the home tab, then its sign-in button; the local account signs in
     * through the app's login managers against the local cloud, and the signed-in home loads from it.
     */
    public static void signIn(Activity main) throws InterruptedException {
        System.out.println("tab 0: click");
        find(main.getWindow().getDecorView(), HwBottomNavigationView.class).getChildAt(0).performClick();
        idle();
        System.out.println("button: sign in");
        main.findViewById(R.id.tv_login).performClick();
        for (int i = 0; i < 100 && DataBaseApi.getHmsLoginState() != 1; i++) {
            settle();
        }
        for (int i = 0; i < 15; i++) {
            settle();
        }
        System.out.println("signed in: " + (DataBaseApi.getHmsLoginState() == 1));
    }

    /**
     * Lets the requests that run on other threads answer, then runs what they posted.
     */
    public static void settle() throws InterruptedException {
        Thread.sleep(200);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void save(Activity shown, String name) {
        View root = shown.getWindow().getDecorView();
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

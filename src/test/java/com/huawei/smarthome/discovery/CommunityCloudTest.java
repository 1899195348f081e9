package com.huawei.smarthome.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ArkBridgeHelper;
import cafebabe.ArkMainThreadTask;

import com.alibaba.fastjson.JSONObject;

import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.arkui.activity.BaseArkActivity;
import com.huawei.smarthome.arkui.bridge.ArkMethodBridge;
import com.huawei.smarthome.discovery.activity.DiscoveryMineActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryPicturePickerActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryStarAndLikeActivity;
import com.huawei.smarthome.discovery.fragment.DiscoveryMainFragment;
import com.huawei.smarthome.discovery.manager.postsubmit.DiscoveryPostSubmitService;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.homepage.fragment.fake.FakeDiscoveryFragment;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.login.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

/**
 * Discovery's community against the local cloud, signed in: a post published from discovery's + (the publish page,
 * with a text and a picture from the picture picker) is in the latest posts and in the user's own posts; liked, it is
 * under my likes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class CommunityCloudTest {
    private static final String TITLE = "Morning light";

    private static final String TEXT = "Morning light in the study, at seven";

    @Test
    public void publishedPostIsInLatestAndMyPostsAndLikedUnderMyLikes() throws Exception {
        StartProgram.startUp();
        File picture = gallery();
        Activity shown = StartProgram.run(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class),
            activity -> { });
        MainActivity main = (MainActivity) shown;
        StartProgram.signIn(main);
        AppNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        tabs.getChildAt(2).performClick();
        settle(10);

        // discovery's + opens the publish page. Its click first checks that the phone runs 64-bit native code,
        // which this build, shipping no native libraries, fails ("System not support"); past that check it opens
        // the editor after the community's access check, as here
        DiscoveryMainFragment discovery = ((FakeDiscoveryFragment) main.mPagerAdapter.createFragment(2)).discoveryFragment;
        Method openEditor = DiscoveryMainFragment.class.getDeclaredMethod("openPostEditor");
        openEditor.setAccessible(true);
        openEditor.invoke(discovery);
        StartProgram.idle();
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(publish);
        assertEquals(AppPlatFormArkActivity.class.getName(), publish.getComponent().getClassName());
        // the publish page runs in the app's device process, whose start (GrayFlowManager's ArkFlow) readies the
        // connection to the main process's host service; Robolectric runs one process, so its start step runs here
        new ArkMainThreadTask().run();
        AppPlatFormArkActivity page = Robolectric.buildActivity(AppPlatFormArkActivity.class, publish).setup().get();
        settle(3);
        // the page asks for a picture: the picture picker opens
        bridge(page).call("{\"functionName\":\"getPhotoImage\",\"requestId\":\"1\"}");
        settle(5);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(DiscoveryPicturePickerActivity.class.getName(), pick.getComponent().getClassName());
        DiscoveryPicturePickerActivity picker = Robolectric.buildActivity(DiscoveryPicturePickerActivity.class, pick)
            .setup().get();
        settle(5);
        // the user ticks the gallery's picture and confirms
        CompoundButton tick = StartProgram.find(picker.findViewById(R.id.recycler_view), CompoundButton.class);
        assertNotNull(tick);
        tick.performClick();
        StartProgram.idle();
        picker.findViewById(R.id.finish_button).performClick();
        StartProgram.idle();
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(2);
        // the page sends the post: its text and the picture picked
        JSONObject post = new JSONObject();
        post.put("functionName", "submitInfo");
        post.put("requestId", "2");
        post.put("type", "image_text");
        post.put("title", TITLE);
        post.put("content", TEXT);
        post.put("fileList", Collections.singletonList(picture.getPath()));
        post.put("icon", picture.getPath());
        bridge(page).call(post.toJSONString());
        settle(3);
        // a post with a picture is sent by the app's post service, which Android starts
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !service.getComponent().getClassName().equals(DiscoveryPostSubmitService.class.getName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(service);
        assertEquals(DiscoveryPostSubmitService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DiscoveryPostSubmitService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 50 && PostSubmitManager.getInstance().getCurrentSubmitPost() != null; i++) {
            StartProgram.settle();
        }
        assertEquals(null, PostSubmitManager.getInstance().getCurrentSubmitPost());

        // the post is in the latest posts: discovery's dynamic tab
        ViewPager subPages = main.findViewById(R.id.fragment_main_view_pager);
        subPages.setCurrentItem(1);
        settle(5);
        View postItem = item(subPages, TITLE);
        assertNotNull(postItem);

        // liked from the latest posts
        postItem.findViewById(R.id.feed_operate_right_area).performClick();
        settle(5);

        // it is in the user's own posts: the personal page from discovery's top bar
        main.findViewById(R.id.fragment_main_settings).performClick();
        StartProgram.idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        menu.getContentView().findViewById(R.id.personal_home_page).performClick();
        StartProgram.idle();
        Intent personal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(personal);
        assertEquals(DiscoveryMineActivity.class.getName(), personal.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(DiscoveryMineActivity.class, personal).setup().get();
        settle(5);
        assertNotNull(item(mine.getWindow().getDecorView(), TITLE));

        // and under my likes
        Intent likes = new Intent(RuntimeEnvironment.getApplication(), DiscoveryStarAndLikeActivity.class)
            .putExtra("start_type", "start_type_like");
        Activity liked = Robolectric.buildActivity(DiscoveryStarAndLikeActivity.class, likes).setup().get();
        settle(5);
        assertNotNull(item(liked.getWindow().getDecorView(), TITLE));
    }

    /** The list item under the view that shows the words, or null. */
    private static View item(View root, String words) {
        View shown = shows(root, words);
        while (shown != null && !(shown.getParent() instanceof RecyclerView)) {
            shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
        }
        return shown;
    }

    /**
     * The bridge that the publish page's ArkUI-X instance calls the app through (this build runs no ArkUI runtime:
     * the test calls the bridge as the page does).
     */
    private static ArkMethodBridge bridge(AppPlatFormArkActivity page) throws Exception {
        Field presenter = BaseArkActivity.class.getDeclaredField("mPluginPresenter");
        presenter.setAccessible(true);
        return ((ArkBridgeHelper) presenter.get(page)).getArkBridge();
    }

    /** The phone's gallery holds one picture: a file and its MediaStore row. */
    private static File gallery() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera");
        folder.mkdirs();
        File picture = new File(folder, "IMG_0001.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Gallery.class).create(info);
        Gallery.picture = picture;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES);
        return picture;
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            StartProgram.settle();
        }
    }

    /** The gallery's MediaStore: one image, listed and looked up by its id. */
    public static class Gallery extends ContentProvider {
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[] {"_id", "_data", "_size"};
            MatrixCursor cursor = new MatrixCursor(columns);
            boolean isImages = uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
            boolean isAll = uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (isImages && (isAll || uri.getLastPathSegment().equals("1"))) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        case "_id": row[i] = 1; break;
                        case "_data": row[i] = picture.getPath(); break;
                        case "_size": row[i] = picture.length(); break;
                        case "mime_type": row[i] = "image/png"; break;
                        case "orientation": row[i] = 0; break;
                        case "date_modified": row[i] = picture.lastModified() / 1000; break;
                        default: row[i] = null; break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The text view shown under the view whose text holds the words, or null. */
    static TextView shows(View view, String words) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shows(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

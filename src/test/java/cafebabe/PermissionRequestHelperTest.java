/*
 * Checks two paths of PermissionRequestHelper, with Robolectric standing in for the platform. The
 * first maps a JSON array of permission names to the ones the app lacks. The second answers a
 * stored pending request when the permission result comes back, passing the answer as the string
 * data of a DataCallback3.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestHelperTest {
    /** A permission with no Android mapping is reported as missing, not as granted. */
    @Test
    public void unknownPermissionIsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        // The input is a JSON array string. An ohos name with no Android counterpart comes back
        // unchanged in the missing list.
        List<String> missing = PermissionRequestHelper.getMissingPermissions(app, "[\"ohos.permission.CAMERA\"]");
        assertEquals(Collections.singletonList("ohos.permission.CAMERA"), missing);
    }

    /** A denial while the rationale is shown still answers the caller with "false". */
    @Test
    public void denialWithRationaleAnswersFalse() {
        // Sets the context held by App before the activity is built and the result is handled.
        App.setAppContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String permission = Manifest.permission.RECORD_AUDIO;
        // Makes the shadow package manager report that a rationale should be shown for
        // RECORD_AUDIO, which is the case under test.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        List<String> results = new ArrayList<>();
        DataCallback3<String> callback = (code, desc, data) -> results.add(data);
        // Stores the pending request under code 7 directly in the static map. The result below
        // uses the same code, so the helper can find this request.
        PermissionRequestHelper.pendingRequests.put(7, new CallbackRequest(new String[] {permission}, 7, callback));
        // A denied result for request code 7; the callback must receive exactly one "false".
        PermissionRequestHelper.onRequestPermissionsResult(activity, 7, new String[] {permission},
            new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList("false"), results);
    }
}

package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.jalnero.check.CheckMainActivity;
import com.huawei.smarthome.jalnero.check.FeaturedCloudModel;

/**
 * Handles the featured device download of the check screen: the model is kept under
 * "common_cloud_featured", where the screen reads its cached copy, and shown on the main thread.
 */
public final class FeaturedCloudCallback extends ResponseCallback3<FeaturedCloudModel> {
    public final CheckMainActivity activity;

    public FeaturedCloudCallback(CheckMainActivity activity) {
        super(FeaturedCloudModel.class);
        this.activity = activity;
    }

    @Override
    public final void onResponse(int errorCode, @Nullable FeaturedCloudModel model) {
        Logger2.logInfoArgs("CheckMainActivity", "requestModelList result:", errorCode);
        // A failed request leaves the cached model on screen.
        if (model == null) {
            return;
        }
        CloudConfigManager.getInstance().configStore.putString("common_cloud_featured", JsonParser2.toJson(model));
        MainThreadPoster2.postToMainThread(() -> {
            activity.featuredModel = model;
            activity.setFeatureDeviceInfo();
        });
    }
}

package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

public class EncyclopediaInfoLoader {
    public static final String TAG = "aw3";

    public static void getEncyclopediaInfoFromHomeCloud(final ResultCallback14 resultCallback14, final int i) {
        if (resultCallback14 == null) {
            return;
        }
        OperationApi.getInstance().queryProductClassification(new RequestCallback2() {
            @Override
            public void onRequestFailure(int i2, Object obj) {
                LogUtil4.infoWithFile(true, TAG, "getEncyclopediaInfoFromHomeCloud onRequestFailure : ", Integer.valueOf(i2));
                if (i2 == 0) {
                    i2 = -2;
                }
                // Retry on timeout while attempts remain
                if (i2 == -2) {
                    int i3 = i;
                    if (i3 > 0) {
                        EncyclopediaInfoLoader.getEncyclopediaInfoFromHomeCloud(resultCallback14, i3 - 1);
                        return;
                    }
                }
                resultCallback14.onResult(i2, "Error", obj);
            }

            @Override
            public void onRequestSuccess(int i2, Object obj) {
                EncyclopediaInfoLoader.handleCloudInfoSuccess(i2, obj, resultCallback14);
            }
        });
    }

    public static <T> void handleCloudInfoSuccess(int i, T t, ResultCallback14 resultCallback14) {
        LogUtil4.infoWithFile(true, TAG, "getEncyclopediaInfoFromHomeCloudSuccess, statusCode : ", Integer.valueOf(i));
        if (i != 200 || t == null) {
            LogUtil4.warnWithFile(true, TAG, "getEncyclopediaInfoFromHomeCloudSuccess fail statusCode : ", Integer.valueOf(i));
            resultCallback14.onResult(i, "Error", t);
            return;
        }
        DataBaseApi.setInternalStorage("encyclopedia_info_from_home_cloud", t.toString());
        resultCallback14.onResult(0, "OK", t);
    }

    public static String getCloudImagePath() {
        return OperationApi.getInstance().getCloudPath();
    }
}

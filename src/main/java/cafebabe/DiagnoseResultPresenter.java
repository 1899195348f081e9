/*
 * Loads a diagnosis result string, attaches fault descriptions and pushes the classified list to a
 * view. loadDiagnoseResult parses the string on a pool thread into resultList, then requests
 * descriptions from the cloud. handleCloudResult stores a fresh answer or falls back to the stored
 * one, feeds it to DiagnoseXmlParser and posts updateViewOnUi. On the UI thread, classifyDevices
 * marks each entry normal or faulty using the parsed descriptions, and the view receives the list.
 * resultList is written on the pool thread and read later on the UI thread.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.diagnose.bean.ViewType;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class DiagnoseResultPresenter extends WeakViewHolder<ResultView> {
    public static final String TAG = "k33";
    /**
     * Parsed entries; each load replaces them, and they are null after a parse error.
     */
    public List<ResultDataBean> resultList;

    /**
     * load diagnostic data
     *
     * @param resultString 诊断结果
     */
    public void loadDiagnoseResult(final String resultString) {
        // Empty or null input starts no background work.
        if (TextUtils.isEmpty(resultString)) {
            return;
        }

        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                parseResult(resultString);
                // When parsing failed resultList is cleared and no description request starts.
                if (resultList == null) {
                    return;
                }
                // Descriptions are requested only after parsing succeeds, so classification later
                // has both parts.
                fetchDescriptionFromCloud(new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String msg, Object obj) {
                        Logger4.infoWithFile(true, TAG, "errCode :", errCode);
                        handleCloudResult(errCode, obj);
                    }
                });
            }
        });
    }

    /**
     * 向服务器请求描述
     *
     * @param callback callback
     */
    public final void fetchDescriptionFromCloud(final ResultCallback14 callback) {
        String language = LocaleUtils.getDescriptionLanguage();
        CloudApi2.getInstance().getDiagnoseDescription(language, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object obj) {
                Logger4.warnWithFile(true, TAG, "getDescriptionFromCloud fail ", errorCode);
                // Failure is reduced to code -1 with no payload, which handleCloudResult treats as
                // a reason to use the cached copy.
                callback.onResult(-1, "", null);
            }

            @Override
            public void onRequestSuccess(int successCode, Object obj) {
                Logger4.infoWithFile(true, TAG, "getDescriptionFromCloud success ", successCode);
                callback.onResult(0, "", obj);
            }
        });
    }

    public final void handleCloudResult(int errCode, Object obj) {
        String result;
        // A fresh payload is cached under diagnose_result_key before use. On an error or a null
        // payload, the last cached copy is used instead.
        if (errCode == 0 && obj != null) {
            result = obj.toString();
            DataBaseApi.setInternalStorage("diagnose_result_key", result);
        } else {
            result = DataBaseApi.getInternalStorage("diagnose_result_key");
        }

        DiagnoseXmlParser.parseErrorDescriptions(result);
        updateViewOnUi();
    }

    public final void updateViewOnUi() {
        // Classification and the view update run on the UI thread of the activity returned by
        // ActivityStackManager.
        ActivityStackManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                classifyDevices();
                ResultView view = getView();
                // With no view attached there is nothing to update, but classification has already
                // run and reported its counts.
                if (view != null) {
                    view.updateView(resultList);
                }
            }
        });
    }

    public final void classifyDevices() {
        if (resultList == null) {
            return;
        }
        int normalNum = 0;
        int faultNum = 0;
        for (ResultDataBean item : resultList) {
            if (item == null) {
                continue;
            }

            // Entries whose test time is "-1" get their result items replaced by a single fixed
            // placeholder item before the fault check.
            if (isUntested(item)) {
                final ResultDataBean.ResultItem resultItem =
                        new ResultDataBean.ResultItem("800000001", "900000001");
                List<ResultDataBean.ResultItem> resultItemList = new ArrayList<>(10);
                resultItemList.add(resultItem);
                item.setResultItems(resultItemList);
            }

            // Each non-null entry is counted exactly once, as either faulty or normal, and both
            // totals are reported at the end.
            if (hasFaultItem(item.getProductId(), item)) {
                item.setDataType(ViewType.FAULT_DEVICES_LIST);
                faultNum += 1;
            } else {
                item.setDataType(ViewType.NORMAL_DEVICES_LIST);
                normalNum += 1;
            }
        }
        DiagnoseHelper.reportSelfDiagnosisResult(normalNum, faultNum, true);
    }

    /**
     * hasFaultItem
     *
     * @param productId productId
     * @param data      ResultDataBean
     * @return bool
     */
    public final boolean hasFaultItem(String productId, ResultDataBean data) {
        if (data == null) {
            return false;
        }
        List<ResultDataBean.ResultItem> resultItems = data.getResultItems();
        for (ResultDataBean.ResultItem item : resultItems) {
            if (item == null) {
                continue;
            }
            // Only items carrying a fault id are considered. An item with a known description but
            // level "0" is skipped, while any other level makes the whole entry faulty.
            if (!TextUtils.isEmpty(item.getFaultId())) {
                String faultDes = DiagnoseXmlParser.getFaultDescription(productId, item.getFaultId());
                // 没有对应描述或等级为0的故障不计入故障统计
                if (!TextUtils.isEmpty(faultDes) && !TextUtils.equals(item.getLevel(), "0")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * isUntested
     *
     * @param data ResultDataBean
     * @return bool
     */
    public final boolean isUntested(ResultDataBean data) {
        if (data == null) {
            return false;
        }

        // An entry counts as untested when its test time string is exactly "-1".
        return TextUtils.equals(data.getTestTime(), "-1");
    }

    public final void parseResult(String resultString) {
        try {
            // On a parse error resultList is cleared.
            resultList = DiagnoseXmlParser.parseResultList(resultString);
        } catch (XmlPullParserException e) {
            Logger4.errorWithFile(true, TAG, "parserResult error");
            resultList = null;
        }
    }
}

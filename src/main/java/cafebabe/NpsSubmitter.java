/*
 * Posts collected survey answers to the submit-survey URL and reports the outcome through a
 * SurveyCallback. setAnswers must store the answers before submit is called. The last parsed
 * server response is kept in responseBean, so both static fields are shared by every caller.
 * submit builds the request from device, app and survey details, puts the answers in as a JSON
 * string, serializes the whole request and hands it to JsonPostClient. The result arrives in the
 * listener's onFailure or onResponse.
 */
package cafebabe;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.perrier.ota.base.network.JsonPostClient;
import com.huawei.perrier.ota.bean.NpsSubmitBean;
import com.huawei.perrier.ota.bean.NpsSubmitResponseBean;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Response;

public class NpsSubmitter {
    public static String TAG = "NpsSubmitUtils";

    /**
     * While this is null, submit returns at once and no callback is made.
     */
    public static List<NpsSubmitBean.AnswerBean> answers;

    /**
     * Overwritten by every parsed response, including responses whose responseCode reports
     * failure.
     */
    public static NpsSubmitResponseBean responseBean;


    public static void setResponseBean(NpsSubmitResponseBean responseBean) {
        NpsSubmitter.responseBean = responseBean;
    }

    public static NpsSubmitResponseBean getResponseBean() {
        return responseBean;
    }

    /**
     * 构建NpsSubmitBean，提交服务器问卷答案
     *
     * @param callback 请求结果回调
     */
    public static void submit(final NpsManager.SurveyCallback callback) {
        if (answers == null) {
            return;
        }
        NpsSubmitBean npsSubmitBean = new NpsSubmitBean();
        npsSubmitBean.setLanguage(LocaleUtils.getLanguageCode(AppContextProvider.getContext()));
        npsSubmitBean.setCountryCode(BaseUtils2.getCountryCode(AppContextProvider.getContext()));
        npsSubmitBean.setModel(NpsManager.getModel());
        npsSubmitBean.setSn(NpsManager.getSn());
        // App id, channel and times are fixed strings; the version code becomes text through
        // string concatenation.
        npsSubmitBean.setAppId("27");
        npsSubmitBean.setChannel("100001");
        npsSubmitBean.setCVer(AppVersionUtil.getAppVersionCode(AppContextProvider.getContext()) + "");
        npsSubmitBean.setEmuiVersion(FaqUtils.getEmuiVersionNumber());
        npsSubmitBean.setTimes("1");
        npsSubmitBean.setSurveyID(NpsManager.getSurveyId());
        npsSubmitBean.setFirmware(VersionStore.getSoftwareVersion());
        Gson gson = new Gson();
        // The answers are serialized on their own and passed to the bean as one string. submit
        // returns without posting if that string is empty.
        String answersJson = gson.toJson(answers);
        if (TextUtils.isEmpty(answersJson)) {
            return;
        }
        npsSubmitBean.setAnswers(answersJson);

        String json = gson.toJson(npsSubmitBean);
        JsonPostClient.postJson(ServerUrls.getSubmitSurveyUrl(), json, new JsonPostClient.PostListener() {
            @Override
            public void onFailure(IOException exception) {
                Logger5.info(TAG, "submitNpsAnswers onFailure: ");
                // A SocketTimeoutException cause is reported as 400, and any other transport
                // failure as 0.
                if (exception != null && exception.getCause() instanceof SocketTimeoutException) {
                    callback.onFailure(400);
                } else {
                    callback.onFailure(0);
                }
            }

            @Override
            public void onResponse(Response response) {
                // Any HTTP status other than 200 is passed on as the failure code.
                if (response.code() != 200) {
                    Logger5.warn(TAG, "response.code() ==" + response.code());
                    if (callback != null) {
                        callback.onFailure(response.code());
                    }
                    return;
                }
                // Without a body nothing is reported: neither onSuccess nor onFailure is called.
                if (response.body() == null) {
                    Logger5.error(TAG, "onResult: responseBody is null");
                    return;
                }
                try {
                    String result = response.body().string();
                    Gson gson = new Gson();
                    setResponseBean(
                        gson.fromJson(result, new TypeToken<NpsSubmitResponseBean>() {
                        }.getType()));
                    if (getResponseBean() != null
                        && !TextUtils.isEmpty(getResponseBean().getResponseCode())) {
                        // The server's own status decides the result. "0" falls through to
                        // onSuccess, while "1001" becomes onFailure(1001). A missing bean or an
                        // empty code also counts as success.
                        int responseCode = Integer.parseInt(getResponseBean().getResponseCode());
                        if (responseCode != 0) {
                            Logger5.warn(TAG, "responseCode ==" + responseCode);
                            callback.onFailure(responseCode);
                            return;
                        }
                    }
                } catch (IOException ignored) {
                    // A failed body read is reported as -2. A non-numeric code, malformed JSON or
                    // an IllegalStateException each report -1.
                    Logger5.error(TAG, "submitNpsAnswers Gson Error: Json error ");
                    if (callback != null) {
                        callback.onFailure(-2);
                    }
                    return;
                } catch (NumberFormatException ignored) {
                    Logger5.error(TAG, "submitNpsAnswers Error: responseCode error ");
                    if (callback != null) {
                        callback.onFailure(-1);
                    }
                    return;
                } catch (JsonSyntaxException jsonSyntaxException) {
                    Logger5.error(TAG, "JsonSyntaxException");
                    if (callback != null) {
                        callback.onFailure(-1);
                    }
                    return;
                } catch (IllegalStateException illegalStateException) {
                    Logger5.error(TAG, "IllegalStateException");
                    if (callback != null) {
                        callback.onFailure(-1);
                    }
                    return;
                }
                // Reached only when no earlier branch has returned.
                callback.onSuccess();
            }
        });
    }

    public static void setAnswers(List<NpsSubmitBean.AnswerBean> answers) {
        NpsSubmitter.answers = answers;
    }

}

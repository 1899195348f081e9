/*
 * Runs a survey flow through three static POST requests that share static state. checkNpsEnable
 * decides eligibility from the days since first use, matched against day ranges sent by the
 * server. requestNps fetches the survey, keeps it in npsBean and caches its JSON in
 * NpsPreferences, while requestNpsUrl stores a server base address in ServerUrls. Each request
 * serialises a request bean with Gson, posts it with JsonPostClient and reports through an
 * EnableCallback or SurveyCallback from the listener. The sn and model fields go out with the
 * interval and survey requests, so setSn and setModel must run first for those requests to carry
 * real values.
 */
package cafebabe;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.perrier.ota.base.network.JsonPostClient;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsIntervalBean;
import com.huawei.perrier.ota.bean.NpsIntervalRequestBean;
import com.huawei.perrier.ota.bean.NpsRequestBean;
import com.huawei.perrier.ota.bean.NpsUrlBean;
import com.huawei.perrier.ota.bean.NpsUrlRequestBean;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import okhttp3.Response;

public class NpsManager
{
    public static final String TAG;

    /**
     * Holds the first 16 hex characters of the hashed bound serial set by setSn, and starts as "".
     */
    public static String sn;

    public static String model;

    /**
     * Caches the question list from the last npsBean that had questions, so getQuestionList can
     * still return it after npsBean loses them.
     */
    public static List<NpsBean.SurveyContentBean.QuestionsBean> questionList;

    /**
     * Holds the last parsed survey response, or the cached survey restored from preferences, and
     * is shared by getQuestionList and getSurveyId.
     */
    public static NpsBean npsBean;

    /**
     * Counts requestNps calls since the last reset, and limits the 305003 retry to calls made
     * while the count is below 2.
     */
    public static int requestCount = 0;

    static
    {
        TAG = "H";
        sn = "";
        model = "CMG0-PERRIER";
    }

    public static String getTag() {

        return TAG;
    }


    /**
     * Hashes the platform-default bytes of plainText and returns lowercase hex. An empty or null
     * algorithm falls back to SHA-256, and an algorithm the platform lacks returns null.
     */
    public static String digest(String plainText,
            String algorithm) {

        String strDes = null;
        byte[] bt = plainText.getBytes();
        try {
            if (TextUtils.isEmpty(algorithm)) {
                algorithm = "SHA-256";
            }
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);

            if (messageDigest != null) {
                messageDigest.update(bt);
                strDes = toHex(messageDigest.digest());
            }
        } catch (NoSuchAlgorithmException ignored) {

        }
        return strDes;
    }


    /**
     * Returns "" for null input and an empty string for an empty array.
     */
    public static String toHex(byte[] b) {
        StringBuilder ret = new StringBuilder("");
        if (b == null) {

            return "";
        }
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF turns a signed byte into 0..255, so -1 gives "ff" and not a
            // sign-extended value. A single digit such as "a" for 10 is padded to "0a", keeping
            // every byte at exactly two characters.
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                ret.append("0");
            }
            ret.append(hex);
        }
        return ret.toString();
    }


    /**
     * Receives the result of checkNpsEnable: onResult carries the eligibility decision, and
     * onFailure carries the HTTP status or the codes chosen in the transport failure handler.
     */
    public interface EnableCallback {

        void onResult(boolean enable);

        void onFailure(int errorCode);
    }


    /**
     * On the first call, no network request is made. Later calls post the interval request and
     * compare the whole days since first use against each "index:start-end" entry of the returned
     * batch string.
     */
    public static void checkNpsEnable(final EnableCallback callback) {
        Logger5.info(getTag(), "checkNpsEnable");
        // A stored first-used time below 1 means none has been recorded. The current time is saved
        // and the call reports false, so the day count starts at this call.
        if (NpsPreferences.getFirstUsedTime(AppContextProvider.getContext()) < 1L) {
            NpsPreferences.setFirstUsedTime(AppContextProvider.getContext(), System.currentTimeMillis());
            callback.onResult(false);
            return;
        }


        String url = ServerUrls.getIntervalsUrl();

        // Build param
        NpsIntervalRequestBean bean = new NpsIntervalRequestBean();
        bean.setSiteCode(
                "zh_CN");
        bean.setLangCode(LocaleUtils.getLanguageCode(
                AppContextProvider.getContext()));//lang_code = idevice当前系统语言  (语言代码)
        bean.setChannelCode("APP");//channel_code = APP
        bean.setNpsId("27");//调研ID
        bean.setSn(getSn());
        Gson gson = new Gson();
        String params = gson.toJson(bean);
        JsonPostClient.postJson(url, params, new JsonPostClient.PostListener() {
            @Override
            public void onResponse(Response response) {
                // Any status other than 200 is passed to onFailure unchanged, for example 404
                // gives onFailure(404).
                if (response.code() != 200) {
                    Logger5.warn(getTag(), "checkNpsEnable response.code() ==" + response.code());
                    if (callback != null) {
                        callback.onFailure(response.code());
                    }
                    return;
                }

                if (response.body() == null) {
                    Logger5.error(getTag(), "checkNpsEnable onResult: responseBody is null");
                    return;
                }

                try {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        NpsIntervalBean responseBean = new Gson().fromJson(responseString,
                                new TypeToken<NpsIntervalBean>() {
                                }.getType());
                        // A response that parses to null or lacks responseData leaves the callback
                        // uncalled.
                        if (responseBean != null && responseBean.getResponseData() != null) {
                            String batch = responseBean.getResponseData().getBatch();
                            // Integer division truncates to whole days. With a first use 10.9 days
                            // ago, currentDays is 10.
                            int currentDays = (int) ((System.currentTimeMillis()
                                    - NpsPreferences.getFirstUsedTime(
                                            AppContextProvider.getContext())) / (24L * 60 * 60 * 1000));
                            Logger5.info(getTag(),
                                    "checkNpsEnable currentDays==" + currentDays);
                            // An empty batch means no range can match, so the result is false.
                            if (TextUtils.isEmpty(batch)) {
                                if (callback != null) {
                                    callback.onResult(false);
                                }
                                return;
                            }
                            // batch format: index:startDay-endDay;index:startDay-endDay;...
                            String[] timeList = batch.split(";");
                            if (timeList == null) {
                                if (callback != null) {
                                    callback.onResult(false);
                                }
                                return;
                            }
                            Logger5.info(
                                    "checkNpsEnable timelist.size==" + timeList.length);
                            // Entries are checked in order, and the first whose inclusive range
                            // holds currentDays gives true. With currentDays 10 and batch
                            // "1:30-60;2:7-14", the first entry fails on 30 and the second matches
                            // because 7 <= 10 <= 14.
                            for (int i = 0; i < timeList.length; i++) {
                                String timeValue = timeList[i];
                                Logger5.info(
                                        "checkNpsEnable value" + i + "==" + timeValue);
                                if (TextUtils.isEmpty(timeValue)) {
                                    continue;
                                }
                                // Entries without a ":" part or a "-" part are skipped, not
                                // treated as errors. Extra fields after a second ":" or "-" are
                                // ignored.
                                String[] value = timeValue.split(":");
                                if (value == null || value.length <= 1) {
                                    continue;
                                }
                                String[] valueBean = value[1].split("-");
                                if (valueBean == null || valueBean.length <= 1) {
                                    continue;
                                }
                                try {
                                    int start = Integer.parseInt(valueBean[0]);
                                    int end = Integer.parseInt(valueBean[1]);
                                    if (currentDays >= start && currentDays <= end) {
                                        if (callback != null) {
                                            callback.onResult(true);
                                        }
                                        return;
                                    }
                                } catch (NumberFormatException e) {
                                    if (callback != null) {
                                        callback.onResult(false);
                                    }
                                    return;
                                }
                            }

                            // The result is false when no entry's range contains the current day.
                            if (callback != null) {
                                callback.onResult(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger5.error(getTag(), "checkNpsEnable Gson Error: Json error ");
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logger5.info(getTag(), "checkNpsEnable onFailure");
                // Only an IOException whose cause is a SocketTimeoutException maps to 400. Every
                // other transport failure, including a timeout thrown without a wrapper, maps to
                // 0.
                if (e != null && e.getCause() != null
                        && e.getCause() instanceof SocketTimeoutException) {
                    if (callback != null) {
                        callback.onFailure(400);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(0);
                    }
                }
            }
        });

    }


    /**
     * Posts the survey request and, on success, leaves the parsed survey in npsBean for
     * getQuestionList and getSurveyId. The callback gets onSuccess, or onFailure with the HTTP
     * status, the server result code, -1 or the transport code.
     */
    public static void requestNps(final SurveyCallback callback) {
        // Incremented before the request is sent, so the first call sees 1. A retry raises the
        // count to 2, which blocks a second retry.
        requestCount++;

        NpsRequestBean bean = new NpsRequestBean();
        bean.setLanguage(LocaleUtils.getLanguageCode(AppContextProvider.getContext()));
        bean.setCountryCode(BaseUtils2.getCountryCode(AppContextProvider.getContext()));
        bean.setChannel("100001");
        bean.setCVer("2");
        bean.setSn(getSn());
        bean.setAppId("27");
        bean.setModel(getModel());

        //query times start
        int times = NpsPreferences.getParticipateTimes(AppContextProvider.getContext());
        times++;
        NpsPreferences.setParticipateTimes(AppContextProvider.getContext(), times);
        // The local participate counter is incremented, stored and sent with the request.
        bean.setTimes(String.valueOf(times));
        //query times end
        bean.setFirmware(VersionStore.getSoftwareVersion());
        String url = ServerUrls.getSurveyUrl();
        Gson gson = new Gson();
        String params = gson.toJson(bean);
        JsonPostClient.postJson(url, params, new JsonPostClient.PostListener() {
            @Override
            public void onResponse(Response response) {
                // A non-200 status is reported as is, before any body parsing, and npsBean keeps
                // its previous value.
                if (response.code() != 200) {
                    Logger5.warn(getTag(), "requestNps response.code() ==" + response.code());
                    if (callback != null) {
                        callback.onFailure(response.code());
                    }
                    return;
                }

                if (response.body() == null) {
                    Logger5.error(getTag(), "requestNps onResult: responseBody is null");
                    return;
                }

                try {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        NpsBean responseBean = new Gson().fromJson(responseString, new TypeToken<NpsBean>() {
                        }.getType());
                        // The parsed response replaces npsBean before its result code is checked,
                        // so a failed response still overwrites the previous survey.
                        setNpsBean(responseBean);
                        if (getNpsBean() != null && !TextUtils.isEmpty(
                                getNpsBean().getResCode())) {
                            try {
                                // With a repeated 305003, the first response arrives with
                                // requestCount 1 and triggers the retry. The retried response
                                // arrives with requestCount 2, skips this branch and reaches the
                                // non-zero check below, so onFailure(305003) is reported.
                                int responseCode = Integer.parseInt(
                                        getNpsBean().getResCode());
                                // On 305003 the stored participate times are replaced by the
                                // server's queryTimes and the request is reissued once. If
                                // queryTimes is empty, nothing is retried and the result code is
                                // reported as a failure.
                                if ((305003 == responseCode) && (getRequestCount() < 2)) {
                                    //重新发起一次问卷请求，重试小于2次
                                    Logger5.warn(getTag(), "retry nps request");
                                    //更新查询次数。
                                    if (!TextUtils.isEmpty(getNpsBean().getQueryTimes())) {
                                        int times = Integer.parseInt(
                                                getNpsBean().getQueryTimes());
                                        NpsPreferences.setParticipateTimes(
                                                AppContextProvider.getContext(), times);
                                        // The recursive call sends a fresh request and uses the
                                        // same callback. The current response then returns without
                                        // calling it, so the callback is called once, for the
                                        // retried request.
                                        requestNps(callback);

                                    } else if (callback != null) {
                                        callback.onFailure(responseCode);
                                    }
                                    return;
                                }
                                // Only a result code of 0 counts as success. Any other parseable
                                // code goes to onFailure with that code.
                                if (0 != responseCode) {
                                    Logger5.warn(getTag(),
                                            "requestNps responseCode ==" + responseCode);
                                    if (callback != null) {
                                        callback.onFailure(responseCode);
                                    }
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                if (callback != null) {
                                    callback.onFailure(-1);
                                }
                                return;
                            }
                        }

                        //requestCount清零
                        setRequestCount(0);
                        // Survey content is cached; without it the previously cached survey is
                        // restored.
                        if (getNpsBean() != null) {
                            if (getNpsBean().getSurveyContent() != null) {
                                NpsPreferences.setQuestion(AppContextProvider.getContext(),
                                        responseString);
                            } else {
                                String questionString = NpsPreferences.getQuestion(
                                        AppContextProvider.getContext());
                                if (!TextUtils.isEmpty(questionString)) {
                                    NpsBean questionNpsBean = new Gson().fromJson(
                                            questionString, new TypeToken<NpsBean>() {
                                            }.getType());
                                    setNpsBean(questionNpsBean);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger5.error(getTag(), "requestNps Gson Error: Json error ");
                }
                // Reached after a 200 response with a body whose result code is empty or 0, and
                // also after a parse exception is caught and logged. In all these cases onSuccess
                // is reported.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logger5.info(getTag(), "requestNps onFailure: ");
                if (e != null && e.getCause() != null
                        && e.getCause() instanceof SocketTimeoutException) {
                    if (callback != null) {
                        callback.onFailure(400);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(0);
                    }
                }
            }
        });
    }


    /**
     * Completion callback shared by requestNps and requestNpsUrl. onFailure receives the HTTP
     * status, a server result code, -1, or the transport codes 400 and 0.
     */
    public interface SurveyCallback {
        void onSuccess();

        void onFailure(int errorCode);
    }

    /**
     * Returns the value just stored, so callers can set and read the counter in one expression.
     */
    public static int setRequestCount(int requestCount) {

        NpsManager.requestCount = requestCount;
        return NpsManager.requestCount;
    }

    /**
     * Returns the stored bean, which is the argument itself.
     */
    public static NpsBean setNpsBean(NpsBean npsBean) {

        NpsManager.npsBean = npsBean;
        return NpsManager.npsBean;
    }

    /**
     * Removes every ":" from the bound serial, hashes it with SHA-256 through digest's
     * empty-algorithm default, and keeps the first 16 of the 64 hex characters. For example,
     * "AA:BB" is hashed as "AABB". If hashing yields null, sn keeps its previous value.
     */
    public static void setSn(String bindSn) {
        String strDes = digest(bindSn.replace(":", ""), "");
        if (strDes != null) {
            if (strDes.length() > 16) {
                strDes = strDes.substring(0, 16);
            }
            sn = strDes;
        }
    }

    public static String getSn() {
        return sn;
    }

    public static void setModel(String queryDeviceName) {
        model = queryDeviceName;
    }

    public static String getModel() {
        return model;
    }


    /**
     * Posts the country code, plus the locale language when a context exists, and stores the first
     * returned server address as the base in ServerUrls. An empty address or an empty list leaves
     * the base unchanged.
     */
    public static void requestNpsUrl(SurveyCallback callback) {
        Logger5.info(TAG, "nps requestNpsUrl");
        String url = ServerUrls.getCountryInfoUrl();
        //平台地址
        NpsUrlRequestBean bean = new NpsUrlRequestBean();
        bean.setCountryCode(BaseUtils2.getCountryCode(AppContextProvider.getContext()));
        if (null != AppContextProvider.getContext()) {
            bean.setLangCode(AppContextProvider.getContext().getResources().getConfiguration().locale.getLanguage());
        }

        Gson gson = new Gson();
        String params = gson.toJson(bean);

        JsonPostClient.postJson(url, params, new JsonPostClient.PostListener() {
            @Override
            public void onResponse(Response response) {
                if (response.code() != 200) {
                    Logger5.warn(getTag(), "requestNpsUrl response.code() ==" + response.code());
                    if (callback != null) {
                        callback.onFailure(response.code());
                    }
                    return;
                }
                if (response.body() == null) {
                    Logger5.error(getTag(), "requestNpsUrl onResult: responseBody is null");
                    return;
                }

                try {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        NpsUrlBean responseBean = new Gson().fromJson(responseString,
                                new TypeToken<NpsUrlBean>() {
                                }.getType());
                        List<NpsUrlBean.CountryInfoBean> countryInfoBean
                                = responseBean.getCountryInfo();
                        if (null != countryInfoBean && countryInfoBean.size() > 0) {
                            // Only the first country entry is used, and any further entries are
                            // ignored.
                            String baseUrl = countryInfoBean.get(0).getServerAddress();
                            if (!TextUtils.isEmpty(baseUrl)) {
                                ServerUrls.setCcpcBase(baseUrl);
                            }
                        } else if (null == countryInfoBean) {
                            Logger5.info(getTag(), "requestNpsUrl countryInfoBean is null");
                        } else if (countryInfoBean.size() == 0) {
                            Logger5.info(getTag(), "requestNpsUrl countryInfoBean.size() == 0");
                        }
                    }
                } catch (Exception e) {
                    Logger5.error(getTag(), "requestNpsUrl Gson Error: Json error ");
                }
                // Called after every 200 response with a body, whether or not a base address was
                // stored. A caught parse error still leads to onSuccess.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logger5.info(getTag(), "requestNpsUrl onFailure: ");
                if (e != null && e.getCause() != null
                        && e.getCause() instanceof SocketTimeoutException) {
                    if (callback != null) {
                        callback.onFailure(400);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(0);
                    }
                }
            }
        });
    }

    /**
     * Refreshes questionList from npsBean when it has questions. Otherwise it returns the
     * previously cached list, which is null if no survey with questions has been loaded.
     */
    public static List<NpsBean.SurveyContentBean.QuestionsBean> getQuestionList() {
        if (npsBean != null && npsBean.getSurveyContent() != null
                && npsBean.getSurveyContent().getQuestions() != null) {
            questionList = npsBean.getSurveyContent().getQuestions();
            if (questionList != null) {
                Logger5.warn(TAG, "getQuestionList mQuestionList.size() ==" + questionList.size());
            }
        }
        return questionList;
    }

    /**
     * Returns "" when no survey is loaded or its id is empty, so callers never get null.
     */
    public static String getSurveyId()
    {
        if (npsBean != null && (!TextUtils.isEmpty(npsBean.getSurveyID())))
        {
            return npsBean.getSurveyID();
        }
        return "";
    }
    public static NpsBean getNpsBean() {
        return npsBean;
    }

    /**
     * Reflects calls made since the last reset by requestNps's success path or by setRequestCount.
     */
    public static int getRequestCount() {
        return requestCount;
    }

}

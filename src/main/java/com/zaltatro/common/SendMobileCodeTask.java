/*
 * Asks the service to send a verification code to a phone number. run() builds one map with the
 * app id, a fresh uuid, timestamp and nonce, an empty user id and token, the number, a fixed
 * client version, and a mid value from getUuidCopy. It signs this map with signMap rather than
 * signAndEncode and posts it as the JSON body and the source of the headers. The parsed reply goes
 * to the callback, and only IOException is caught.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Requests a verification code to be sent to a mobile number.
 */
class SendMobileCodeTask extends Thread {

    final KugouAccountManager provider;
    final String mobile;
    final IKGMusicHttpResp callback;

    public SendMobileCodeTask(KugouAccountManager provider, String mobile, IKGMusicHttpResp callback) {
        this.provider = provider;
        this.mobile = mobile;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        Gson g = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", provider.getAppId());
        map.put("uuid", KugouAccountManager.getUuid());
        map.put("timestamp", KugouAccountManager.getTimestamp());
        map.put("nonce", KugouAccountManager.getNonce());
        // Empty strings are sent here instead of the provider's stored values, so this request
        // does not read any user set on the provider.
        map.put("userid", "");
        map.put("token", "");
        map.put("mobile", this.mobile);
        map.put("clientver", "10009");

        map.put("mid", KugouAccountManager.getUuidCopy());

        // This uses a different signing helper from most tasks here. The signature is taken before
        // it is added, so the signed map has nine entries.
        String signature = KugouAccountManager.signMap(provider, map);
        map.put("signature", signature);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url("https://sso.example/v1/send_mobile_code")
                .headers(KugouAccountManager.buildHeaders(provider, map))
                .post(body).build();
        try {
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                String body2 = response.body().string();

                // The reply is parsed with the general parser, since there is no specialised
                // parser for this reply.
                jsonObject = JsonResponseParser.parseJson(body2);
                if (jsonObject != null) {
                    this.callback.onSuccess(jsonObject);

                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());

                } else {

                    jsonObject = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(jsonObject);
                }

            } else {

                response.close();
                this.callback.onFail(response.networkResponse().toString());

            }

        } catch (IOException e) {
            e.printStackTrace();
            // Other exceptions are not caught and end the thread without any callback call.
            this.callback.onFail(e.toString());

        }
    }

}

/*
 * Fetches the list of country codes where traffic data is available and returns them wrapped in a
 * Result. query reaches the shared singleton's trafficCountryInfo, which runs requestCountries
 * through the log-push proxy. requestCountries sends the request, copies the HTTP code and message
 * into the Result, and hands the body stream to readCountries, which splits it on pipes. Read
 * failures become ClientAccessException codes, which requestCountries either returns quietly or
 * logs, returning a Result instead of rethrowing.
 */
package com.huawei.hms.maps.adv.model.opencountries;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.adv.model.Result;
import com.huawei.hms.maps.adv.model.opencountries.dto.TrafficCountryDTO;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;

/**
 * 获取开通路况的国家，返回国家码的数组
 */
public class TrafficCountryClient extends BaseAbstractRequestClient<TrafficCountryDTO> {

    private static final String TAG = "TrafficCountryDTO";

    private TrafficCountryClient() {
        super();
    }

    /**
     * 获取开通路况的国家，返回国家码的数组
     *
     * @return Result<List<String>>
     */
    public static Result<List<String>> query() {
        return getClient().trafficCountryInfo();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public Result<List<String>> trafficCountryInfo() {
        final InvocationContext<TrafficCountryDTO> invocationContext = new InvocationContext<TrafficCountryDTO>(ApiInfoConsts.GET_ROAD_COUNTRY, null);
        return createClientLogPushProxy(invocationContext).call(() -> {
            return this.requestCountries(invocationContext);
        });
    }

    private Result requestCountries(final InvocationContext<TrafficCountryDTO> invocationContext) {
        Result result = new Result();
        try {
            Response response = send(invocationContext);
            result.setResultCode(String.valueOf(response.getCode()));
            result.setErrorMsg(response.getMessage());
            // The null check keeps a missing body stream away from readCountries; in that case the
            // Result carries the code and message but no list.
            if (((ResponseBody) response.getBody()).getInputStream() != null) {
                result.setResult(readCountries(((ResponseBody) response.getBody()).getInputStream()));
            }
        } catch (final ClientAccessException e) {
            // SHIELD_EXCEPTION comes from SSL, socket and protocol errors in readCountries and
            // returns the partly filled Result without logging; other access errors are logged
            // first.
            if (e.getErrorCode().equalsCode(CommonErrorCodes.SHIELD_EXCEPTION.getCode())) {
                return result;
            }
            LogM.e(TAG, e.getMessage(), true);
        } catch (final JsonSyntaxException exception) {
            LogM.e(TAG, exception.getMessage(), true);

        }
        // After a logged failure the Result keeps only the code and message set before the error,
        // and no list.
        return result;
    }

    private static TrafficCountryClient getClient() {
        return Holder.getInstance();
    }

    /**
     * Input is one pipe-separated string, for example "CN|DE|FR" gives [CN, DE, FR]. A body with
     * no pipe, such as "CN", gives [CN]; an empty body gives an empty list.
     */
    private List<String> readCountries(InputStream inputStream) throws ClientAccessException {
        List countries = new ArrayList();
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            byte[] tmp = new byte[1024];
            int len;
            while ((len = inputStream.read(tmp)) != -1) {
                outStream.write(tmp, 0, len);
            }
            String results = outStream.toString();
            if (!results.isEmpty()) {
                // split drops trailing empty strings, so "CN|DE|" gives [CN, DE], but a leading
                // pipe keeps an empty first entry, so "|CN" gives ["", CN].
                String[] parse = results.split("\\|");
                countries.addAll(Arrays.asList(parse));
            }
        } catch (SSLException e) {
            // SSL, socket and protocol failures all map to SHIELD_EXCEPTION, which
            // requestCountries treats as a quiet return; SocketTimeoutException is not a
            // SocketException, so it reaches its own catch and becomes ACCESS_TIMEOUT, and
            // anything that is not an IOException becomes INTERNAL_ERROR.
            throw buildClientAccessException(CommonErrorCodes.SHIELD_EXCEPTION, "read tile ssl exception", -1, e);
        } catch (SocketException e) {
            throw buildClientAccessException(CommonErrorCodes.SHIELD_EXCEPTION, "read tile socket exception", -1, e);
        } catch (ProtocolException e) {
            throw buildClientAccessException(CommonErrorCodes.SHIELD_EXCEPTION, "read tile protocol exception", -1, e);
        } catch (SocketTimeoutException e) {
            throw buildClientAccessException(CommonErrorCodes.ACCESS_TIMEOUT, "socket timeout exception in readData method", -1, e);
        } catch (IOException e) {
            throw assortmentException(e);
        } catch (Throwable e) {
            throw buildClientAccessException(CommonErrorCodes.INTERNAL_ERROR, e);
        } finally {
            // Both streams are closed on success and failure alike, so this method consumes and
            // closes the response body; close errors are only logged, so they cannot replace the
            // exception already being thrown.
            try {
                if (outStream != null) {
                    outStream.flush();
                    outStream.close();
                }
            } catch (IOException e) {
                LogM.e(getLogTag(), "outStream error ");
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogM.e(getLogTag(), "inStream error ");
            }
        }
        return countries;
    }

    public static class Holder {
        private static final TrafficCountryClient instance = new TrafficCountryClient();

        public static TrafficCountryClient getInstance() {
            return instance;
        }

        private Holder() {
        }
    }
}

/*
 * Wraps request building and call creation for two HTTP client APIs so that, when the agent is
 * enabled, requests carry trace headers and calls are wrapped in tracer objects that carry a span
 * context. The build methods add trace id, span id and microservice-name headers before building.
 * The newSubmit methods then read the trace and span ids back from the request's headers into a
 * SpanContext, so build has to run first for newSubmit to see generated ids. Both build and
 * newSubmit log a warning and fall back to the plain library call if any step throws; when the
 * agent is disabled they call the library directly.
 */
package com.huawei.agconnect.apms.instrument.networkkit;

import android.text.TextUtils;

import com.huawei.agconnect.apms.Agent;
import com.huawei.agconnect.apms.LogMessageBuilder;
import com.huawei.agconnect.apms.HmsSubmitTracer;
import com.huawei.agconnect.apms.RestSubmitTracer;
import com.huawei.agconnect.apms.TraceIdGenerator;
import com.huawei.agconnect.apms.log.AgentLog;
import com.huawei.agconnect.apms.log.AgentLogManager;
import com.huawei.agconnect.apms.SpanContext;
import com.huawei.hms.framework.network.restclient.hwhttp.HttpClient;
import com.huawei.hms.framework.network.restclient.hwhttp.Request;
import com.huawei.hms.framework.network.restclient.hwhttp.Submit;
import com.huawei.hms.network.httpclient.ResponseBody;

public class NetworkKitInstrumentation {
    public static final AgentLog LOG = AgentLogManager.getAgentLog();

    /**
     * Catching Throwable means a failure while generating ids or adding headers still yields a
     * request, built again from the same builder with whatever headers were added before the
     * failure.
     */
    public static Request build(Request.Builder builder) {
        if (Agent.isDisabled()) {
            return builder.build();
        }

        try {
            if (Agent.isNuwaTracerEnable()) {
                addNuwaHeaderId(builder, TraceIdGenerator.newTraceId(), TraceIdGenerator.newSpanId());
            }
            return builder.build();
        } catch (Throwable e) {
            LOG.warn(LogMessageBuilder.newBuilder("skipping APMS networkkit build: ").append(e.getMessage()).toString());
            return builder.build();
        }
    }

    /**
     * With the tracer flag off, no ids are read and the span context keeps its defaults for them;
     * the request type is still set.
     */
    public static Submit newSubmit(HttpClient httpClient, Request request) {
        if (Agent.isDisabled()) {
            return httpClient.newSubmit(request);
        }

        try {
            SpanContext spanContext = new SpanContext();

            if (Agent.isNuwaTracerEnable()) {
                // Ids come from headers, not from TraceIdGenerator, so a request built by the
                // build method above carries the ids generated there, and one built elsewhere
                // yields empty strings.
                spanContext.traceId = getValueFromHeader(request, "x-nuwa-trace-id");
                spanContext.spanId = getValueFromHeader(request, "x-nuwa-span-id");
            }

            spanContext.requestType = 5;
            Submit delegate = httpClient.newSubmit(request);
            // The delegate Submit is made first and handed to RestSubmitTracer together with the
            // request and span context.
            return new RestSubmitTracer(request, delegate, spanContext);
        } catch (Throwable e) {
            LOG.warn(LogMessageBuilder.newBuilder("skipping APMS NetworkKit newSubmit: ").append(e.getMessage()).toString());
            return httpClient.newSubmit(request);
        }
    }

    /**
     * Each header is added only when absent or empty, so ids the caller already set are kept. The
     * builder is built anew for every check because its headers are read through a built Request.
     * Example: if the caller set x-nuwa-trace-id, only the span id and the "APMS" microservice
     * name are added.
     */
    public static void addNuwaHeaderId(Request.Builder builder, String traceId, String spanId) {
        if (TextUtils.isEmpty(builder.build().getHeaders().get("x-nuwa-trace-id"))) {
            builder.addHeader("x-nuwa-trace-id", traceId);
        }
        if (TextUtils.isEmpty(builder.build().getHeaders().get("x-nuwa-span-id"))) {
            builder.addHeader("x-nuwa-span-id", spanId);
        }
        if (TextUtils.isEmpty(builder.build().getHeaders().get("x-nuwa-microservice-name"))) {
            builder.addHeader("x-nuwa-microservice-name", "APMS");
        }
    }

    /**
     * Returns an empty string rather than null when the key is empty or the header is absent, so
     * span context ids filled from here are never null.
     */
    public static String getValueFromHeader(Request request, String key) {
        if (!TextUtils.isEmpty(key)
                && request.getHeaders().get(key) != null) {
            return request.getHeaders().get(key);
        }
        return "";
    }

    /**
     * Same flow as the build method above, for the httpclient Request.Builder.
     */
    public static com.huawei.hms.network.httpclient.Request build(com.huawei.hms.network.httpclient.Request.Builder builder) {
        if (Agent.isDisabled()) {
            return builder.build();
        }

        try {
            if (Agent.isNuwaTracerEnable()) {
                addNuwaHeaderId(builder, TraceIdGenerator.newTraceId(), TraceIdGenerator.newSpanId());
            }
            return builder.build();
        } catch (Throwable e) {
            LOG.warn(LogMessageBuilder.newBuilder("skipping APMS networkkit build: ").append(e.getMessage()).toString());
            return builder.build();
        }
    }

    /**
     * Mirrors the other newSubmit; the delegate is typed Submit<ResponseBody> and wrapped in
     * HmsSubmitTracer instead.
     */
    public static com.huawei.hms.network.httpclient.Submit newSubmit(com.huawei.hms.network.httpclient.HttpClient client, com.huawei.hms.network.httpclient.Request request) {

        if (Agent.isDisabled()) {
            return client.newSubmit(request);
        }

        try {
            SpanContext spanContext = new SpanContext();

            if (Agent.isNuwaTracerEnable()) {
                spanContext.traceId = getValueFromHeader(request, "x-nuwa-trace-id");
                spanContext.spanId = getValueFromHeader(request, "x-nuwa-span-id");
            }

            spanContext.requestType = 5;
            com.huawei.hms.network.httpclient.Submit<ResponseBody> delegate = client.newSubmit(request);
            return new HmsSubmitTracer(request, delegate, spanContext);
        } catch (Throwable e) {
            LOG.warn(LogMessageBuilder.newBuilder("skipping APMS NetworkKit newSubmit: ").append(e.getMessage()).toString());
            return client.newSubmit(request);
        }
    }

    /**
     * Headers here map to lists, so a header counts as missing when its list is null or has no
     * entries.
     */
    public static void addNuwaHeaderId(com.huawei.hms.network.httpclient.Request.Builder builder, String traceId, String spanId) {
        if (builder.build().getHeaders().get("x-nuwa-trace-id") == null || builder.build().getHeaders().get("x-nuwa-trace-id").size() == 0) {
            builder.addHeader("x-nuwa-trace-id", traceId);
        }
        if (builder.build().getHeaders().get("x-nuwa-span-id") == null || builder.build().getHeaders().get("x-nuwa-span-id").size() == 0) {
            builder.addHeader("x-nuwa-span-id", spanId);
        }
        if (builder.build().getHeaders().get("x-nuwa-microservice-name") == null || builder.build().getHeaders().get("x-nuwa-microservice-name").size() == 0) {
            builder.addHeader("x-nuwa-microservice-name", "APMS");
        }
    }

    /**
     * Only the first value of a multi-valued header is returned; values ["t1", "t2"] give "t1",
     * and a present but empty list gives an empty string.
     */
    public static String getValueFromHeader(com.huawei.hms.network.httpclient.Request request, String key) {
        if (!TextUtils.isEmpty(key)
                && request.getHeaders().get(key) != null && request.getHeaders().get(key).size() > 0) {
            return request.getHeaders().get(key).get(0);
        }
        return "";
    }
}

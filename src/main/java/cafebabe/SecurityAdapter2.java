/*
 * Holds one shared instance, reached through Holder, that starts key negotiation between the local
 * identity and a peer using DevAuthManager. init stores the local identity and config once.
 * resetIdentity and clear undo it. checkReady, which every operation calls under the lock, refuses
 * to proceed until init has run. clientNegotiate reports failures to the caller's listener and
 * returns a fresh request id. serverNegotiate hands received data to the manager with a callback
 * that does nothing. cancelRequest succeeds only when the manager returns 0.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityAdapter2
{

	/**
	 * Set by init and left in place by resetIdentity, so it stays non-null once the first init has
	 * run.
	 */
	public DevAuthManager deviceAuthManager;
	public Map<String, String> sessionParams;
	public PakeConfig config;
	public IdentityInfo3 identityInfo;
	/**
	 * Guarded by lock for writes; volatile makes a change visible to threads that read it without
	 * the lock.
	 */
	public volatile boolean initialized;
	public final Object lock;
	public NegotiateListener defaultCallback;

	public static String generateRequestId()
	{
		// A random UUID with its hyphens removed, giving 32 hex characters.
		return UUID.randomUUID()
		      .toString()
		      .replace("-",
		                "");
	}

	public SecurityAdapter2()
	{
		this.lock = new Object();
		this.initialized = false;
		this.sessionParams = new HashMap<>();
		// Every callback of this listener is empty, so results of server-side negotiation are
		// dropped.
		this.defaultCallback = new NegotiateListener()
		{
			@Override
			public void onKeyReady(AesKeyHolder holder)
			{
			}

			@Override
			public void onError(NegotiateException e)
			{
			}

			@Override
			public void onDataReady(@NonNull JSONObject data)
			{
			}
		};
		this.config = new PakeConfig();
	}

	public static SecurityAdapter2 getInstance()
	{
		return SecurityAdapter2.Holder.get();
	}

	public boolean init(@NonNull IdentityInfo3 identityInfo, @NonNull PakeConfig config)
	{
		LogUtil.info("SecurityAdapter",
		             "init security adapter");
		synchronized (this.lock) {
			// Only the first call after construction or a reset stores its arguments; later calls
			// keep the old identity and config yet still return true.
			if (!this.initialized) {
				this.deviceAuthManager = DevAuthManager.getInstance();
				this.identityInfo = identityInfo;
				this.config = config;
				this.initialized = true;
				LogUtil.info("SecurityAdapter",
				             "init SecurityAdapter success");
				return true;
			}
			LogUtil.warn("SecurityAdapter",
			             "the SecurityAdapter is already init");
		}
		return true;
	}

	public void resetIdentity()
	{
		synchronized (this.lock) {
			// deviceAuthManager and config stay as they were; init must run again before any
			// negotiation can proceed.
			this.identityInfo = null;
			this.initialized = false;
		}
	}

	public final boolean checkReady(NegotiateListener listener)
	{
		synchronized (this.lock) {
			// An uninitialised adapter reports code -1; a missing identity or manager reports
			// -268435455. Either way, the listener is notified only when one was given.
			if (!this.initialized) {
				LogUtil.error("SecurityAdapter",
				              "not init");
				if (listener != null) {
					listener.onError(new NegotiateException(-1,
					                                        "not init"));
				}
				return false;
			}
			else if (this.identityInfo == null
			         || this.deviceAuthManager
			            == null) {
				LogUtil.error("SecurityAdapter",
				              "local identityInfo or mDeviceAuthManager is null");
				if (listener != null) {
					listener.onError(new NegotiateException(-268435455,
					                                        "local identityInfo is null"));
				}
				return false;
			}
			else {
				return true;
			}
		}
	}

	public String clientNegotiate(@NonNull String s,
	                              @NonNull IdentityInfo3 peerIdentity,
	                              @NonNull NegotiateListener listener)
	{
		// Both early exits return an empty string instead of a request id.
		if (listener == null) {
			LogUtil.error("SecurityAdapter",
			              "clientNegotiateSpeke callback is null");
			return "";
		}
		else if (TextUtils.isEmpty(s)
		         || peerIdentity == null) {
			LogUtil.error("SecurityAdapter",
			              "clientNegotiateSpeke invalid param");
			NegotiateException negotiateException = new NegotiateException(-268435455,
			                                                               "invalid param");
			listener.onError(negotiateException);
			return "";
		}
		else {
			String requestId = SecurityAdapter2.generateRequestId();
			// If the adapter is not ready, the listener has already received the error, and the
			// new id is still returned.
			if (!this.checkReady(listener)) {
				return requestId;
			}
			RequestParams2 requestParams2 = new SecurityRequestBuilder(
			      requestId).withListener(new NegotiateCallbackImpl(listener))
			                .withPrimaryCredentials(
			                      this.identityInfo
			                )
			                .withSecondaryCredentials(
			                      peerIdentity
			                )
			                .build();
			int keyAgree = this.deviceAuthManager.keyAgree(
			      requestParams2,
			      s,
			      16
			);
			// Only -2147483642 counts as a started request; any other code is passed to the
			// listener as the error code.
			if (keyAgree != -2147483642) {
				NegotiateException negotiateException = new NegotiateException(
				      keyAgree,
				      "start request error"
				);
				listener.onError(negotiateException);
			}
			return requestId;
		}
	}

	public void serverNegotiate(@NonNull JSONObject jSONObject, @NonNull IdentityInfo3 peerIdentity)
	{
		PassThroughData passThroughData = new PassThroughData(jSONObject);
		// If reading the session id fails, the request is built with an empty session id.
		String sessionId = "";
		try {
			sessionId = passThroughData.getSessionId();
		}
		catch (JSONException e) {
			LogUtil.error("SecurityAdapter",
			              "get sessionId failed");
		}
		if (!this.checkReady(null)) {
			return;
		}
		RequestParams2 requestParams2 = new SecurityRequestBuilder(
		      sessionId).withListener(new NegotiateCallbackImpl(
		      this.defaultCallback)).withPrimaryCredentials(
		      this.identityInfo)
		                .withSecondaryCredentials(
		                      peerIdentity)
		                .build();
		JSONObject securityData = new JSONObject();
		// If parsing fails, an empty JSON object is passed on instead of the security data.
		try {
			securityData = passThroughData.getSecurityData();
		}
		catch (JSONException e) {
			LogUtil.error("SecurityAdapter",
			              "parse security json error");
		}
		this.deviceAuthManager.processReceivedData(
		      requestParams2,
		      securityData);
	}

	public boolean cancelRequest(@NonNull String s)
	{
		if (!this.checkReady(null)) {
			return false;
		}
		int result = this.deviceAuthManager.cancelRequest(s);
		LogUtil.info("SecurityAdapter",
		             "cancelRequest result = "
		             + result);
		// true only when the manager returns 0; false also when the adapter is not ready.
		return result == 0;
	}

	public void clear()
	{
		synchronized (this.lock) {
			// resetIdentity takes the same lock again, which works because Java monitors are
			// reentrant.
			this.resetIdentity();
		}
	}

	public IdentityInfo3 getIdentityInfo()
	{
		return this.identityInfo;
	}

	public PakeConfig getConfig()
	{
		return this.config;
	}

	public static class Holder
	{

		/**
		 * Created when Holder is first used, which happens on the first getInstance call.
		 */
		public static final SecurityAdapter2 INSTANCE = new SecurityAdapter2();

		public static SecurityAdapter2 get()
		{
			return INSTANCE;
		}
	}
}

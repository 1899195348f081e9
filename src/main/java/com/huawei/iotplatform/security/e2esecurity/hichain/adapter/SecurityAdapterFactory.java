/*
 * Chooses which SecurityAdapter implementation callers get, based on whether the OS version
 * property reports a major version of 10 or later. A lazily built singleton holds the adapters: on
 * such devices a primary and a secondary adapter, elsewhere only the primary one, with the
 * secondary field left null. initSecurityAdapter, cleanMemory and destroy act on both adapters
 * when the flag is set. The two getSecurityAdapter overloads pick one adapter per call from the
 * flag, trust-circle support and peer state.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl.HiChainSecurityAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl.TripartiteSecurityAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.trustcircle.TrustCircleAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SecurityAdapterFactory
 */
public class SecurityAdapterFactory {
    private static final String TAG = "SecurityAdapterFactory";

    // EmotionUI 10
    private static final int EMOTION_UI_10 = 10;

    /**
     * Primary adapter, and the only one created when sIsEmui is false.
     */
    private SecurityAdapter mSecurityAdapter;
    /**
     * Secondary adapter, created only when sIsEmui is true and otherwise null; every use is
     * guarded by that flag, or sits past a branch that has already returned the primary adapter.
     */
    private SecurityAdapter mTempSecurityAdapter;
    /**
     * Set when this class initializes, and written again by the constructor.
     */
    private static boolean sIsEmui = isEmui();

    private SecurityAdapterFactory() {
        sIsEmui = isEmui();
        // Version 10 or later gets both adapters, with the second class kept as the secondary;
        // otherwise that same second class alone becomes the primary.
        if (sIsEmui) {
            mSecurityAdapter = new HiChainSecurityAdapterImpl();
            mTempSecurityAdapter = new TripartiteSecurityAdapterImpl();
        } else {
            mSecurityAdapter = new TripartiteSecurityAdapterImpl();
        }
    }

    /**
     * initSecurityAdapter
     * @param context context
     * @param localIdentity localIdentity
     * @return boolean
     */
    public static boolean initSecurityAdapter(@NonNull Context context, IdentityInfo localIdentity) {
        // A null identity fails at once with false, before either adapter is touched.
        if (localIdentity == null) {
            LogUtil.error(TAG, "the local identity info is null");
            return false;
        }
        // The first access to INSTANCE builds the singleton; the auth id is pulled from the
        // identity and passed along with it.
        boolean result = SecurityAdapterInstance.INSTANCE.mSecurityAdapter.init(context,
                localIdentity.getAuthId(), localIdentity);
        // The secondary adapter is initialised only after the primary succeeds, so the result is
        // true only when every adapter that exists reports success.
        if (sIsEmui && result) {
            result = SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter.init(context,
                    localIdentity.getAuthId(), localIdentity);
        }
        return result;
    }

    /**
     * getSecurityAdapter
     * @return SecurityAdapter
     */
    public static SecurityAdapter getSecurityAdapter() {
        // With version 10 or later and no trust-circle support, the secondary adapter serves; in
        // every other case, including devices below 10, the primary one does.
        if (sIsEmui && !TrustCircleAdapter.getInstance().isTrustCircleSupported()) {
            return SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter;
        } else {
            return SecurityAdapterInstance.INSTANCE.mSecurityAdapter;
        }
    }

    /**
     * getSecurityAdapter
     * @param peerIdentity peerIdentity
     * @param isTempId isTempId
     * @return SecurityAdapter
     */
    public static SecurityAdapter getSecurityAdapter(@Nullable IdentityInfo peerIdentity, boolean isTempId) {
        // Order matters: each later check uses the secondary adapter, which exists only past this
        // flag check.
        if (!sIsEmui) {
            return SecurityAdapterInstance.INSTANCE.mSecurityAdapter;
        }

        if (isTempId) {
            return SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter;
        }

        // A peer that the secondary adapter already trusts (checked with true as the second
        // argument) stays on that adapter.
        if (peerIdentity != null && SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter.isTrustPeer(peerIdentity, true)) {
            return SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter;
        }

        // Past the flag check, the no-argument overload returns the secondary adapter when trust
        // circles are unsupported and the primary otherwise, and that adapter's isTempHiLinkId
        // decides.
        if (getSecurityAdapter().isTempHiLinkId()) {
            return SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter;
        }

        if (!TrustCircleAdapter.getInstance().isTrustCircleSupported()) {
            return SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter;
        }

        // Reached only on flagged devices when the id is not temporary, the peer is null or
        // untrusted, the current adapter reports no temporary id, and trust circles are supported.
        return SecurityAdapterInstance.INSTANCE.mSecurityAdapter;
    }

    /**
     * The flag check keeps the null secondary field from being touched on devices below version
     * 10.
     */
    public static void cleanMemory() {
        SecurityAdapterInstance.INSTANCE.mSecurityAdapter.clear();
        if (sIsEmui) {
            SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter.clear();
        }
    }

    public static void destroy(@NonNull Context context, @NonNull IdentityInfo identityInfo) {
        // The primary adapter is torn down first, then the secondary one when it exists, both with
        // the same identity.
        SecurityAdapterInstance.INSTANCE.mSecurityAdapter.destroy(context, identityInfo);

        if (sIsEmui) {
            SecurityAdapterInstance.INSTANCE.mTempSecurityAdapter.destroy(context, identityInfo);
        }
    }

    /**
     * 判断EmotionUI版本号是否不低于10
     */
    @SuppressLint("PrivateApi")
    private static boolean isEmui() {
        try {
            // The platform properties class is hidden, so it is reached by reflection; any
            // reflection failure lands in a catch below and yields false.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getDeclaredMethod("get", String.class);
            // For a static method, the receiver passed to invoke is ignored, so passing the class
            // object works.
            Object object = get.invoke(clz, "ro.build.version.emui");
            String version = "";
            // A null or non-String result leaves version empty, which returns false below.
            if (object instanceof String) {
                version = (String) object;
            }

            if (TextUtils.isEmpty(version)) {
                LogUtil.error(TAG, "version is empty");
                return false;
            }

            // Example: the prefix followed by "10.0.0" splits into an empty part and "10.0.0", the
            // text before the first dot is "10", and 10 >= 10 gives true; a value without the
            // prefix gives one element and returns false.
            String[] versionArray = version.split("EmotionUI_");
            if (versionArray.length <= 1) {
                LogUtil.error(TAG, "the version array length is less than 2");
                return false;
            }
            String versionNumStr = versionArray[1].split("\\.")[0];

            // Non-numeric text, such as an empty major part, throws NumberFormatException, which
            // is caught below.
            int emuiVersion = Integer.parseInt(versionNumStr);
            return emuiVersion >= EMOTION_UI_10;
        } catch (ClassNotFoundException e) {
            LogUtil.error(TAG, " getEmuiVersion wrong, ClassNotFoundException");
        } catch (LinkageError e) {
            LogUtil.error(TAG, " getEmuiVersion wrong, LinkageError");
        } catch (NoSuchMethodException e) {
            LogUtil.error(TAG, " getEmuiVersion wrong, NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtil.error(TAG, " getEmuiVersion wrong, IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtil.error(TAG, " getEmuiVersion wrong, InvocationTargetException");
        } catch (NumberFormatException e) {
            LogUtil.error(TAG, " getEmuiVersion wrong, NumberFormatException");
        }
        // Every caught failure ends here, so such devices get the single-adapter setup.
        return false;
    }

    /**
     * Holder class: the JVM creates INSTANCE once, on first access to this class, even under
     * concurrent calls.
     */
    static final class SecurityAdapterInstance {
        private static final SecurityAdapterFactory INSTANCE = new SecurityAdapterFactory();

        private SecurityAdapterInstance() {
        }
    }
}

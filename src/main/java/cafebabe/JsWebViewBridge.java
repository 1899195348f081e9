/*
 * Binds a WebView to a JavaScript bridge registered as "hilink". The constructor checks its
 * parameters, configures WebSettings, installs the bridge and loads the page. The page can then
 * call the @JavascriptInterface methods for RSA, hashing, version checks and closing the activity.
 * Replies to the page go back as "javascript:" URLs, which the callback helpers post to the
 * activity's UI thread through postLoadUrl. loadUrl and the constructor share one rule for file
 * URLs, and after destroyWebView no further loads happen.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public abstract class JsWebViewBridge {
    public static final String TAG = "oi0";
    public Activity activity;
    public WebView webView;
    /**
     * The URL actually loaded; it may be "" when the path fails validation.
     */
    public String url;

    /**
     * Returns true when a parameter is invalid, so callers go on only on false. Paths containing
     * "scene-selection" are kept as given. Any other path that fails UrlUtils4.isValidUrl is
     * replaced with "", and that empty URL is what gets loaded.
     */
    public final boolean bindParams(Activity activity, WebView webView, String loadingPath) {
        if (webView == null) {
            Logger4.errorWithFile(true, TAG, "checkParamsInvalid webView is null");
            return true;
        } else if (loadingPath == null) {
            Logger4.errorWithFile(true, TAG, "checkParamsInvalid loadingPath is null");
            return true;
        } else {
            this.activity = activity;
            this.webView = webView;
            if (loadingPath.contains("scene-selection")) {
                this.url = loadingPath;
            } else {
                this.url = UrlUtils4.isValidUrl(loadingPath) ? loadingPath : "";
            }
            return false;
        }
    }

    public JsWebViewBridge(Activity activity, WebView webView, String loadingPath) {
        // When bindParams reports a null view or path, nothing is configured or loaded.
        if (!bindParams(activity, webView, loadingPath)) {
            WebSettings settings = this.webView.getSettings();
            if (settings == null) {
                Logger4.errorWithFile(true, TAG, " webSettings is null");
                return;
            }
            // These settings turn off saved passwords, cross-access from file URLs and zoom, fix
            // text at 100%, and enable DOM storage and JavaScript. The file-URL branch below may
            // then override JavaScript and file access.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            settings.setSavePassword(false);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setSupportZoom(false);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setJavaScriptEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setTextZoom(100);
            this.webView.setWebChromeClient(new WebChromeClient() {
                @Override // android.webkit.WebChromeClient
                public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                    JsWebViewBridge.getTag();
                    return super.onJsAlert(webView, url, message, jsResult);
                }
            });
            WebDebugHelper.setWebContentsDebuggingEnabled(true);
            if (loadingPath.indexOf("file://") != 0 || !UrlUtils2.isLegacyUrlAllowed(loadingPath)) {
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(false);
            } else {
                settings.setJavaScriptEnabled(false);
                settings.setAllowFileAccess(true);
            }
            settings.setAllowContentAccess(false);
            // Exposes every @JavascriptInterface method of this object to the page under the name
            // hilink. The next lines remove three other interface names.
            this.webView.addJavascriptInterface(this, "hilink");
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibility");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
            WebView webView2 = this.webView;
            String str2 = this.url;
            webView2.loadUrl(str2);
            // The instrumentation call receives the same view and URL right after the real load.
            WebViewInstrumentation.loadUrl(webView2, str2);
        }
    }

    public static String getTag() {
        return TAG;
    }

    @JavascriptInterface
    public void config(String str, String str2, String str3, String str4) {
        StringUtils3.maskText(str2);
    }

    /**
     * An errorCode of -2 is sent to the page as 10; other codes pass through unchanged. For
     * example, -2 with callback cb loads javascript:cb('{"errcode":10}').
     */
    public void invokeCallback(int errorCode, String callbackName) {
        if (errorCode == -2) {
            postLoadUrl("javascript:" + callbackName + "('" + toErrorJson(10) + "')");
            return;
        }
        postLoadUrl("javascript:" + callbackName + "('" + toErrorJson(errorCode) + "')");
    }

    /**
     * Runs on whatever thread calls it, and WebView expects the UI thread, so the helpers go
     * through postLoadUrl. It does nothing once destroyWebView has cleared the view. It applies
     * the same file-URL rule as the constructor.
     */
    public final void loadUrl(String url) {
        if (this.webView != null) {
            if (!url.startsWith("file://") || !UrlUtils2.isLegacyUrlAllowed(url)) {
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.getSettings().setAllowFileAccess(false);
            } else {
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.getSettings().setAllowFileAccess(true);
            }
            this.webView.getSettings().setAllowContentAccess(false);
            WebView webView2 = this.webView;
            webView2.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView2, url);
        }
    }

    public void postLoadUrl(String url) {
        // JavascriptInterface methods are called on a WebView background thread, so loads are
        // posted to the UI thread. loadUrl reads the field only when it runs, so a destroy in
        // between turns the load into a no-op.
        this.activity.runOnUiThread(() -> loadUrl(url));
    }

    public void destroyWebView() {
        // History is cleared and the view is removed from its parent before destroy. The field is
        // then nulled so that later loads are skipped.
        WebView webView = this.webView;
        if (webView != null) {
            webView.clearHistory();
            if (this.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            }
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
    }

    public void invokeScenarioCallback(int errorCode, String callbackName) {
        // Uses the same -2 to 10 mapping as invokeCallback, but sends an object holding errcode
        // and scenarioFlag "scenario".
        if (errorCode == -2) {
            postLoadUrl("javascript:" + callbackName + "('" + toScenarioJson(10) + "')");
            return;
        }
        postLoadUrl("javascript:" + callbackName + "('" + toScenarioJson(errorCode) + "')");
    }

    public String toErrorJson(int errorCode) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("errcode", Integer.valueOf(errorCode));
        return JSON.toJSONString(jSONObject);
    }

    @JavascriptInterface
    public boolean isWalletLowVersion() {
        // Only versions above 900093000 count as new enough; 900093000 itself or anything lower is
        // reported as low and logged.
        long versionCodeOfPackage = StringUtils3.getVersionCodeOfPackage(this.activity, "com.huawei.wallet");
        if (versionCodeOfPackage > 900093000) {
            return false;
        }
        Logger4.warn(true, TAG, "wallet version is too low: ", Long.valueOf(versionCodeOfPackage));
        return true;
    }

    public final String toScenarioJson(int errorCode) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("errcode", Integer.valueOf(errorCode));
        jSONObject.put("scenarioFlag", "scenario");
        return JSON.toJSONString(jSONObject);
    }

    public void invokeJsFunction(String funcName, String json) {
        // Null or empty names are skipped. The json is placed inside single quotes exactly as
        // given.
        if (!TextUtils.isEmpty(funcName)) {
            postLoadUrl("javascript:" + funcName + "('" + json + "')");
        }
    }

    @JavascriptInterface
    public String rsaDecrypt(String content, String key) {
        return RsaUtil.decrypt(content, key);
    }

    @JavascriptInterface
    public String rsaEncrypt(String content, String key) {
        return RsaUtil.encrypt(content, key);
    }

    @JavascriptInterface
    public String rsaEncryptV2(String rsaType, String content, String hexModulus, String hexExponent) {
        String result;
        // rsaType is only logged. The public key is built from the hex modulus and exponent, and a
        // key-spec or algorithm failure gives "".
        Logger4.info(true, TAG, "rEncryptV2 rType:", rsaType);
        try {
            result = RsaUtil.encryptWithKey(content, RsaKeyUtils.createPublicKey(hexModulus, hexExponent));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException unused) {
            Logger4.error(TAG, "rEncrypt error");
            result = "";
        }
        return result;
    }

    @JavascriptInterface
    public String rsaSign(String content, String base64PrivateKey) {
        // Null inputs, an unparseable key and each caught exception all yield "".
        if (content == null || base64PrivateKey == null) {
            return "";
        }
        // Security.addProvider returns -1 without adding anything if a provider with that name is
        // already installed, so repeated calls register BouncyCastle once.
        Security.addProvider(new BouncyCastleProvider());
        try {
            Signature signature = Signature.getInstance("SHA256withRSA/PSS", "BC");
            // Uses PSS with a SHA-256 digest, MGF1 over SHA-256, a 32-byte salt and trailer field
            // 1. rsaVerifySign uses the same parameters, so a signature from one checks out with
            // the other.
            signature.setParameter(new PSSParameterSpec(MGF1ParameterSpec.SHA256.getDigestAlgorithm(), "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
            PrivateKey privateKey = KeyParser.parsePrivateKey(base64PrivateKey);
            if (privateKey == null) {
                return "";
            }
            signature.initSign(privateKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT wraps lines and adds a trailing newline, so the returned string can
            // contain line breaks.
            return Base64.encodeToString(signature.sign(), Base64.DEFAULT);
        } catch (InvalidKeyException unused) {
            Logger4.error(TAG, "rSign InvalidKeyException");
            return "";
        } catch (NoSuchAlgorithmException unused2) {
            Logger4.error(TAG, "rSign NoSuchAlgorithmException");
            return "";
        } catch (SignatureException unused3) {
            Logger4.error(TAG, "rSign SignatureException");
            return "";
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger4.error(TAG, "rSign InvalidAlgorithmParameterException");
            return "";
        } catch (NoSuchProviderException unused5) {
            Logger4.error(TAG, "rSign NoSuchProviderException");
            return "";
        }
    }

    @JavascriptInterface
    public boolean rsaVerifySign(String content, String base64Sign, String base64PublicKey) {
        RSAPublicKey publicKey;
        boolean isVerified = false;
        // Null inputs, an unparseable key or any caught exception leave the result false.
        if (content == null || base64Sign == null || base64PublicKey == null) {
            return false;
        }
        Security.addProvider(new BouncyCastleProvider());
        try {
            Signature signature = Signature.getInstance("SHA256withRSA/PSS", "BC");
            signature.setParameter(new PSSParameterSpec(MGF1ParameterSpec.SHA256.getDigestAlgorithm(), "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
            publicKey = KeyParser.parsePublicKey(base64PublicKey);
            if (publicKey == null) {
                return false;
            }
            signature.initVerify(publicKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            // A malformed Base64 signature makes decode throw IllegalArgumentException, which is
            // caught below.
            isVerified = signature.verify(Base64.decode(base64Sign.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        } catch (InvalidKeyException unused) {
            Logger4.error(TAG, "verifySign InvalidKeyException");
        } catch (NoSuchAlgorithmException unused2) {
            Logger4.error(TAG, "verifySign NoSuchAlgorithmException");
        } catch (SignatureException unused3) {
            Logger4.error(TAG, "verifySign SignatureException");
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger4.error(TAG, "verifySign InvalidAlgorithmParameterException");
        } catch (NoSuchProviderException unused5) {
            Logger4.error(TAG, "verifySign NoSuchProviderException");
        } catch (IllegalArgumentException unused6) {
            Logger4.errorWithFile(true, TAG, "base64StringToByte exception");
        }
        return isVerified;
    }

    @JavascriptInterface
    public void setActivityFinish() {
        Logger4.warn(true, TAG, " setActivityFinish()");
        // Lets the page close the host activity.
        this.activity.finish();
    }

    @JavascriptInterface
    public String sha256Encrypt(String input) {
        return HashUtil.sha256(input);
    }

    /**
     * Same steps as rsaEncryptV2, without the type argument or its log line.
     */
    @JavascriptInterface
    public String rsaEncrypt(String content, String hexModulus, String hexExponent) {
        String result;
        try {
            result = RsaUtil.encryptWithKey(content, RsaKeyUtils.createPublicKey(hexModulus, hexExponent));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException unused) {
            Logger4.error(TAG, "rEncrypt error");
            result = "";
        }
        return result;
    }

    /**
     * Builds the script that calls the page's js function with the given json argument.
     */
    public String buildJsCall(String funcName, String json) {
        return "javascript:" + funcName + "('" + json + "')";
    }

    public void executeJs(String jsCall) {
        // Null or empty scripts are skipped.
        if (!TextUtils.isEmpty(jsCall)) {
            postLoadUrl(jsCall);
        }
    }
}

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
    public String url;

    public final boolean bindParams(Activity activity, WebView webView, String str) {
        if (webView == null) {
            Logger4.errorWithFile(true, TAG, "checkParamsInvalid webView is null");
            return true;
        } else if (str == null) {
            Logger4.errorWithFile(true, TAG, "checkParamsInvalid loadingPath is null");
            return true;
        } else {
            this.activity = activity;
            this.webView = webView;
            if (str.contains("scene-selection")) {
                this.url = str;
            } else {
                this.url = UrlUtils4.isValidUrl(str) ? str : "";
            }
            return false;
        }
    }

    public JsWebViewBridge(Activity activity, WebView webView, String str) {
        if (!bindParams(activity, webView, str)) {
            WebSettings settings = this.webView.getSettings();
            if (settings == null) {
                Logger4.errorWithFile(true, TAG, " webSettings is null");
                return;
            }
            settings.setMixedContentMode(2);
            settings.setSavePassword(false);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setSupportZoom(false);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setCacheMode(-1);
            settings.setJavaScriptEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setTextZoom(100);
            this.webView.setWebChromeClient(new WebChromeClient() {
                @Override // android.webkit.WebChromeClient
                public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
                    JsWebViewBridge.getTag();
                    return super.onJsAlert(webView, str, str2, jsResult);
                }
            });
            WebDebugHelper.setWebContentsDebuggingEnabled(true);
            if (str.indexOf("file://") != 0 || !UrlUtils2.isLegacyUrlAllowed(str)) {
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(false);
            } else {
                settings.setJavaScriptEnabled(false);
                settings.setAllowFileAccess(true);
            }
            settings.setAllowContentAccess(false);
            this.webView.addJavascriptInterface(this, "hilink");
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibility");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
            WebView webView2 = this.webView;
            String str2 = this.url;
            webView2.loadUrl(str2);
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

    public void invokeCallback(int i, String str) {
        if (i == -2) {
            postLoadUrl("javascript:" + str + "('" + toErrorJson(10) + "')");
            return;
        }
        postLoadUrl("javascript:" + str + "('" + toErrorJson(i) + "')");
    }

    public final void loadUrl(String str) {
        if (this.webView != null) {
            if (!str.startsWith("file://") || !UrlUtils2.isLegacyUrlAllowed(str)) {
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.getSettings().setAllowFileAccess(false);
            } else {
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.getSettings().setAllowFileAccess(true);
            }
            this.webView.getSettings().setAllowContentAccess(false);
            WebView webView2 = this.webView;
            webView2.loadUrl(str);
            WebViewInstrumentation.loadUrl(webView2, str);
        }
    }

    public void postLoadUrl(String str) {
        this.activity.runOnUiThread(() -> loadUrl(str));
    }

    public void destroyWebView() {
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

    public void invokeScenarioCallback(int i, String str) {
        if (i == -2) {
            postLoadUrl("javascript:" + str + "('" + toScenarioJson(10) + "')");
            return;
        }
        postLoadUrl("javascript:" + str + "('" + toScenarioJson(i) + "')");
    }

    public String toErrorJson(int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("errcode", Integer.valueOf(i));
        return JSON.toJSONString(jSONObject);
    }

    @JavascriptInterface
    public boolean isWalletLowVersion() {
        long versionCodeOfPackage = StringUtils3.getVersionCodeOfPackage(this.activity, "com.huawei.wallet");
        if (versionCodeOfPackage > 900093000) {
            return false;
        }
        Logger4.warn(true, TAG, "wallet version is too low: ", Long.valueOf(versionCodeOfPackage));
        return true;
    }

    public final String toScenarioJson(int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("errcode", Integer.valueOf(i));
        jSONObject.put("scenarioFlag", "scenario");
        return JSON.toJSONString(jSONObject);
    }

    public void invokeJsFunction(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            postLoadUrl("javascript:" + str + "('" + str2 + "')");
        }
    }

    @JavascriptInterface
    public String rsaDecrypt(String str, String str2) {
        return RsaUtil.decrypt(str, str2);
    }

    @JavascriptInterface
    public String rsaEncrypt(String str, String str2) {
        return RsaUtil.encrypt(str, str2);
    }

    @JavascriptInterface
    public String rsaEncryptV2(String str, String str2, String str3, String str4) {
        String str5;
        Logger4.info(true, TAG, "rEncryptV2 rType:", str);
        try {
            str5 = RsaUtil.encryptWithKey(str2, RsaKeyUtils.createPublicKey(str3, str4));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException unused) {
            Logger4.error(TAG, "rEncrypt error");
            str5 = "";
        }
        return str5;
    }

    @JavascriptInterface
    public String rsaSign(String str, String str2) {
        if (str == null || str2 == null) {
            return "";
        }
        Security.addProvider(new BouncyCastleProvider());
        try {
            Signature instance = Signature.getInstance("SHA256withRSA/PSS", "BC");
            instance.setParameter(new PSSParameterSpec(MGF1ParameterSpec.SHA256.getDigestAlgorithm(), "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
            PrivateKey privateKey = KeyParser.parsePrivateKey(str2);
            if (privateKey == null) {
                return "";
            }
            instance.initSign(privateKey);
            instance.update(str.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(instance.sign(), 0);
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
    public boolean rsaVerifySign(String str, String str2, String str3) {
        RSAPublicKey publicKey;
        boolean z = false;
        if (str == null || str2 == null || str3 == null) {
            return false;
        }
        Security.addProvider(new BouncyCastleProvider());
        try {
            Signature instance = Signature.getInstance("SHA256withRSA/PSS", "BC");
            instance.setParameter(new PSSParameterSpec(MGF1ParameterSpec.SHA256.getDigestAlgorithm(), "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
            publicKey = KeyParser.parsePublicKey(str3);
            if (publicKey == null) {
                return false;
            }
            instance.initVerify(publicKey);
            instance.update(str.getBytes(StandardCharsets.UTF_8));
            z = instance.verify(Base64.decode(str2.getBytes(StandardCharsets.UTF_8), 0));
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
        return z;
    }

    @JavascriptInterface
    public void setActivityFinish() {
        Logger4.warn(true, TAG, " setActivityFinish()");
        this.activity.finish();
    }

    @JavascriptInterface
    public String sha256Encrypt(String str) {
        return HashUtil.sha256(str);
    }

    @JavascriptInterface
    public String rsaEncrypt(String str, String str2, String str3) {
        String str4;
        try {
            str4 = RsaUtil.encryptWithKey(str, RsaKeyUtils.createPublicKey(str2, str3));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException unused) {
            Logger4.error(TAG, "rEncrypt error");
            str4 = "";
        }
        return str4;
    }

    /**
     * Builds the script that calls the page's js function with the given json argument.
     */
    public String buildJsCall(String funcName, String json) {
        return "javascript:" + funcName + "('" + json + "')";
    }

    public void executeJs(String jsCall) {
        if (!TextUtils.isEmpty(jsCall)) {
            postLoadUrl(jsCall);
        }
    }
}

/*
 * Runs the app-to-app quick login against the host package. The host's manifest meta-data picks
 * the path. With quick_login_version 3 or more, startQuickLogin launches the host's login screen
 * and isQuickLoginSupported returns true. new_quick_login_version decides whether quickLogin sends
 * the QR payload's q or a user id from a local encrypted file. readLocalUserId decrypts that file
 * and stores its kg_userId as the shared manager's third id, which quickLogin reads back before
 * starting the app-auth request.
 */
package com.zaltatro.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.zaltatro.common.codec.AesCipher;
import com.zaltatro.common.codec.Base64Decoder;
import com.zaltatro.common.codec.HashUtil;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLoginHelper {
   private Context appContext;
   private static String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MOUNT_UNMOUNT_FILESYSTEMS"};
   /**
    * Names of the intent extras and meta-data keys that the methods below use.
    */
   final String extraUriKey = "quick_login_uri";
   final String extraAppNameKey = "quick_login_app_name";
   final String extraThirdContentKey = "quick_login_third_content";

   final String versionMetaKey = "quick_login_version";
   final String quickLoginScheme = "kugou://start.quicklogin";
   final String kugouPackage = "com.zaltatro.android";
   final String fanxingName = "fanxing";

   public QuickLoginHelper() {
      this.appContext = null;
   }

   public String readLocalUserId() {
      // A fixed file under external storage; only its first line is read.
      String quickLoginDirPath = Environment.getExternalStorageDirectory().toString() + "/kugou" + '/' + "quicklogin" + '/';
      File file = new File(quickLoginDirPath+"quicklogin");
      BufferedReader reader = null;
      String homePagePath = "";

      readFile: {
         try {
            reader = new BufferedReader(new FileReader(file));
            homePagePath = reader.readLine();
         } catch (Throwable readError) {
            try {
               if(reader != null) {
                  reader.close();
               }

               throw readError;
            } catch (Exception closeError) {
               closeError.printStackTrace();
            }

            break readFile;
         }

         try {
            reader.close();
         } catch (Exception closeError) {
            closeError.printStackTrace();
         }
      }

      // A missing or empty file skips decryption, and the method returns "".
      if(!TextUtils.isEmpty(homePagePath)) {
         // The variable now holds the decrypted JSON, or "" when decryption fails, and that is
         // what the method returns.
         String jsonString = decryptPayload(homePagePath);
         homePagePath = jsonString;

         try {
            // Only non-empty decrypted text is parsed. A JSON object without kg_userId is printed
            // and leaves the stored third id unchanged, but the decrypted text is still returned.
            if(!homePagePath.isEmpty()) {
               JSONObject json = new JSONObject(homePagePath);
               String kgUserId = json.getString("kg_userId");
               KugouAccountManager manager = KugouAccountManager.getInstance();
               manager.setThirdId(kgUserId);
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return homePagePath;
   }

   public int startQuickLogin(Context context, String loginUri, String appName) {
      ApplicationInfo applicationInfo;
      this.appContext = context;
      // Returns 0 after launching the host's quick-login screen. Returns -1 when the host is
      // absent (version stays -1) or its quick_login_version is below 3 (a missing key reads as
      // 0).
      int result = -1;
      int version = -1;

      try {
         // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
         applicationInfo = context.getPackageManager().getApplicationInfo("com.zaltatro.android", 128);
         version = applicationInfo.metaData.getInt("quick_login_version", 0);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      // Refreshes the manager's third id from the local file before the host is launched.
      this.readLocalUserId();
      if(version >= 3) {
         Intent intent = new Intent();
         intent.setAction("android.intent.action.VIEW");
         intent.putExtra("quick_login_uri", loginUri);
         intent.putExtra("quick_login_app_name", appName);
         Uri uri = Uri.parse("kugou://start.quicklogin");
         intent.setData(uri);
         // NEW_TASK is required when context is not an Activity, such as an application context.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         context.startActivity(intent);
         result = 0;
      }

      return result;
   }

   private static String decryptPayload(String payload) {
      // The first 16 characters of the hash are the AES key, the next 16 the IV
      String aesKey = new HashUtil().hash("kugou_quick_aes").substring(0, 16);
      // Both halves come from the same hash and are taken outside the try, so the hash output must
      // be at least 32 characters long.
      String aesIv = new HashUtil().hash("kugou_quick_aes").substring(16, 32);
      String result;

      try {
         // The payload is Base64-decoded and passed to AesCipher.decrypt with that key, IV and
         // charset; a failure in either step yields "".
         result = AesCipher.decrypt(Base64Decoder.decode(payload), "utf-8", aesKey, aesIv);
      } catch (Exception e) {
         e.printStackTrace();
         result = "";
      }

      return result;
   }

   public void quickLogin(Context context, String qrCode, IKGMusicHttpResp callback) {
      byte[] decodedBytes;
      try {
         // Flag 0 is Base64.DEFAULT; input that is not valid Base64 fails here, before any request
         // is made.
         decodedBytes = Base64.decode(qrCode, 0);
      } catch (IllegalArgumentException e) {
         callback.onFail("user data invalid! please login!");
         e.printStackTrace();
         return;
      }
      // The decoded bytes are read with the platform's default charset.
      String decodedString = new String(decodedBytes);

      try {
         JSONObject jsonObject = new JSONObject(decodedString);
         // A fresh manager rather than the singleton, but its getters read the singleton's session
         // fields, so signing still uses the shared session.
         KugouAccountManager manager = new KugouAccountManager();

         // Every QR payload must carry p and time; if either key is missing, the JSONException
         // handler reports invalid user data.
         String p = jsonObject.getString("p");
         String time = jsonObject.getString("time");

         String q = "";
         String kgUserId = "";

         PackageManager pm1 = context.getPackageManager();
         try {
            pm1.getApplicationInfo("com.zaltatro.android", PackageManager.GET_META_DATA).metaData.getInt("quick_login_version", 0);
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }

         // Hosts below new_quick_login_version 1 get the locally stored kg_userId instead of "q"
         boolean useLocalUserId = false;
         try {
            ApplicationInfo appInfo1 = pm1.getApplicationInfo("com.zaltatro.android", PackageManager.GET_META_DATA);
            int majorVersion = appInfo1.metaData.getInt("new_quick_login_version", 0);
            useLocalUserId = (majorVersion < 1);
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing host package also takes the local-file path.
            useLocalUserId = true;
         }

         // Exactly one of q and kgUserId gets a value. The local path sends q as "" with the
         // stored third id, and the other path sends the payload's q with an empty kgUserId;
         // new_quick_login_version 0 takes the local path and 2 reads q.
         if (useLocalUserId) {
            // Read kg_userId from the local quick-login file
            readLocalUserId();
            KugouAccountManager accountManager = KugouAccountManager.getInstance();
            kgUserId = accountManager.getThirdId();
         } else {
            q = jsonObject.getString("q");
         }

         // The wrapper turns a status 1 reply into a follow-up token login before the caller hears
         // back.
         QuickLoginCallback innerCallback = new QuickLoginCallback(this, callback);
         manager.fetchByQuad(p, q, kgUserId, time, innerCallback);
      } catch (JSONException e) {
         callback.onFail("user data invalid! please login!");
         e.printStackTrace();
      }
   }

   public boolean isQuickLoginSupported(Context context, String qrCode, String arg2) {
      // Store context reference
      this.appContext = context;

      // Query quick login version from host app via PackageManager
      boolean supported = false;
      try {
         PackageManager packageManager = context.getPackageManager();
         ApplicationInfo applicationInfoFlags = packageManager.getApplicationInfo("com.zaltatro.android", PackageManager.GET_META_DATA);
         int version = applicationInfoFlags.metaData.getInt("quick_login_version", 0);
         // Uses the same threshold of 3 as startQuickLogin, so the two methods agree on the
         // version check.
         if (version >= 3) {
            supported = true;
         }
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }
      return supported;
   }
}

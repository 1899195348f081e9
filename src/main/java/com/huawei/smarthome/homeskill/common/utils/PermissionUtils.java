/*
 * Permission helpers for activities that check granted state, open this app's system settings
 * page, show go-to-settings dialogs and run permission requests. A PermissionRequest2 holds a
 * de-duplicated permission list, a request code and a result callback. PermissionRequestProxy
 * records the request by its code and asks the system for the permissions. When
 * onRequestPermissionsResult is forwarded to it, the proxy sorts the answers into a
 * PermissionResult of granted, denied and disabled lists. Dialogs come in two styles: a
 * DialogFactory config shown through DialogHelper3, and a DialogInfo with a custom view shown
 * through DialogFactoryUtil.
 */
package com.huawei.smarthome.homeskill.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BaseUtil2;
import cafebabe.DialogHelper3;
import cafebabe.Logger3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogInfo;
import com.huawei.smarthome.homecommon.ui.base.CommonFragmentActivity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.factory.DialogFactory;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PermissionUtils {

  /**
   * Inflates without a parent, so layout attributes on the root are ignored. Message and rationale
   * are each hidden when null, while an empty string still shows its view.
   */
  @SuppressLint("InflateParams")
  @NonNull
  @UiThread
  public static View createRationaleView(
      @NonNull Context context, @Nullable String message, @Nullable String rationale) {
    View view = LayoutInflater.from(context).inflate(R.layout.permission_dialog_content, null);
    TextView messageView = view.findViewById(R.id.message);
    TextView rationaleView = view.findViewById(R.id.rationale);
    if (message == null) {
      messageView.setVisibility(View.GONE);
    } else {
      messageView.setText(message);
    }
    if (rationale == null) {
      rationaleView.setVisibility(View.GONE);
    } else {
      rationaleView.setText(rationale);
    }
    return view;
  }

  /**
   * Opens the system app details screen for this package. A null context, or no activity to handle
   * the intent, is only logged.
   */
  public static void goToSettings(Context context) {
    if (context == null) {
      Logger3.warn(logTag, "goToSettings: illegal arguments");
      return;
    }

    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // With package name com.example.app the data URI is package:com.example.app.
    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
    intent.setData(uri);
    try {
      ActivityInstrumentation.instrumentStartActivity(intent);
      context.startActivity(intent);
    } catch (ActivityNotFoundException error) {
      Logger3.error(true, logTag, "goToSettings: error due to ActivityNotFoundException");
    }
  }

  /**
   * Returns false for a null context and true for a null or empty list. Null entries are skipped,
   * and the first permission reported as denied ends the check with false.
   */
  public static boolean hasAllPermissions(
      @Nullable Context context, @Nullable List<String> permissions) {
    if (context == null) {
      return false;
    }
    if (permissions != null) {
      for (String permission : permissions) {
        if (permission != null
            && ContextCompat.checkSelfPermission(context, permission)
            == PackageManager.PERMISSION_DENIED) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Because hasAllPermissions skips null entries, a null permission yields true for any non-null
   * context.
   */
  public static boolean hasPermission(Context context, String permission) {
    return hasAllPermissions(context, Collections.singletonList(permission));
  }

  /**
   * The settings screen is launched first, then the optional listener gets the clicked view.
   */
  public static void onGoToSettingsOkClick(CommonFragmentActivity activity, DialogInfo.OkButtonOnClickListener listener, View view) {
    goToSettings(activity);
    if (listener != null) {
      listener.onOkButtonClick(view);
    }
  }

  /**
   * The order is the settings launch, then the optional caller listener, then the analytics click
   * report for the dialog button.
   */
  @HAInstrumented
  public static void onSettingsDialogClick(@NonNull FragmentActivity activity, @Nullable DialogInterface.OnClickListener listener, DialogInterface dialogInterface, int which) {
    goToSettings(activity);
    if (listener != null) {
      listener.onClick(dialogInterface, which);
    }
    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
  }

  /**
   * Builds a DialogFactory config with the rationale view as content, a settings button that runs
   * onSettingsDialogClick, and a cancel button that calls the caller's listener directly. It
   * inflates a view, so it must run on the UI thread.
   */
  public static void showSettingsDialog(
      @NonNull FragmentActivity activity,
      @Nullable String message,
      @Nullable String rationale,
      @Nullable DialogInterface.OnClickListener okButtonOnClickListener,
      @Nullable DialogInterface.OnClickListener cancelButtonOnClickListener) {
    DialogHelper3.showDialog(activity.getSupportFragmentManager(),
        DialogFactory.DialogConfig.create()
            .setContentView(createRationaleView(activity, message, rationale))
            .setPositiveAction(activity.getString(R.string.control_settings),
                (dialog, which) -> onSettingsDialogClick(activity, okButtonOnClickListener, dialog, which))
            .setNegativeAction(activity.getString(R.string.control_cancel), cancelButtonOnClickListener));
  }

  /**
   * This runs after onGoToSettingsOkClick has launched settings, and it only removes the top
   * permission dialog registered under dialogId.
   */
  public static void onStoragePermissionOkClick(CommonFragmentActivity activity, int dialogId, View view) {
    activity.dismissTopPermissionDialog(dialogId);
  }

  /**
   * The cancel listener reaches DialogInfo without that wrapper, so cancelling only removes the
   * top permission dialog.
   */
  public static void onStoragePermissionCancelClick(CommonFragmentActivity activity, int dialogId, View view) {
    activity.dismissTopPermissionDialog(dialogId);
  }

  /**
   * Returns without showing anything when the activity is null or the title or content is empty.
   * The dialog is marked not cancelable. The ok listener is wrapped so settings open first, while
   * the cancel listener is passed as given.
   */
  public static void showGoToSettingsDialog(CommonFragmentActivity activity, String title, String content, DialogInfo.OkButtonOnClickListener okButtonOnClickListener, DialogInfo.CancelButtonOnClickListener cancelButtonOnClickListener) {
    if (activity == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
      Logger3.warn(logTag, "showGoToSettingsDialog: illegal arguments");
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(activity);
    if (null == inflater) {
      Logger3.warn(true, logTag, "showMissingPermissionDialog inflater is null");
      return;
    }
    View goToSetting = inflater.inflate(R.layout.permission_goto_setting, null);
    HwTextView titleTv = goToSetting.findViewById(R.id.title);
    titleTv.setText(title);
    HwTextView contentTv = goToSetting.findViewById(R.id.message);
    contentTv.setText(content);

    DialogInfo dialogInfo = new DialogInfo();
    dialogInfo.setCustomView(goToSetting);
    dialogInfo.setOkButtonText(activity.getString(R.string.app_go_to_seting));
    dialogInfo.setCancleButtonText(activity.getString(R.string.app_cancel));
    dialogInfo.setIsCancalAble(false);
    dialogInfo.setOnClickListener((view) -> onGoToSettingsOkClick(activity, okButtonOnClickListener, view), cancelButtonOnClickListener);

    DialogFactoryUtil.showCommonDialog(activity, DialogFactoryUtil.getDialog(dialogInfo));
  }

  /**
   * From the UI thread runOnUiThread runs the dialog code at once, and from another thread it is
   * queued, because showSettingsDialog inflates views.
   */
  public static void showGoToSettingsDialogFragment(@NonNull FragmentActivity activity,
                                          @Nullable String message,
                                          @Nullable String rationale,
                                          @Nullable DialogInterface.OnClickListener okButtonOnClickListener,
                                          @Nullable DialogInterface.OnClickListener cancelButtonOnClickListener
                                         ) {
    if (activity == null) {
      Logger3.warn(logTag, "showGoToSettingsDialogFragment: illegal arguments");
      return;
    }

    activity.runOnUiThread(() -> showSettingsDialog(
        activity,
        message,
        rationale,
        okButtonOnClickListener,
        cancelButtonOnClickListener));
  }

  /**
   * A null activity or a negative dialog id is ignored. The top permission dialog is registered
   * under the tag and id before the go-to-settings dialog is shown, and both of its buttons later
   * dismiss it by the same id.
   */
  public static void showStoragePermissionDialog(CommonFragmentActivity activity, int dialogId) {
      if (null == activity || dialogId < 0) {
          return;
      }

      activity.showTopPermissionDialog("storage_permission_tag", dialogId);
      showGoToSettingsDialog(activity, BaseUtil2.getStringById(R.string.app_permission_storage_title_new),
          BaseUtil2.getStringById(R.string.app_permission_storage_reason_new),
          (view) -> onStoragePermissionOkClick(activity, dialogId, view),
          (view) -> onStoragePermissionCancelClick(activity, dialogId, view));
  }

  /**
   * The permission list is fixed at construction, and only the result callback can change later.
   */
  public static class PermissionRequest2 {

    /**
     * Expects a non-null request, and the proxy checks for null before calling it.
     */
    public static boolean isValid(PermissionRequest2 request) {
      return request.hasValidArguments();
    }

    public static PermissionRequest2 ofSinglePermission(@NonNull String permission, int requestCode) {
      return PermissionRequest2.of(Collections.singletonList(permission), requestCode);
    }

    public static PermissionRequest2 of(@NonNull List<String> permissions, int requestCode) {
      return new PermissionRequest2(permissions, requestCode);
    }

    public final int requestCode;

    @NonNull
    public final List<String> requestPermissions;

    @Nullable public OnRequestResultCallback resultCallback;

    /**
     * Drops nulls and repeats while keeping first-seen order, so [CAMERA, null, CAMERA,
     * RECORD_AUDIO] becomes [CAMERA, RECORD_AUDIO]. A null list gives an empty list, which makes
     * the request invalid.
     */
    public PermissionRequest2(@Nullable List<String> permissions, int requestCode) {
      List<String> permissionList = new ArrayList<>();
      List<String> targetList = permissions;
      if (targetList != null) {
        for (String permission : targetList) {
          if (permission != null && !permissionList.contains(permission)) {
            permissionList.add(permission);
          }
        }
      }
      requestPermissions = Collections.unmodifiableList(permissionList);
      this.requestCode = requestCode;
    }

    public int getRequestCode() {
      return requestCode;
    }

    /**
     * A request needs at least one permission and a request code of zero or more, and
     * requestPermissions rejects anything else.
     */
    public final boolean hasValidArguments() {
      return !requestPermissions.isEmpty()
          && requestCode >= 0;
    }

    @NonNull
    public PermissionRequest2 setOnRequestRationaleNeededCallback(
        @Nullable RationaleNeededCallback callback) {
        return this;
    }

    @NonNull
    public PermissionRequest2 setOnRequestResultCallback(@Nullable OnRequestResultCallback callback) {
      this.resultCallback = callback;
      return this;
    }

    @Nullable
    public RequestCancelledCallback getOnRequestCancelledCallback() {
        return null;
    }

    @Nullable
    public RationaleNeededCallback getOnRequestRationaleNeededCallback() {
      return null;
    }

    @Nullable
    public OnRequestResultCallback getOnRequestResultCallback() {
      return resultCallback;
    }

    @NonNull
    public List<String> getRequestPermissions() {
      return requestPermissions;
    }

    public interface RationaleNeededCallback {}

    public interface RequestCancelledCallback {}

    @FunctionalInterface
    public interface OnRequestResultCallback {

      void onResult(@NonNull PermissionResult permissionResult);
    }
  }

  /**
   * Keeps one pending request per request code. A new request with the same code replaces the
   * older one, and entries stay in the map after results arrive. Callbacks fire only if the
   * activity forwards its onRequestPermissionsResult here.
   */
  public static class PermissionRequestProxy implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String logTag = PermissionRequestProxy.class.getSimpleName();

    @NonNull public final Activity activity;

    @NonNull public final Map<Integer, PermissionRequest2> pendingRequests;

    public PermissionRequestProxy(@NonNull Activity activity) {
      this.activity = activity;
      this.pendingRequests = new ConcurrentHashMap<>();
    }

    @Nullable
    public static PermissionRequestProxy create(Activity activity) {
      PermissionRequestProxy requestProxy;
      if (activity == null) {
        Logger3.warn(logTag, "create: illegal arguments");
        requestProxy = null;
      } else {
        requestProxy = new PermissionRequestProxy(activity);
      }
      return requestProxy;
    }

    /**
     * A null or invalid request is logged and dropped without any callback.
     */
    public void requestPermissions(PermissionRequest2 request) {
      if (request == null || !PermissionRequest2.isValid(request)) {
        Logger3.warn(logTag, "requestPermissions: illegal arguments");
        return;
      }
      final int requestCode = request.getRequestCode();
      final List<String> requestPermissions = request.getRequestPermissions();
      final List<String> deniedPermissions = new ArrayList<>();

      pendingRequests.put(requestCode, request);

      for (String permission : requestPermissions) {
        if (permission != null
            && ContextCompat.checkSelfPermission(activity, permission)
            == PackageManager.PERMISSION_DENIED) {
          deniedPermissions.add(permission);
        }
      }

      // When nothing is denied, the callback fires at once with the whole list as granted and
      // empty denied and disabled lists, and the system is not asked.
      if (deniedPermissions.isEmpty()) {
        PermissionRequest2.OnRequestResultCallback resultCallback = request.getOnRequestResultCallback();
        if (resultCallback != null) {
          resultCallback.onResult(new PermissionResult(requestPermissions, deniedPermissions,
              Collections.emptyList()));
        }
        return;
      }

      final List<String> rationalePermissions = new ArrayList<>();
      PermissionRequest2.RationaleNeededCallback rationaleNeededCallback = request.getOnRequestRationaleNeededCallback();
      for (String permission : deniedPermissions) {
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        if (shouldShowRationale) {
          rationalePermissions.add(permission);
        }
      }
      // The whole request list is sent, including permissions already granted, so the result
      // arrays cover every requested permission.
      String[] permissionArr = requestPermissions.toArray(new String[]{});
      ActivityCompat.requestPermissions(activity, permissionArr, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      if (permissions == null || grantResults == null) {
        Logger3.warn(logTag, "onRequestPermissionsResult: illegal arguments");
        return;
      }
      PermissionRequest2 pendingRequest = pendingRequests.get(requestCode);
      if (pendingRequest == null) {
        Logger3.warn(logTag, "onRequestPermissionsResult: request is null");
        return;
      }
      // Empty arrays arrive when the system request was interrupted, and the request then ends
      // with no result callback.
      if (permissions.length <= 0 || grantResults.length <= 0) {
        pendingRequest.getOnRequestCancelledCallback();
        return;
      }
      PermissionRequest2.OnRequestResultCallback resultCallback = pendingRequest.getOnRequestResultCallback();
      if (resultCallback == null) {
        return;
      }

      final List<String> grantedPermissions = new ArrayList<>();
      final List<String> deniedPermissions = new ArrayList<>();
      final List<String> disabledPermissions = new ArrayList<>();

      // Guards against arrays of different lengths, and extra entries in the longer array are
      // ignored.
      int validResultSize = Math.min(permissions.length, grantResults.length);

      for (int index = 0; index < validResultSize; index++) {
        // For permissions [CAMERA, LOCATION] with results [GRANTED, DENIED] and no rationale for
        // LOCATION, the result is granted [CAMERA], denied [LOCATION] and disabled [LOCATION].
        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
          grantedPermissions.add(permissions[index]);
        } else {
          deniedPermissions.add(permissions[index]);
          // A denied permission that no longer shows a rationale counts as disabled.
          boolean flag = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[index]);
          if (!flag) {
            disabledPermissions.add(permissions[index]);
          }
        }
      }
      resultCallback.onResult(new PermissionResult(grantedPermissions, deniedPermissions,
          disabledPermissions));
    }
  }

  /**
   * Each list is wrapped read-only rather than copied, so callers should not change the passed
   * lists afterwards. In results from the proxy, every disabled permission is also in the denied
   * list.
   */
  public static class PermissionResult {

    @NonNull public final List<String> grantedPermissions;

    @NonNull public final List<String> deniedPermissions;

    @NonNull public final List<String> disabledPermissions;

    public PermissionResult(
        @NonNull List<String> grantedPermissions,
        @NonNull List<String> deniedPermissions,
        @NonNull List<String> disabledPermissions) {
      this.grantedPermissions = Collections.unmodifiableList(grantedPermissions);
      this.deniedPermissions = Collections.unmodifiableList(deniedPermissions);
      this.disabledPermissions = Collections.unmodifiableList(disabledPermissions);
    }

    @NonNull
    public List<String> getDeniedPermissions() {
      return deniedPermissions;
    }

    @NonNull
    public List<String> getDisabledPermissions() {
      return disabledPermissions;
    }

    @NonNull
    public List<String> getGrantedPermissions() {
      return grantedPermissions;
    }

    public boolean hasDeniedPermissions() {
      return !deniedPermissions.isEmpty();
    }

    public boolean hasDisabledPermissions() {
      return !disabledPermissions.isEmpty();
    }

    /**
     * Because disabled entries are also denied in proxy results, this is true exactly when the
     * denied list is empty.
     */
    public boolean isAllGranted() {
      return !hasDeniedPermissions() && !hasDisabledPermissions();
    }
  }

  /**
   * Used by the static helpers of the outer class, while the proxy has its own tag.
   */
  public static final String logTag = PermissionUtils.class.getSimpleName();
}

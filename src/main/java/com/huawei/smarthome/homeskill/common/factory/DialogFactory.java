/*
 * Builds DialogFragments from a mutable DialogConfig. Callers fill a config through its chained
 * setters or public fields, then pass it to createDialogFragment. DefaultDialogFactory, a lazily
 * created singleton, wraps the config in a DefaultDialogFragment, which builds an AlertDialog from
 * it when the fragment creates its dialog. The fragment keeps a reference to the config, so
 * changes made before the dialog is built are picked up. Cancel and dismiss events reach the
 * config's listeners through the fragment's own callbacks, and lifecycle callbacks are reported to
 * the analytics instrumentation.
 */
package com.huawei.smarthome.homeskill.common.factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;

public interface DialogFactory {

  /**
   * The default implementation only constructs the fragment, and showing it is left to the caller.
   */
  @NonNull
  DialogFragment createDialogFragment(@NonNull DialogConfig dialogConfig);

  /**
   * All fields are public. Message, cancelListener, dismissListener, cancelable and
   * canceledOnTouchOutside have no setters and are assigned directly. The setters return this, so
   * calls chain after create().
   */
  public static class DialogConfig {

    @Nullable
    public View contentView;

    @Nullable
    public DialogInterface.OnClickListener negativeListener;

    @Nullable
    public String negativeText;

    @Nullable
    public DialogInterface.OnCancelListener cancelListener;

    @Nullable
    public DialogInterface.OnDismissListener dismissListener;

    @Nullable
    public DialogInterface.OnClickListener positiveListener;

    @Nullable
    public String positiveText;

    @Nullable
    public String message;

    @Nullable
    public String title;

    /**
     * Applied both to the fragment and to the AlertDialog builder in onCreateDialog.
     */
    public boolean cancelable = true;

    /**
     * Defaults to false, so a touch outside the dialog does not cancel it unless a caller sets
     * this.
     */
    public boolean canceledOnTouchOutside = false;

    @NonNull
    public static DialogConfig create() {
      return new DialogConfig();
    }

    public boolean isCancelable() {
      return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
      return canceledOnTouchOutside;
    }

    @NonNull
    public DialogConfig setContentView(@Nullable View contentView) {
      this.contentView = contentView;
      return this;
    }

    @NonNull
    public DialogConfig setNegativeAction(
        @Nullable String text, @Nullable DialogInterface.OnClickListener listener) {
      negativeText = text;
      negativeListener = listener;
      return this;
    }

    @NonNull
    public DialogConfig setPositiveAction(
        @Nullable String text, @Nullable DialogInterface.OnClickListener listener) {
      positiveText = text;
      positiveListener = listener;
      return this;
    }

    @NonNull
    public DialogConfig setTitle(@Nullable String title) {
      this.title = title;
      return this;
    }

    @Nullable
    public View getContentView() {
      return contentView;
    }

    @Nullable
    public String getMessage() {
      return message;
    }

    @Nullable
    public DialogInterface.OnClickListener getNegativeActionListener() {
      return negativeListener;
    }

    @Nullable
    public String getNegativeActionText() {
      return negativeText;
    }

    @Nullable
    public DialogInterface.OnCancelListener getOnCancelListener() {
      return cancelListener;
    }

    @Nullable
    public DialogInterface.OnDismissListener getOnDismissListener() {
      return dismissListener;
    }

    @Nullable
    public DialogInterface.OnClickListener getPositiveActionListener() {
      return positiveListener;
    }

    @Nullable
    public String getPositiveActionText() {
      return positiveText;
    }

    @Nullable
    public String getTitle() {
      return title;
    }
  }

  public static class DefaultDialogFactory implements DialogFactory {

    /**
     * The field is volatile so the double-checked locking in getInstance cannot publish a partly
     * constructed instance, and lock is taken only while the first instance is created.
     */
    public static volatile DefaultDialogFactory instance;

    public static final Object lock = new Object();

    @NonNull
    public static DefaultDialogFactory getInstance() {
      if (instance == null) {
        synchronized (lock) {
          if (instance == null) {
            instance = new DefaultDialogFactory();
          }
        }
      }
      return instance;
    }

    @NonNull
    @Override
    public DialogFragment createDialogFragment(@NonNull DialogConfig params) {
      return new DefaultDialogFragment(params);
    }

    public static class DefaultDialogFragment extends DialogFragment {

      @NonNull public final DialogConfig params;

      public DefaultDialogFragment(@NonNull DialogConfig params) {
        this.params = params;
      }

      @Override
      @NonNull
      public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Also set on the fragment, because DialogFragment applies its own cancelable flag to its
        // dialog, which would override a value set only on the builder.
        setCancelable(params.isCancelable());
        Dialog dialog =
            new AlertDialog.Builder(getActivity())
                .setCancelable(params.isCancelable())
                .setTitle(params.getTitle())
                .setMessage(params.getMessage())
                .setView(params.getContentView())
                .setPositiveButton(params.getPositiveActionText(), params.getPositiveActionListener())
                .setNegativeButton(params.getNegativeActionText(), params.getNegativeActionListener())
                .setOnCancelListener(params.getOnCancelListener())
                .setOnDismissListener(params.getOnDismissListener())
                .create();
        // Set after create() because AlertDialog.Builder has no option for cancelling on an
        // outside touch.
        dialog.setCanceledOnTouchOutside(params.isCanceledOnTouchOutside());
        return dialog;
      }

      /**
       * DialogFragment installs itself as the dialog's cancel and dismiss listener, replacing the
       * ones given to the builder. The config's listeners are therefore called from here, after
       * the superclass handling.
       */
      @Override
      public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (params.getOnCancelListener() != null) {
          params.getOnCancelListener().onCancel(dialog);
        }
      }

      @Override
      public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (params.getOnDismissListener() != null) {
          params.getOnDismissListener().onDismiss(dialog);
        }
      }

      /**
       * Each of these lifecycle overrides calls super first and then reports the same event to the
       * analytics instrumentation.
       */
      @Override
      @HAInstrumented
      public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
      }

      @Override
      @HAInstrumented
      public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
      }

      @Override
      @HAInstrumented
      public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
      }

      @Override
      @HAInstrumented
      public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
      }

      @Override
      @HAInstrumented
      public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
      }
    }
  }
}

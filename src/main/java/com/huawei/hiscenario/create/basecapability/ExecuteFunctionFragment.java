/*
 * Shows a message-notice row and a hidden vibration row, and returns the chosen action to the
 * hosting activity as an activity result. When the view is created, it parses a capability list
 * from the activity intent and queries the action detail of the first entry through FgcModel. When
 * FGCUtils reports action-condition support, it also prefetches a fixed action detail into
 * actionDetail, which the message-row click needs before it can open NoticeRemindActivity. The
 * reply from that activity comes back through onActivityResult and is forwarded with result code
 * 3. onDelayTimeResult rewrites the first action of detailInfo with the chosen seconds and
 * finishes with result code 1.
 */
package com.huawei.hiscenario.create.basecapability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.NetworkErrorRunnable;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.FunctionActionDetailCallback;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.DelayTimeResultListener;
import com.huawei.hiscenario.ExecuteHost;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SharkItemClickListener;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.notifyremind.NoticeRemindActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.create.helper.SystemCapabilityHelper;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.framework.network.restclient.Response;
import com.huawei.hms.framework.network.restclient.ResultCallback;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.reflect.Type;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 执行系统的页面布局
 */

public class ExecuteFunctionFragment extends Fragment implements View.OnClickListener, DelayTimeResultListener {
    public static final Logger LOGGER = LoggerFactory.getLogger(ExecuteFunctionFragment.class);
    /**
     * Taken from the hosting activity in onCreateView; onClick uses it to switch to the message
     * notice fragment.
     */
    public ExecuteHost host;
    public RelativeLayout messageLayout;
    public HwTextView messageNameText;
    public RelativeLayout sharkLayout;
    public HwTextView sharkNameText;
    /**
     * Filled asynchronously by loadActionDetail and left unchanged by a failed response, so it can
     * stay null until a later request succeeds.
     */
    public SystemCapabilityDetailInfo actionDetail;
    /**
     * Parsed from the "ids" intent extra; only its first element is used to build a query.
     */
    public List<SystemCapabilityInfo> capabilityInfos;
    /**
     * Read by onDelayTimeResult, which takes the first action of its instance, so it must hold at
     * least one action before a delay result arrives.
     */
    public SystemCapabilityDetailInfo detailInfo;

    /**
     * 点击监听事件处理
     *
     * @param view 点击触控对象
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_item_message) {
            // Without action-condition support, the plain message notice fragment is shown instead
            // of the remind activity.
            if (!FGCUtils.INSTANCE.supportActionCondition()) {
                host.onSwitchRequest("executeFunctionFragment", "executeMessageNoticeFragment");
            } else {
                // 随机发送通知消息的action
                if (actionDetail == null) {
                    // A click that arrives before the prefetch finishes only starts another load;
                    // the remind page opens on a later click once actionDetail is set.
                    loadActionDetail();
                } else {
                    final String actionId = "custom.action.randomNotificationPushNoticeAction";
                    // Looks up the random-notification action inside the loaded instance by its
                    // action id.
                    ScenarioAction scenarioAction = findActionById(actionId, actionDetail.getInstance());
                    String title = ReflectionUtils.replaceResource(scenarioAction.getTitle(), getContext());
                    String showTitle = "";
                    try {
                        // The display title comes from the dialog-title bubble, and only the text
                        // before the first double space is kept. For example, "Notify  daily"
                        // becomes "Notify". If there is no NameBean, the title stays empty, and
                        // parse errors are logged and leave the value reached so far.
                        NameBean nameBean = BubbleUtil.getNameBean(title, scenarioAction.getDialogTitle());
                        showTitle = nameBean != null ? nameBean.getNameDescription() : "";
                        showTitle = showTitle.split("  ")[0];
                    } catch (IndexOutOfBoundsException | NullPointerException exception) {
                        LOGGER.error("parse title error");
                    }

                    // Dialog parameters are generated for this action at index 0 and passed to the
                    // remind activity as JSON.
                    DialogParams dialogParams = SystemCapabilityHelper.generateActionDialogParams(scenarioAction, 0);
                    Intent intent = new Intent(getActivity(), NoticeRemindActivity.class);
                    Context context = getContext();

                    intent.putExtra("notice_remind_title", showTitle);
                    // The action is serialized to JSON first, and resource placeholders in that
                    // JSON are then replaced using the context.
                    intent.putExtra("notice_remind_scenario_action", ReflectionUtils.replaceResource(GsonUtils.toJson(scenarioAction), context));
                    intent.putExtra("notice_remind_dialog_params", GsonUtils.toJson(dialogParams));
                    // Request code 1013 is the one onActivityResult checks before forwarding the
                    // reply.
                    SafeIntentUtils.safeStartActivityForResult(this, intent, 1013);
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        host = FindBugs.cast(getActivity());
        // Inflated without a parent container; the fragment manager attaches the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_fragment_execute_funcation, null);
        messageLayout = view.findViewById(R.id.rl_item_message);
        messageNameText = view.findViewById(R.id.tv_name_message);

        view.findViewById(R.id.ib_more_message);
        sharkLayout = view.findViewById(R.id.rl_item_shark);
        sharkNameText = view.findViewById(R.id.tv_name_shark);

        view.findViewById(R.id.ib_more_shark);
        messageNameText.setText(R.string.hiscenario_send_notification_message);
        sharkNameText.setText(getResources().getString(R.string.hiscenario_vibration_tip));

        messageLayout.setOnClickListener(this);

        // The vibration row is hidden, yet it still receives a click listener further down.
        sharkLayout.setVisibility(View.GONE);
        final SafeIntent safeIntent = new SafeIntent(this.requireActivity().getIntent());
        final String intentInfos = safeIntent.getStringExtra("ids");
        // An absent or empty "ids" extra skips the capability query entirely.
        if (!TextUtils.isEmpty(intentInfos)) {
            Type listType = new SystemCapabilityInfoListType().getType();

            try {
                capabilityInfos = GsonUtils.fromJson(intentInfos, listType);
                // The request uses subType 4 and type 2 with the id of the first parsed
                // capability, so the list is expected to hold at least one entry.
                GetAbilityInfoReqBean getAbilityInfoRequestBean = GetAbilityInfoReqBean.builder().subType(4).type(2)
                    .prodId(capabilityInfos.get(0).getId()).build();
                FgcModel.instance().queryActionDetail(getAbilityInfoRequestBean).enqueue(new FunctionActionDetailCallback(this));
            } catch (GsonUtilException exception) {
                LOGGER.info("query action analysis failure");
            }
        }
        sharkLayout.setOnClickListener(new SharkItemClickListener(this));
        // Prefetches the random-notification detail so that the first message-row click usually
        // finds actionDetail ready.
        if (FGCUtils.INSTANCE.supportActionCondition()) {
            loadActionDetail();
        }
        return view;
    }

    /**
     * findAction
     *
     * @param actionId the actionId
     * @param instance the instance
     * @return the matching action
     */
    public ScenarioAction findActionById(String actionId, SystemCapabilityDetailInfo.InstanceBean instance) {
        // Scans the actions in order and returns the first whose id equals actionId. A null
        // instance, action list or actionId yields no match, and the FindBugs.nullRef() fallback
        // is returned.
        if (instance != null && instance.getActions() != null) {
            for (ScenarioAction action : instance.getActions()) {
                if (actionId != null && actionId.equals(action.getActionId())) {
                    return action;
                }
            }
        }
        return FindBugs.nullRef();
    }

    public final void loadActionDetail() {
        // Builds a fixed capability whose type string "2" parses to 2, so the request always
        // carries subType 4, type 2 and that fixed id.
        SystemCapabilityInfo capability = new SystemCapabilityInfo();
        capability.setId("74");
        capability.setItemType(1);
        capability.setType("2");
        final int type = Integer.parseInt(capability.getType());
        GetAbilityInfoReqBean getAbilityInfoRequestBean = GetAbilityInfoReqBean.builder().subType(4).type(type)
            .prodId(capability.getId()).build();
        FgcModel.instance().queryActionDetail(getAbilityInfoRequestBean).enqueue(new ResultCallback<SystemCapabilityDetailInfo>() {
            @Override
            public void onResponse(Response<SystemCapabilityDetailInfo> response) {
                // Responses that arrive after the fragment is detached or its activity is gone are
                // dropped, so no state is written to a dead screen.
                if (isDetached() || getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                if (response.isOK()) {
                    actionDetail = response.getBody();
                } else {
                    // A non-OK response reports a network error and keeps the previous
                    // actionDetail.
                    notifyNetworkError(ExecuteFunctionFragment.this);
                    LOGGER.info("query action failure");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LOGGER.info("query action failure");
                notifyNetworkError(ExecuteFunctionFragment.this);
            }
        });
    }

    @Override
    public void onDelayTimeResult(DelayTimeResultParams params) {
        ScenarioAction shakeAction = detailInfo.getInstance().getActions().get(0);
        String title = shakeAction.getTitle();
        // Keeps the title up to its first '=', then appends the seconds, the unit string and '}'.
        // For example, "{d=5s}" with 10 seconds and a unit of "s" becomes "{d=10s}".
        title = title.split("=")[0] + "=" + params.getSec() + getResources().getString(R.string.hiscenario_sec) + "}";
        shakeAction.setTitle(title);
        JsonObject jsonObject = shakeAction.getInput().get(0);
        // The first input object stores the duration in milliseconds as a string, so 10 seconds
        // becomes "10000".
        jsonObject.addProperty("duration", String.valueOf(params.getSec() * 1000));

        final String content = GsonUtils.toJson(shakeAction);
        Intent intent = new Intent();
        intent.putExtra("MessageNoticeContent", content);
        // Type 2 and result code 1 mark this as the vibration result.
        intent.putExtra("type", 2);
        getActivity().setResult(1, intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the remind request are handled, and a reply without data leaves this
        // activity open.
        if (requestCode == 1013) {
            if (data != null) {
                String content = data.getStringExtra("result");
                Intent intent = new Intent();
                intent.putExtra("MessageNoticeContent", content);
                // Passes the remind activity's "result" extra on unchanged, using result code 3
                // and no type extra.
                getActivity().setResult(3, intent);
                getActivity().finish();
            }
        }

    }

    /**
     * Static entry point that lets other classes trigger the UI-thread error display on a
     * fragment.
     */
    public static void notifyNetworkError(ExecuteFunctionFragment fragment) {
        fragment.showNetworkErrorOnUiThread();
    }

    /**
     * Static entry point for the otherwise private not-ready toast.
     */
    public static void toastNetworkNotReady(ExecuteFunctionFragment fragment) {
        fragment.showNetworkNotReadyToast();
    }

    public final void showNetworkErrorOnUiThread() {
        // Posts the error display through HiScenario so it runs on the UI thread even when called
        // from a network callback.
        HiScenario.INSTANCE.runOnUiThread(new NetworkErrorRunnable(this));
    }

    private void showNetworkNotReadyToast() {
        String text = getString(R.string.hiscenario_network_not_ready);
        ToastHelper.showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Gson type token for a list of SystemCapabilityInfo
     */
    public static class SystemCapabilityInfoListType extends TypeToken<List<SystemCapabilityInfo>> {
    }

}

/*
 * Shows a vertical list of system capabilities that the user can add as scenario actions, and
 * turns the results of the pickers it opens into action JSON for the host activity. onAttach takes
 * the activity as the ScenarioDetailView callback. onViewCreatedImpl builds the list and adapter,
 * then loadActionList fills it from saved state or from the arguments plus AddECAHelper. Each
 * picker result is matched by its request and result codes, and a bundled raw JSON template is
 * patched with the chosen scene, room or message. The action is then serialized and sent through
 * onTitleChanged. Device-availability callbacks from DeviceAbilityHelper refresh the list on the
 * UI thread until onDestroy removes the listener.
 */
package com.huawei.hiscenario.create.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.AddActionClickListener;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.hideous.HideousLinearLayoutManager;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.AddActionEventAdapter;
import com.huawei.hiscenario.create.bean.ControlSceneBean;
import com.huawei.hiscenario.create.bean.ControlSceneBeanEx;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.DeviceAbilityHelper;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddActionFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Set in onAttach only when the host activity implements ScenarioDetailView, and cleared in
     * onDestroy. Result handling and addSpaceThemeAction call it directly, so the host must
     * implement that interface.
     */
    public ScenarioDetailView actionCallback;
    public HwRecyclerView recyclerView;
    public AddActionEventAdapter adapter;
    /**
     * Holds the list the adapter shows; onSaveInstanceState writes it as JSON and loadActionList
     * rebuilds it.
     */
    public List<SystemCapabilityInfo> capabilityInfos;
    /**
     * Both flags are overwritten by loadActionList and written back under the same keys in
     * onSaveInstanceState. The default of true lasts only until the first load, because the
     * arguments path defaults to false.
     */
    public boolean detailFlag = true;
    public boolean hasRepeatFlag = false;

    @Override
    public final String getPageId() {
        return "page_add_task_scenario";
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        FastLogger.debug("AddActionFragment onActivityResult resultCode = {}", Integer.valueOf(requestCode));
        // Wraps the incoming intent again so extras are read through the SafeIntent accessors.
        SafeIntent resultIntent = new SafeIntent(safeIntent);
        // Runs before any branch, so the add-action title comes back even when the result is
        // ignored.
        this.actionCallback.navigateTo(getString(R.string.hiscenario_create_title_addAction));
        if (resultCode == 2001) {
            String sceneId = resultIntent.c("scenarioId");
            String sceneTitle = resultIntent.c("scenarioTitle");
            // Both the scene id and the scene title must be non-empty; otherwise only an error is
            // logged and no action is sent.
            if (TextUtils.isEmpty(sceneId)) {
                FastLogger.error("the scenarioId is empty");
            } else if (TextUtils.isEmpty(sceneTitle)) {
                FastLogger.error("the scenarioTitle is empty");
            } else {
                int sceneType = resultIntent.getIntExtra("SCENE_TYPE", -1);
                // Type 1003 uses the manual-scene template with resource placeholders replaced.
                // The title keeps everything before the scene-detail marker and appends the marker
                // with "=". Then comes the localized suffix, formatted with the scene title plus a
                // closing brace, so the placeholder expression ends right after the scene name.
                if (sceneType == 1003) {
                    ScenarioAction scenarioAction;
                    try {
                        scenarioAction = (ScenarioAction) GsonUtils.fromJson(ReflectionUtils.replaceResource(FileUtils.getRawResource(R.raw.hiscenario_template_create_action_manual_scene), getContext()), ScenarioAction.class);
                    } catch (GsonUtilException e) {
                        // A bundled template that fails to parse is treated as a programming error
                        // and rethrown unchecked; the cause is not attached.
                        throw new IllegalStateException();
                    }
                    String title = scenarioAction.getTitle();
                    scenarioAction.setTitle(StringBuilderUtils.concat(SafeString.substring(title, 0, title.indexOf("ui.huawei.getSceneDetail")), "ui.huawei.getSceneDetail=")
                            .append(getString(R.string.hiscenario_scene_action_select_scene_title_suffix, StringUtils2.concat(sceneTitle, "}"))).toString());
                    // The action input becomes a single JSON object with modify "custom" and the
                    // chosen scene id and name.
                    scenarioAction.setInput(Collections.singletonList(GsonUtils.toJsonTree(ControlSceneBean.builder().modify("custom").scenarioId(sceneId).scenarioName(sceneTitle).build()).getAsJsonObject()));
                    this.actionCallback.onTitleChanged("addActionFragment", GsonUtils.toJson(scenarioAction));
                } else if (sceneType == 1004) {
                    // The boolean extra defaults to true and is carried as the text "true" or
                    // "false" in both the title and the input.
                    String enableFlag = String.valueOf(resultIntent.getBooleanExtra("enableSceneItemChoosedFlag", true));
                    ScenarioAction scenarioAction2;
                    try {
                        // Unlike the other scene branches, this template is parsed without
                        // replaceResource.
                        scenarioAction2 = (ScenarioAction) GsonUtils.fromJson(FileUtils.getRawResource(R.raw.hiscenario_template_create_action_auto_scene), ScenarioAction.class);
                    } catch (GsonUtilException e) {
                        throw new IllegalStateException();
                    }
                    String title2 = scenarioAction2.getTitle();
                    // Builds the same title prefix as the manual case, then adds the part of the
                    // template title from its last "${" onward. That part gets a leading space and
                    // is passed through splitEnableFlag with the enable flag.
                    scenarioAction2.setTitle(StringBuilderUtils.concat(SafeString.substring(title2, 0, title2.indexOf("ui.huawei.getSceneDetail")), "ui.huawei.getSceneDetail=")
                            .append(getString(R.string.hiscenario_scene_action_select_scene_title_suffix, StringUtils2.concat(sceneTitle, "}"))).toString()
                            + SceneFragmentHelper.splitEnableFlag(" " + SafeString.substring(title2, title2.lastIndexOf("${")), enableFlag));
                    // ControlSceneBeanEx adds the enable flag to the fields the plain bean
                    // carries.
                    ControlSceneBeanEx sceneBean = ControlSceneBeanEx.builder().modify("custom").flag(enableFlag).scenarioId(sceneId).scenarioName(sceneTitle).build();
                    scenarioAction2.setInput(Collections.singletonList(GsonUtils.toJsonTree(sceneBean).getAsJsonObject()));
                    this.actionCallback.onTitleChanged("addActionFragment", GsonUtils.toJson(scenarioAction2));
                } else if (sceneType == 1007) {
                    ScenarioAction scenarioAction3;
                    try {
                        scenarioAction3 = (ScenarioAction) GsonUtils.fromJson(ReflectionUtils.replaceResource(FileUtils.getRawResource(R.raw.hiscenario_template_create_action_stop_scene), getContext()), ScenarioAction.class);
                    } catch (GsonUtilException e) {
                        throw new IllegalStateException();
                    }
                    String title3 = scenarioAction3.getTitle();
                    scenarioAction3.setTitle(StringBuilderUtils.concat(SafeString.substring(title3, 0, title3.indexOf("ui.huawei.getSceneDetail")), "ui.huawei.getSceneDetail=")
                            .append(getString(R.string.hiscenario_scene_action_select_scene_title_suffix, StringUtils2.concat(sceneTitle, "}"))).toString());
                    scenarioAction3.setInput(Collections.singletonList(GsonUtils.toJsonTree(ControlSceneBean.builder().modify("custom").scenarioId(sceneId).scenarioName(sceneTitle).build()).getAsJsonObject()));
                    this.actionCallback.onTitleChanged("addActionFragment", GsonUtils.toJson(scenarioAction3));
                }
            }
        } else if (resultCode != 2004) {
            if (requestCode == 1009 && resultCode == 1) {
                // Message type 1 fills the notice template: the content goes into the first input
                // object's text. The title loses its last character and gets the content and a
                // closing brace, so "abc}" with content "Hi" becomes "abcHi}".
                if (resultIntent.getIntExtra("messageType", 0) == 1) {
                    String noticeContent = resultIntent.getStringExtra("MessageNoticeContent");
                    String replaceResource = ReflectionUtils.replaceResource(FileUtils.getRawResource(R.raw.hiscenario_template_create_action_notice_message), getContext());
                    try {
                        JSONObject actionJson = new JSONObject(replaceResource);
                        actionJson.optJSONArray("input").optJSONObject(0).put("text", noticeContent);
                        String title = actionJson.optString("title");
                        actionJson.put("title", SafeString.substring(title, 0, title.length() - 1) + noticeContent + "}");
                        replaceResource = actionJson.toString();
                    } catch (JSONException e) {
                        Log.i("AddActionFragment", "json");
                    }
                    this.actionCallback.onTitleChanged("addActionFragment", replaceResource);
                    return;
                } else if (resultIntent.getIntExtra("messageType", 0) == 2) {
                    String noticeContent = resultIntent.getStringExtra("MessageNoticeContent");
                    this.actionCallback.onTitleChanged("addActionFragment", noticeContent);
                    return;
                } else if (resultIntent.getStringExtra("UploadActionFIle") != null) {
                    this.actionCallback.hideDialog(resultIntent.getStringExtra("UploadActionFIle"));
                }
            } else if (requestCode != 3000 || resultCode != 3) {
                Log.i("AddActionFragment", "other requestCode");
                return;
            } else {
                this.actionCallback.hideDialog(resultIntent.getStringExtra("UploadActionFIle"));
            }
            // Reached for request 1009 without message type 1 or 2, and for request 3000. Sends
            // MessageNoticeContent as it stands, which is null when the extra is absent.
            this.actionCallback.onTitleChanged("addActionFragment", resultIntent.getStringExtra("MessageNoticeContent"));
        } else {
            String sceneId = resultIntent.c("scenarioId");
            String sceneTitle = resultIntent.c("scenarioTitle");
            String roomName = resultIntent.c("scenarioRoomName");
            int spaceThemeType = resultIntent.getIntExtra("SPACE_THEME_TYPE", -1);
            // 8001 executes and 8002 stops one space theme, both through addSpaceThemeAction; 8003
            // stops all of them; other values send nothing.
            if (spaceThemeType == 8001) {
                addSpaceThemeAction(sceneId, sceneTitle, roomName, true);
            } else if (spaceThemeType != 8002) {
                if (spaceThemeType == 8003) {
                    ScenarioAction scenarioAction4;
                    try {
                        scenarioAction4 = (ScenarioAction) GsonUtils.fromJson(ReflectionUtils.replaceResource(FileUtils.getRawResource(R.raw.hiscenario_template_create_action_stop_all_space_theme), getContext()), ScenarioAction.class);
                    } catch (GsonUtilException e) {
                        throw new IllegalStateException();
                    }
                    scenarioAction4.setTitle(scenarioAction4.getTitle());
                    ((JsonObject) scenarioAction4.getInput().get(0)).getAsJsonObject().addProperty("homeId", HomeInfoManager.getCurrentHomeId());
                    this.actionCallback.onTitleChanged("addActionFragment", GsonUtils.toJson(scenarioAction4));
                }
            } else {
                addSpaceThemeAction(sceneId, sceneTitle, roomName, false);
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ScenarioDetailView) {
            this.actionCallback = (ScenarioDetailView) getActivity();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Starts the device-category pre-query on each creation, before the list is built.
        DevicePreQueryUtil.preQueryDeviceCategory();
    }

    @Override
    @Nullable
    public final View onCreateViewImpl(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        super.onCreateViewImpl(layoutInflater, viewGroup, bundle);
        View rootView = layoutInflater.inflate(R.layout.hiscenario_fragment_create_add_action, viewGroup, false);
        this.recyclerView = (HwRecyclerView) rootView.findViewById(R.id.recycler);
        // Over-scroll effects are turned off.
        this.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the adapter makes late availability callbacks a no-op in applyActionEnable.
        // Clearing the listener stops DeviceAbilityHelper's singleton from holding a lambda that
        // captures this fragment.
        this.actionCallback = null;
        this.adapter = null;
        DeviceAbilityHelper.getInstance().setActionFilterDevices(null);
    }

    @Override
    public final void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // When shown again, the list is rebuilt from the arguments and AddECAHelper, not from
        // saved state, because no bundle is passed.
        if (!hidden) {
            loadActionList(null);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        List<SystemCapabilityInfo> list = this.capabilityInfos;
        // A null list is stored as an empty string, so the key is always present for
        // loadActionList.
        bundle.putString("systemCapabilityInfos", list == null ? "" : GsonUtils.toJson(list));
        bundle.putBoolean("detailFlag", this.detailFlag);
        bundle.putBoolean("DETAIL_HAS_REPEAT_FLAG", this.hasRepeatFlag);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        HideousLinearLayoutManager hideousLinearLayoutManager = new HideousLinearLayoutManager(getContext());
        hideousLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is set before the adapter, so the list can lay out as soon as items
        // arrive.
        this.recyclerView.setLayoutManager(hideousLinearLayoutManager);
        this.adapter = new AddActionEventAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // Must run after the adapter exists, because loadActionList fills adapter.items directly.
        loadActionList(bundle);
        this.adapter.setOnItemClickListener(new AddActionClickListener(this));
    }

    /**
     * Loads the execute or stop space-theme template according to execute. The title is the
     * template title plus the room, a space and the localized suffix with the scene title. For
     * example, a template title "Run ", room "Hall" and scene "Relax" give "Run Hall " followed by
     * the formatted suffix. The first input object then gets the scene name, scene id, current
     * home id and room, replacing any values of the same names.
     */
    public final void addSpaceThemeAction(String sceneId, String sceneTitle, String roomName, boolean execute) {
        ScenarioAction scenarioAction;
        String replaceResource = ReflectionUtils.replaceResource(FileUtils.getRawResource(execute ? R.raw.hiscenario_template_create_action_execute_space_theme : R.raw.hiscenario_template_create_action_stop_space_theme), getContext());
        try {
            scenarioAction = (ScenarioAction) GsonUtils.fromJson(replaceResource, ScenarioAction.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(scenarioAction.getTitle());
        sb.append(roomName);
        sb.append(" ");
        sb.append(getString(R.string.hiscenario_scene_action_select_space_theme_title_suffix, sceneTitle));
        scenarioAction.setTitle(sb.toString());
        JsonObject asJsonObject = ((JsonObject) scenarioAction.getInput().get(0)).getAsJsonObject();
        asJsonObject.addProperty("scenarioName", sceneTitle);
        asJsonObject.addProperty("scenarioId", sceneId);
        asJsonObject.addProperty("homeId", HomeInfoManager.getCurrentHomeId());
        asJsonObject.addProperty("roomName", roomName);
        this.actionCallback.onTitleChanged("addActionFragment", GsonUtils.toJson(scenarioAction));
    }

    /**
     * A non-null bundle restores the list and both flags from saved state. If parsing fails, only
     * an error is logged and the fresh empty list stays. A null bundle reads the flags from the
     * arguments, defaulting to false, and asks AddECAHelper for the action capabilities.
     */
    public final void loadActionList(Bundle bundle) {
        this.capabilityInfos = new ArrayList();
        if (bundle != null) {
            String capabilityInfosJson = bundle.getString("systemCapabilityInfos");
            try {
                this.capabilityInfos = (List) GsonUtils.fromJson(capabilityInfosJson, TypeToken.getParameterized(List.class, SystemCapabilityInfo.class).getType());
            } catch (GsonUtilException e) {
                FastLogger.error("parse dataList failed");
            }
            this.detailFlag = bundle.getBoolean("detailFlag");
            this.hasRepeatFlag = bundle.getBoolean("DETAIL_HAS_REPEAT_FLAG");
        } else {
            BundleReader argumentsReader = new BundleReader(getArguments());
            this.detailFlag = argumentsReader.getBoolean("detailFlag", false);
            this.hasRepeatFlag = argumentsReader.getBoolean("DETAIL_HAS_REPEAT_FLAG", false);
            this.capabilityInfos.addAll(AddECAHelper.getInstance().jumpActionFragmentList(getContext()));
        }
        // Replaces the adapter contents in full, so repeated loads do not duplicate rows; the
        // adapter must already exist.
        this.adapter.items.clear();
        this.adapter.items.addAll(this.capabilityInfos);
        this.adapter.notifyDataSetChanged();
        // Each load registers a new availability listener, replacing the previous one in the
        // helper.
        DeviceAbilityHelper.getInstance().setActionFilterDevices(enable -> postActionEnable(enable));
    }

    private void postActionEnable(boolean enable) {
        // The availability callback may arrive off the main thread, so the refresh is posted to
        // the UI thread. It is skipped once the fragment has no activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> applyActionEnable(enable));
        }
    }

    private void applyActionEnable(boolean enable) {
        if (this.adapter != null) {
            // Stores the flag in AddECAHelper before the refresh so that rebound rows can read the
            // new enable state.
            AddECAHelper.getInstance().setActionDeviceEnable(enable);
            this.adapter.notifyDataSetChanged();
        }
    }
}

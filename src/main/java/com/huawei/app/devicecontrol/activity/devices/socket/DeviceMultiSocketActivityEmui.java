/*
 * Controls a power strip with up to eight channels. Device data flows in through
 * updateServiceEntity, which sets the whole-board look from the "on" value and sets up the channel
 * count and grid adapter once. It also shows power and consumption scaled by 0.01 and copies
 * ch1..ch8 into channelStates. User actions flow out: the master switch reports "on" plus every
 * channel key, while a grid cell toggles its entry in channelStates and reports one one-based
 * "chN" key through setChannelState. channelStates is shared by the board open/close methods, the
 * adapter and the click listeners. initView must run before init, because init registers listeners
 * on views that initView looks up.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BasePresenter3;
import cafebabe.DeviceTimerHelper;
import cafebabe.ImageDisplayUtils;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomMyRecyclerView;
import com.huawei.app.devicecontrol.view.device.MultiSocketViewEmui;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 多路多位
 *
 */
public class DeviceMultiSocketActivityEmui extends BaseDeviceActivity implements View.OnClickListener {
    public static final String TAG = DeviceMultiSocketActivityEmui.class.getSimpleName();
    public View contentView;
    public MultiSocketViewEmui socketView;
    public TextView consumptionTodayView;
    public TextView consumptionYesterdayView;
    public ImageView switchIcon;
    public TextView switchText;
    public ViewGroup topSectionLayout;
    /**
     * Number of channels on screen, capped at 8. While it stays at 0 or below, every
     * updateServiceEntity call retries setupSwitchChannels.
     */
    public int totalChannels;

    public CustomMyRecyclerView switchRecyclerView;
    public SocketSwitchAdapter switchAdapter;
    /**
     * Per-channel states, 1 for on and 0 for off, indexed from zero so index 0 holds ch1.
     * updateChannelStates replaces the whole array, and the adapter and click listeners read it.
     */
    public int[] channelStates = new int[8];
    /**
     * Callback passed to loadData. It stays null when initData finds no device info and is cleared
     * again by releaseResources.
     */
    public ResultCallback14 presenter;

    /**
     * In experience mode the demo entity is applied before listeners are attached, so the board is
     * drawn without any device data.
     */
    @Override
    public void init() {
        if (mIsExperienceMode) {
            setDefaultBoardParams();
        }
        initListener();
        initData();
    }

    /**
     * Without device info no presenter is created, so later loadData calls receive null.
     */
    private void initData() {
        if (mDeviceInfo == null) {
            return;
        }
        presenter = new ConsumptionCallback(this);
        if (mIsExperienceMode) {
            setDefaultBoardParams();
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle newCustomTitle = new NewCustomTitle.Builder(this)
                .setStyle2(NewCustomTitle.Style.STATUS)
                .create();
        newCustomTitle.setStyle(2);
        return newCustomTitle;
    }

    private void initListener() {
        this.socketView.setSwitchListener(this);
        this.switchIcon.setOnClickListener(this);
    }

    /**
     * Inflates once and caches the result, so initView reuses the same view tree whichever of the
     * two runs first.
     */
    @Override
    public View initContentView() {
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.activity_hw_other_devices_multisocket_emui,
                    null);
        }
        return this.contentView;
    }

    /**
     * The adapter is created here but attached to the RecyclerView only in setupSwitchAdapter,
     * once an entity is known.
     */
    @Override
    public void initView() {
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.activity_hw_other_devices_multisocket_emui, null);
        }
        topSectionLayout = contentView.findViewById(R.id.multi_socket_top_section_layout);
        ImageView smallSwitchImageView = this.contentView.findViewById(R.id.small_switch);
        smallSwitchImageView.setOnClickListener(this);
        this.socketView = this.contentView.findViewById(R.id.other_devices_pinboard_pic);
        this.consumptionTodayView = this.contentView.findViewById(R.id.other_devices_pinboard_consumption_text_today);
        this.consumptionYesterdayView = this.contentView.findViewById(R.id.other_devices_pinboard_consumption_text_yestday);
        this.switchRecyclerView = this.contentView.findViewById(R.id.device_multi_socket_switch_list);
        this.switchAdapter = new SocketSwitchAdapter(this);
        this.switchIcon = this.contentView.findViewById(R.id.iv_multisocket_switch);
        this.switchText = this.contentView.findViewById(R.id.device_multi_socket_switch_text);
        initRecyclerLayout();
    }

    /**
     * Four columns, so eight channels fill two rows.
     */
    public final void initRecyclerLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.switchRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void releaseResources() {
        this.presenter = null;
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof CharacteristicsEntity) {
            CharacteristicsEntity serviceEntity = (CharacteristicsEntity) baseServiceTypeEntity;
            int boolState = serviceEntity.getOn();
            // Only 1 and 0 change the board; any other value is logged and the board keeps its
            // current look.
            if (boolState == 1) {
                setBoardOpened();
                mIsFlagEnabled = true;
                updateSwitchState();
            } else if (boolState == 0) {
                setBoardClosed();
                mIsFlagEnabled = false;
                updateSwitchState();
            } else {
                LogUtil4.warnWithFile(true, TAG, "unexpected on value");
            }
            // The first entity with a positive totalCh fixes the channel count; later changes to
            // totalCh are ignored.
            if (this.totalChannels <= 0) {
                setupSwitchChannels(serviceEntity);
            }
            setupSwitchAdapter(serviceEntity);

            // Raw integers are scaled by 0.01 and shown with two decimals, so 1234 becomes
            // "12.34". Power goes to the yesterday view and consumption to the today view.
            // Locale.ENGLISH keeps a decimal point in every locale.
            this.consumptionYesterdayView.setText(String.format(Locale.ENGLISH, "%.2f", serviceEntity.getPower() * 0.01F));
            this.consumptionTodayView.setText(String.format(Locale.ENGLISH, "%.2f", serviceEntity.getConsumption() * 0.01F));
            // setBoardOpened and setBoardClosed above have just forced every state to 1 or 0.
            // Copying the device's own channel values afterwards makes those values win, so this
            // must stay after them.
            updateChannelStates(serviceEntity);
            if (switchAdapter != null) {
                switchAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A totalCh of 10 is shown as 8. A count of 0 or below is logged and leaves the socket view
     * and its listener untouched.
     */
    public final void setupSwitchChannels(CharacteristicsEntity entity) {
        this.totalChannels = entity.getTotalCh();
        if (this.totalChannels <= 0) {
            LogUtil4.infoWithFile(true, TAG, "The number of switches is 0.");
            return;
        }
        int maxSwitchCount = 8;
        if (this.totalChannels > maxSwitchCount) {
            this.totalChannels = maxSwitchCount;
        }
        socketView.setSocketNumber(this.totalChannels);
        this.socketView.setSwitchChangeListener(new MultiSocketViewEmui.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean isOn, int channel) {
                // Taps on the socket view take the same path as grid taps.
                setChannelState(channel, isOn);
            }
        });
    }

    /**
     * Runs only while no adapter is attached, so the first entity decides the item count and
     * channel names. Later entities reach the grid only through channelStates.
     */
    public final void setupSwitchAdapter(@NonNull CharacteristicsEntity entity) {
        RecyclerView.Adapter currentAdapter = this.switchRecyclerView.getAdapter();
        if (currentAdapter == null) {
            this.switchAdapter.setEntity(entity);
            this.switchRecyclerView.setAdapter(this.switchAdapter);
        }
    }

    /**
     * Always builds eight entries whatever totalChannels is; index i holds ch(i+1).
     */
    public final void updateChannelStates(CharacteristicsEntity serviceEntity) {
        this.channelStates =
                new int[]{serviceEntity.getCh1(), serviceEntity.getCh2(), serviceEntity.getCh3(), serviceEntity.getCh4(),
                        serviceEntity.getCh5(), serviceEntity.getCh6(), serviceEntity.getCh7(), serviceEntity.getCh8()
                };
    }

    /**
     * Accepts one-based channels 1 to 8 and drops any other value. For example, channel 3 with
     * isOn true reports {"ch3": 1}.
     */
    public final void sendChannelCommand(int channel, boolean isOn) {
        if (channel > 0 && channel <= 8) {
            Map<String, Object> stringObjectMap = new HashMap<>(8);
            stringObjectMap.put("ch" + channel, isOn ? 1 : 0);
            reportPropertyChange(stringObjectMap);
        }
    }

    // channelNumber is zero-based; the command uses one-based channel keys
    public final void setChannelState(int channelNumber, boolean isChecked) {
        // The socket view is updated first, so it reflects the tap even when no command is sent
        // afterwards.
        this.socketView.setItemSocketState(channelNumber, isChecked);
        if (mIsExperienceMode) {
            return;
        }
        // When getPresenterMode returns -1, no command is reported and onRefreshDone is called
        // instead. Otherwise a loading dialog is shown before reporting.
        if (getPresenterMode() == -1) {
            onRefreshDone();
        } else {
            showLoadingDialog();
            // A zero-based index of 0 becomes the key "ch1".
            sendChannelCommand(channelNumber + 1, isChecked);
        }
    }

    /**
     * Returns a fresh entity only for the service id that DeviceTimerHelper resolves for
     * "current", and null for any other id.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        String currentServiceId = DeviceTimerHelper.getServiceId(this.mDeviceInfo, "current");
        if (TextUtils.equals(currentServiceId, serviceId)) {
            return new CharacteristicsEntity();
        }
        return null;
    }

    // 多位插座开板子
    public final void setBoardOpened() {
        LogUtil4.infoWithFile(true, TAG, "openBoardView");
        this.switchIcon.setSelected(true);
        updateSwitchText(true);
        updateSwitchState();
        setTitleStatus(getResources().getString(R.string.device_power_state_on));
        int switchOpendColor = R.color.multi_socket_open_color;
        setWindowStatusBarColor(ContextCompat.getColor(this, switchOpendColor));
        setTitleBgColor(ContextCompat.getColor(this, switchOpendColor));
        topSectionLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_control_bg_on));

        // Marks every channel as on before redrawing the grid. Outside experience mode,
        // refreshBoardState then loads fresh data through the presenter.
        for (int i = 0; i < channelStates.length; i++) {
            channelStates[i] = 1;
        }
        switchAdapter.notifyDataSetChanged();
        refreshBoardState();
    }

    // 多位插座关板子
    public final void setBoardClosed() {
        LogUtil4.infoWithFile(true, TAG, "closeBoardView");
        this.switchIcon.setSelected(false);
        updateSwitchText(false);
        setTitleStatus(getResources().getString(R.string.device_power_state_off));
        int switchColor = R.color.multi_socket_close_color;
        setWindowStatusBarColor(ContextCompat.getColor(this, switchColor));
        setTitleBgColor(ContextCompat.getColor(this, switchColor));
        topSectionLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_control_bg_off));
        // Marks every channel as off, and pausePresenter stops further loading while the board is
        // closed.
        for (int i = 0; i < channelStates.length; i++) {
            channelStates[i] = 0;
        }
        updateSwitchState();
        switchAdapter.notifyDataSetChanged();
        pausePresenter();
    }

    /**
     * Experience mode never queries data, so it only pauses the presenter.
     */
    public final void refreshBoardState() {
        if (!mIsExperienceMode) {
            loadData(this.presenter);
        } else {
            pausePresenter();
        }
    }

    /**
     * Demo entity with eight channels, ch1, ch3 and ch4 on, and zero power and consumption, which
     * are shown as "0.00".
     */
    public final void setDefaultBoardParams() {
        CharacteristicsEntity characteristicsEntity = new CharacteristicsEntity();
        characteristicsEntity.setOn(1);
        characteristicsEntity.setTotalCh(8);
        characteristicsEntity.setCh1(1);
        characteristicsEntity.setCh2(0);
        characteristicsEntity.setCh3(1);
        characteristicsEntity.setCh4(1);
        characteristicsEntity.setCh5(0);
        characteristicsEntity.setCh6(0);
        characteristicsEntity.setCh7(0);
        characteristicsEntity.setCh8(0);
        characteristicsEntity.setPower(0);
        characteristicsEntity.setConsumption(0);
        setBoardParams(characteristicsEntity);
    }

    /**
     * Unlike updateServiceEntity, this calls setupSwitchChannels every time and sets the power
     * texts only when the board is on. Channel states come from the entity only when
     * setupSwitchAdapter attaches the adapter for the first time; after that they stay all 1 or
     * all 0 from open/close.
     */
    public final void setBoardParams(CharacteristicsEntity serviceEntity) {
        int boolState = serviceEntity.getOn();
        LogUtil4.infoWithFile(true, TAG, "setBoardParams: on = ", boolState);
        if (boolState == 1) {
            mIsFlagEnabled = true;
            setBoardOpened();
            updateSwitchState();
            this.consumptionYesterdayView.setText(String.format(Locale.ENGLISH, "%.2f", serviceEntity.getPower() * 0.01F));
            this.consumptionTodayView.setText(String.format(Locale.ENGLISH, "%.2f", serviceEntity.getConsumption() * 0.01F));
            setupSwitchChannels(serviceEntity);
        } else {
            mIsFlagEnabled = false;
            setBoardClosed();
            updateSwitchState();
            setupSwitchChannels(serviceEntity);
        }
        setupSwitchAdapter(serviceEntity);
    }

    /**
     * Capacity 9 fits "on" plus eight channel keys. With totalChannels 4 and isOn 0 it reports
     * "on", ch1, ch2, ch3 and ch4 all set to 0. With totalChannels 0 only "on" is sent.
     */
    public final void sendSwitchCommand(int isOn) {
        if (mIsExperienceMode) {
            return;
        }
        Map<String, Object> map = new HashMap<>(9);
        map.put("on", isOn);
        if (this.totalChannels > 0 && this.totalChannels <= 8) {
            for (int i = 1; i <= this.totalChannels; i++) {
                map.put("ch" + i, isOn);
            }
        }
        reportPropertyChange(map);
    }

    /**
     * When open, the label and the icon's accessibility description use device_card_switch_off;
     * when closed, both use device_card_switch_on.
     */
    public final void updateSwitchText(boolean isOpen) {
        if (isOpen) {
            this.switchText.setText(getString(R.string.device_card_switch_off));
            this.switchIcon.setContentDescription(getString(R.string.device_card_switch_off));
        } else {
            this.switchText.setText(getString(R.string.device_card_switch_on));
            this.switchIcon.setContentDescription(getString(R.string.device_card_switch_on));
        }
    }

    /**
     * Sets both views to switch-on whatever the board state. Blocking taps while the board is off
     * is handled by mIsFlagEnabled in SwitchClickListener.
     */
    public final void updateSwitchState() {
        this.socketView.setSwitchOn(true);
        this.switchRecyclerView.setIsSwitchOn(true);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_multisocket_switch || viewId == R.id.small_switch) {
            // The UI is switched first and the command sent afterwards, so the board shows the new
            // state before the device confirms it.
            if (mIsFlagEnabled) {
                this.socketView.setSocketFullState(false);
                mIsFlagEnabled = false;
                setBoardClosed();
                updateSwitchState();
                sendSwitchCommand(0);
                updateSwitchText(false);
            } else {
                mIsFlagEnabled = true;
                setBoardOpened();
                this.socketView.setSocketFullState(true);
                updateSwitchState();
                sendSwitchCommand(1);
                updateSwitchText(true);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDestroy() {
        // The presenter is paused before the base class tears down, and any loading dialog still
        // open is dismissed.
        pausePresenter();
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Only a zero failCode carrying a CharacteristicsEntity updates the screen; other results are
     * only logged. A null activity means there is no screen to update.
     */
    public static class ConsumptionCallback extends BasePresenter3<DeviceMultiSocketActivityEmui> {
        public ConsumptionCallback(DeviceMultiSocketActivityEmui activity) {
            super(activity);
        }

        @Override
        public void handleResult(DeviceMultiSocketActivityEmui activity, int failCode, String message, Object object) {
            LogUtil4.infoWithFile(true, TAG, "Query consumption data,errorCode = ", failCode);
            if (activity == null) {
                LogUtil4.infoWithFile(true, TAG, "Query consumption data，activity is destroyed");
                return;
            }
            if (failCode == 0 && object instanceof CharacteristicsEntity) {
                CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) object;
                // runOnUiThread keeps the TextView updates on the UI thread.
                activity.runOnUiThread(
                        new DeviceMultiSocketActivityEmui.ConsumptionUpdater(characteristicsEntity.getConsumption(),
                                characteristicsEntity.getPower(), activity));
            }
        }
    }

    /**
     * Holds the values together with a SoftReference to the activity and skips the update if the
     * activity has been cleared. As in updateServiceEntity, consumption goes to the today view and
     * power to the yesterday view.
     */
    public static class ConsumptionUpdater implements Runnable {
        public SoftReference<DeviceMultiSocketActivityEmui> activityRef;
        public int consumption;
        public int power;

        public ConsumptionUpdater(int consumption, int power, DeviceMultiSocketActivityEmui activity) {
            this.consumption = consumption;
            this.power = power;
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public void run() {
            DeviceMultiSocketActivityEmui activity = this.activityRef.get();
            if (activity != null) {
                activity.consumptionTodayView.setText(String.format(Locale.ENGLISH, "%.2f", (float) this.consumption * 0.01F));
                activity.consumptionYesterdayView.setText(String.format(Locale.ENGLISH, "%.2f", (float) this.power * 0.01F));
            }
        }
    }

    /**
     * Caches the layout, icon and title views of one grid cell and gives the icon a socket
     * placeholder.
     */
    public static class SwitchViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout switchLayout;
        public ImageView iconView;
        public TextView titleView;

        public SwitchViewHolder(View itemView) {
            super(itemView);
            this.switchLayout = itemView.findViewById(R.id.multi_switch_layout);
            this.iconView = itemView.findViewById(R.id.iv);
            this.titleView = itemView.findViewById(R.id.tv);
            ImageDisplayUtils.setPlaceholderImage(this.iconView, R.drawable.icon_socket_24);
        }
    }

    /**
     * An inner class, so it reads and writes the activity's channelStates directly. The item count
     * comes from the entity's totalCh without the cap of 8, so positions past the eight states or
     * past the loaded names are left unbound.
     */
    public class SocketSwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Maps a zero-based position to its channel label from R.array.switch_ch.
         */
        public Map<Integer, String> channelNames = new HashMap<>(8);
        public LayoutInflater inflater;
        public CharacteristicsEntity entity;

        public SocketSwitchAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Also replaces channelStates with the entity's per-channel values before the names are
         * loaded.
         */
        public final void setEntity(CharacteristicsEntity entity) {
            this.entity = entity;
            updateChannelStates(entity);
            loadChannelNames();
        }

        public final void loadChannelNames() {
            String[] names = getResources().getStringArray(R.array.switch_ch);
            // If the array is shorter than totalCh, no names load at all. For example, 6 names
            // with totalCh 8 leaves the map empty, and then onBindViewHolder binds nothing.
            if (names.length < entity.getTotalCh()) {
                return;
            }
            for (int index = 0; index < entity.getTotalCh(); index++) {
                this.channelNames.put(index, names[index]);
            }
        }

        @Override
        public int getItemCount() {
            if (this.entity == null) {
                return 0;
            }
            return entity.getTotalCh();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position >= 0
                    && position < DeviceMultiSocketActivityEmui.this.channelStates.length
                    && position < this.channelNames.size()) {
                if (holder instanceof SwitchViewHolder) {
                    SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
                    // A state of 1 shows the cell selected with a full-opacity icon and white
                    // text; any other value shows a half-transparent icon and 40%-alpha text.
                    switchViewHolder.switchLayout.setSelected(DeviceMultiSocketActivityEmui.this.channelStates[position] == 1);
                    if (DeviceMultiSocketActivityEmui.this.channelStates[position] == 1) {
                        switchViewHolder.iconView.setAlpha(1.0F);
                        switchViewHolder.titleView.setTextColor(ContextCompat.getColor(
                                DeviceMultiSocketActivityEmui.this, R.color.white));
                    } else {
                        switchViewHolder.iconView.setAlpha(0.5F);
                        switchViewHolder.titleView.setTextColor(ContextCompat.getColor(
                                DeviceMultiSocketActivityEmui.this, R.color.white_40alpha));
                    }
                    // The text passed is the map's own entry, so the empty-text branch in
                    // bindItemText falls back to that same entry.
                    bindItemText(switchViewHolder, position, this.channelNames.get(position));
                    bindClickListener(switchViewHolder, position);
                }
            }
        }

        public final void bindClickListener(SwitchViewHolder holder, int position) {
            // A new listener is made on each bind, capturing the position at bind time.
            holder.switchLayout.setOnClickListener(new SwitchClickListener(holder, position));
        }

        public final void bindItemText(SwitchViewHolder holder, int position, String text) {
            if (position >= 0 && position < this.channelNames.size()) {
                if (TextUtils.isEmpty(text)) {
                    holder.titleView.setText(this.channelNames.get(position));
                    holder.switchLayout.setContentDescription(this.channelNames.get(position));
                } else {
                    holder.titleView.setText(text);
                    holder.switchLayout.setContentDescription(text);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.view_small_multi_switch_view2, null, false);
            return new SwitchViewHolder(view);
        }

        public class SwitchClickListener implements View.OnClickListener {
            public SwitchViewHolder holder;
            public int position;

            public SwitchClickListener(SwitchViewHolder holder, int position) {
                this.holder = holder;
                this.position = position;
            }

            @HAInstrumented
            @Override
            public void onClick(View view) {
                // While the board is off, the tap shows a locked toast and changes nothing.
                if (!mIsFlagEnabled) {
                    ToastUtil.showLockedToast(AppGlobals.getAppContext(),
                            AppGlobals.getAppContext().getResources().getString(R.string.msg_device_cannot_control_power_off));
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (this.holder != null && this.position >= 0 && this.position < channelStates.length) {
                    // Toggles between 1 and 0. Any other value is logged, left as it is, and then
                    // treated as off below.
                    if (channelStates[position] == 1) {
                        channelStates[position] = 0;
                    } else if (channelStates[position] == 0) {
                        channelStates[position] = 1;
                    } else {
                        LogUtil4.warnWithFile(true, TAG, "unexpected on value");
                    }

                    this.holder.switchLayout.setSelected(channelStates[position] == 1);
                    if (channelStates[position] == 1) {
                        this.holder.iconView.setAlpha(1.0F);
                        this.holder.titleView.setTextColor(ContextCompat.getColor(
                                DeviceMultiSocketActivityEmui.this, R.color.white));
                    } else {
                        this.holder.iconView.setAlpha(0.5F);
                        this.holder.titleView.setTextColor(ContextCompat.getColor(
                                DeviceMultiSocketActivityEmui.this, R.color.white_40alpha));
                    }
                    // Passes the zero-based position, which setChannelState turns into a one-based
                    // key.
                    setChannelState(position, channelStates[position] == 1);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        }
    }
}

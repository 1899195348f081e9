/*
 * Drives an air purifier control screen. It builds control buttons from the device profile, or
 * from a built-in default profile when none is found, and places them in a top strip and in either
 * a bottom row or a pager. Incoming device data arrives through onServiceDataChanged, which
 * dispatches on service id to handlers that update buttons, texts and the air-quality theme. Most
 * handlers are gated by powerOn, and turning the device on replays every cached service entity so
 * the screen catches up. User changes come back through onButtonValueChanged and go out through
 * reportCommand; a wind change may be preceded by a manual-mode command sent one second earlier.
 * initContentView must run before initView, and initView before any data is handled, because the
 * views, modeManager and button fields are set there.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.AirPurifierControl;
import cafebabe.ActivityStackManager;
import cafebabe.DeviceProfileUtil;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.LocaleUtil;
import cafebabe.SecurityUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FilterElementEntity;
import com.huawei.smarthome.common.entity.servicetype.HumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirPurifyingNewEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25Entity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives View clicks, which only the filter button registers for, and value changes through
 * ButtonClickCallback, which every bound control button reports to.
 */
public class DeviceAirCleanerActivity extends BaseDeviceActivity implements View.OnClickListener,
    BaseControlButton.ButtonClickCallback {
    /**
     * Tag used for this class's log output.
     */
    public static final String TAG = "DeviceAirCleanerActivity";

    public LinearLayout backgroundLayout;
    public CustomViewPager pager;
    public ViewGroup navigationGroup;
    public CustomViewGroup bottomContainer;
    public CustomViewGroup topContainer;
    public ImageView modelImage;
    public FrameLayout tipLayout;
    public RelativeLayout modelLevelLayout;
    public TextView pmQualityTip;
    public TextView contaminatedText;
    public TextView pmVarText;
    public TextView offText;
    public TextView airLevelText;
    public View contentView;

    public DeviceProfileConfig profileConfig;
    /**
     * Creates the control buttons from the profile in initView, and later supplies the map from
     * mode numbers to mode labels that updateMode reads.
     */
    public AirPurifierControl modeManager;
    /**
     * Buttons returned by modeManager for the current profile; bindControlButtons sorts each one
     * by getType into a named field and a container.
     */
    public List<BaseControlButton> controlButtons;
    /**
     * Bottom-row buttons of types 1 to 7, in the order they appear in controlButtons. Its size
     * chooses between the plain row and the pager, sets the page-indicator count and picks the
     * title status format.
     */
    public List<DeviceBottomControlButton> bottomButtons = new ArrayList<>(7);
    /**
     * Starts false and becomes true only when switch data reports 1 or the user turns the power
     * on. While it is false, the wind, PM2.5 level and airPurifying updates are dropped.
     */
    public boolean powerOn;
    public BaseControlButton filterButton;
    /**
     * Created in initView on the thread that runs it; used only to delay the wind report that
     * follows a manual-mode command.
     */
    public Handler handler;
    /**
     * Set by findHandModeValue when the profile offers a manual mode. onButtonValueChanged clears
     * it right away, before the two-step wind report.
     */
    public boolean handModePending = false;
    /**
     * Mode number of the manual mode, found in the profile's mode enum and sent as the mode value
     * ahead of a wind change.
     */
    public int handModeValue;
    public BaseControlButton humidityButton;
    public BaseControlButton pmButton;
    public BaseControlButton airVolumeButton;
    public DeviceBottomControlButton powerButton;
    public DeviceBottomControlButton autoButton;
    public DeviceBottomControlButton sleepButton;
    public DeviceBottomControlButton windButton;
    public BaseControlButton dustButton;
    public DeviceBottomControlButton uvButton;
    public DeviceBottomControlButton anionButton;
    public DeviceBottomControlButton childLockButton;
    /**
     * One dot per page of bottom buttons. It stays null when there is at most one page; in that
     * case no page listener is registered to read it.
     */
    public ImageView[] pageIndicators;
    public BaseControlButton temperatureButton;

    /**
     * Sets the screen background and paints the title bar and the status bar with the same color,
     * so the two always match the current theme.
     */
    private void applyTheme(int bgRes, int titleColorRes) {
        backgroundLayout.setBackground(ContextCompat.getDrawable(this, bgRes));
        applyTitleColor(titleColorRes);
    }

    private void applyTitleColor(int color) {
        setTitleBgColor(color);
        setWindowStatusBarColor(color);
    }

    /**
     * Sorts each non-null control button by type. Types 1 to 7 that are bottom buttons go into the
     * matching field and into bottomButtons; every other button goes to bindExtraButton. A
     * repeated type overwrites the field but adds a second entry to bottomButtons. Needs
     * topContainer, pager and bottomContainer to be found first.
     */
    private void bindControlButtons() {
        // With no buttons the layout still runs, so the pager is hidden and the empty row shows.
        if (controlButtons == null || controlButtons.isEmpty()) {
            layoutButtons();
            return;
        }
        for (BaseControlButton btn : controlButtons) {
            if (btn == null) {
                continue;
            }
            int type = btn.getType();
            if (type == 1 && btn instanceof DeviceBottomControlButton) {
                powerButton = (DeviceBottomControlButton) btn;
                bottomButtons.add(powerButton);
            } else if (type == 2 && btn instanceof DeviceBottomControlButton) {
                autoButton = (DeviceBottomControlButton) btn;
                bottomButtons.add(autoButton);
            } else if (type == 3 && btn instanceof DeviceBottomControlButton) {
                sleepButton = (DeviceBottomControlButton) btn;
                bottomButtons.add(sleepButton);
            } else if (type == 4 && btn instanceof DeviceBottomControlButton) {
                windButton = (DeviceBottomControlButton) btn;
                bottomButtons.add(windButton);
            } else if (type == 5 && btn instanceof DeviceBottomControlButton) {
                uvButton = (DeviceBottomControlButton) btn;
                bottomButtons.add(uvButton);
            } else if (type == 6 && btn instanceof DeviceBottomControlButton) {
                anionButton = (DeviceBottomControlButton) btn;
                bottomButtons.add(anionButton);
            } else if (type == 7 && btn instanceof DeviceBottomControlButton) {
                childLockButton = (DeviceBottomControlButton) btn;
                bottomButtons.add(childLockButton);
            } else {
                bindExtraButton(btn);
            }
            // Set for every non-null button, including types no container takes, so all value
            // changes reach onButtonValueChanged.
            btn.setButtonClickCallback(this);
        }
        layoutButtons();
    }

    /**
     * Places buttons of types 8 to 13 in the top strip and keeps a field for each. Only the filter
     * button gets a click listener, which opens the filter screen through onClick. Any other type
     * is neither stored nor shown.
     */
    public final void bindExtraButton(BaseControlButton button) {
        switch (button.getType()) {
            case 8:
                filterButton = button;
                filterButton.setOnClickListener(this);
                topContainer.addView(filterButton);
                break;
            case 9:
                dustButton = button;
                topContainer.addView(dustButton);
                break;
            case 10:
                pmButton = button;
                topContainer.addView(pmButton);
                break;
            case 11:
                airVolumeButton = button;
                topContainer.addView(button);
                break;
            case 12:
                temperatureButton = button;
                topContainer.addView(button);
                break;
            case 13:
                humidityButton = button;
                topContainer.addView(button);
                break;
            default:
                break;
        }
    }

    /**
     * Fewer than four bottom buttons sit in the plain row and the pager is hidden. Four or more
     * all go into the pager and the row is hidden. For example, three buttons fill the row, while
     * five become pager views.
     */
    public final void layoutButtons() {
        if (bottomButtons.size() < 4) {
            pager.setVisibility(View.GONE);
            for (DeviceBottomControlButton button : bottomButtons) {
                bottomContainer.addView(button);
            }
        } else {
            List<View> pages = new ArrayList<>(bottomButtons.size());
            bottomContainer.setVisibility(View.GONE);
            pages.addAll(bottomButtons);
            pager.addViews(pages);
            pager.notifyPagerDataChanged();
            // Keeps up to two pages on each side of the current one alive, so nearby button views
            // are not rebuilt on every swipe.
            pager.setOffscreenPageLimit(2);
        }
    }

    /**
     * Routes each service's latest entity to its handler by service id. The class also calls this
     * itself with entries from getDeviceEntityMap, which can be null when that service has not
     * reported yet; the null check turns such a replay into a logged no-op. Ids not listed here,
     * such as faultDetection, are ignored.
     */
    @Override
    public void onServiceDataChanged(String serviceId, BaseServiceTypeEntity entity) {
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            LogUtil.warnWithFile(true, TAG, "refreshDeviceProperty() serviceId isEmpty! or entity == null! return!");
            return;
        }
        switch (serviceId) {
            case "switch":
                handlePowerSwitch(entity);
                break;
            case "wind":
                handleWind(entity);
                break;
            case "pm2p5":
                handlePm25(entity);
                break;
            case "humidity":
                handleHumidity(entity);
                break;
            case "airPurifying":
                handleAirPurifying(entity);
                break;
            case "temperature":
                handleTemperature(entity);
                break;
            case "filterElement":
                handleFilterElement(entity);
                break;
            default:
        }
    }

    /**
     * Entities of any other type are ignored, as in the other handle methods.
     */
    private void handleTemperature(BaseServiceTypeEntity entity) {
        if (entity instanceof TemperatureEntity) {
            TemperatureEntity temperatureEntity = (TemperatureEntity) entity;
            updateTemperature(temperatureEntity);
        }
    }

    /**
     * Divides the reported value by 10 with integer truncation, so 235 shows as 23 and -5 as 0.
     * This update, like the humidity and filter updates, runs even while powerOn is false.
     */
    public final void updateTemperature(TemperatureEntity temperatureEntity) {
        if (temperatureButton != null) {
            int temperature = temperatureEntity.getCurrentTemperature();
            temperatureButton.bindValue(temperature / 10);
        }
    }

    /**
     * Clamps humidity into 0 to 100 before binding: -3 shows 0, 130 shows 100, and 55 stays 55.
     */
    public final void updateHumidity(HumidityEntity entity) {
        if (humidityButton == null) {
            return;
        }
        int humidity = entity.getCurrentHumidity();
        if (humidity < 0) {
            humidity = 0;
        } else if (humidity > 100) {
            humidity = 100;
        }
        humidityButton.bindValue(humidity);
    }

    private void handleHumidity(BaseServiceTypeEntity entity) {
        if (entity instanceof HumidityEntity) {
            HumidityEntity humidityEntity = (HumidityEntity) entity;
            updateHumidity(humidityEntity);
        }
    }

    public final void handlePm25(BaseServiceTypeEntity entity) {
        if (entity instanceof Pm25Entity) {
            Pm25Entity pm25Entity = (Pm25Entity) entity;
            updatePm25(pm25Entity);
        }
    }

    public final void handleFilterElement(BaseServiceTypeEntity entity) {
        if (entity instanceof FilterElementEntity) {
            FilterElementEntity filterEntity = (FilterElementEntity) entity;
            updateFilterLeftTime(filterEntity);
        }
    }

    /**
     * Shows the remaining time divided by 8 with integer truncation. A leftTime of 100 shows 12,
     * and anything below 8 shows 0.
     */
    public final void updateFilterLeftTime(FilterElementEntity entity) {
        if (filterButton != null) {
            int time = entity.getLeftTime() / 8;
            filterButton.bindValue(time);
        }
    }

    /**
     * Writes a negative reading back into the entity as 0, which changes the stored entity itself,
     * and then always updates the reading text. Products 101O and 101P compute the level from the
     * reading; other products use the device's own level, forced into 1 to 6. Either way,
     * updatePm25Level acts only while powerOn is true.
     */
    public final void updatePm25(Pm25Entity pm25Entity) {
        if (pm25Entity.getPm25Value() < 0) {
            pm25Entity.setPm25Value(0);
        }
        pmVarText.setText(getString(R.string.IDS_devicecontrol_pm, String.valueOf(pm25Entity.getPm25Value())));
        // Stays empty when device info is missing, which sends the reading down the device-level
        // path.
        String productId = "";
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (TextUtils.equals(productId, "101O") || TextUtils.equals(productId, "101P")) {
            updatePm25Level(pm25ToLevel(pm25Entity.getPm25Value()));
        } else {
            updatePm25Level(clampLevel(pm25Entity.getPm25Level()));
        }
    }

    /**
     * Maps a reading to levels 1 to 6, with each upper bound exclusive. 34 gives 1, 35 gives 2, 80
     * gives 3, 149 gives 4, 249 gives 5, and 250 or more gives 6.
     */
    public final int pm25ToLevel(int pm25) {
        if (pm25 < 35) {
            return 1;
        } else if (pm25 < 75) {
            return 2;
        } else if (pm25 < 115) {
            return 3;
        } else if (pm25 < 150) {
            return 4;
        } else if (pm25 < 250) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Forces a device-reported level into 1 to 6, so 0 becomes 1 and 9 becomes 6. With this and
     * pm25ToLevel, updatePm25 never passes showQualityLevel a value that reaches its closed-style
     * default.
     */
    public final int clampLevel(int level) {
        if (level > 6) {
            return 6;
        } else if (level < 1) {
            return 1;
        } else {
            return level;
        }
    }

    public final void handleAirPurifying(BaseServiceTypeEntity entity) {
        if (entity instanceof AirPurifyingNewEntity) {
            AirPurifyingNewEntity airPurifyingEntity = (AirPurifyingNewEntity) entity;
            updateAirPurifying(airPurifyingEntity);
        }
    }

    /**
     * Rebuilds the title status after every wind update, even when updateWindSpeed skipped the
     * update because the device is off.
     */
    public final void handleWind(BaseServiceTypeEntity entity) {
        if (entity instanceof WindEntity) {
            WindEntity windEntity = (WindEntity) entity;
            updateWindSpeed(windEntity);
            updateTitleStatus();
        }
    }

    /**
     * First deselects the auto, sleep and wind buttons so at most one mode button stays selected.
     * It then turns the mode number into a label through the reverse map and compares that label
     * with localized strings. Manual mode selects the wind button and replays the cached wind and
     * pm2p5 entities. Auto replays pm2p5, so the quality theme replaces any sleep theme. Sleep
     * applies the sleep theme directly. A number missing from the map yields null, which matches
     * nothing and leaves all three unselected.
     */
    public final void updateMode(int mode) {
        if (autoButton != null) {
            autoButton.setSelected(false);
        }
        if (sleepButton != null) {
            sleepButton.setSelected(false);
        }
        if (windButton != null) {
            windButton.setSelected(false);
        }
        // A null map leaves all three buttons unselected and skips every theme change and replay.
        if (modeManager.getModeReverseMap() == null) {
            return;
        }
        String modeStr = modeManager.getModeReverseMap().get(mode);
        String handMode = getString(R.string.mode_hand);
        String autoMode = getString(R.string.air_cleaner_auto);
        String sleepMode = getString(R.string.air_cleaner_sleep);
        if (TextUtils.equals(modeStr, handMode)) {
            if (windButton != null) {
                windButton.setSelected(true);
                // The wind entity is replayed only when a wind button exists; the pm2p5 replay
                // below runs either way.
                onServiceDataChanged("wind", getDeviceEntityMap().get("wind"));
            }
            onServiceDataChanged("pm2p5", getDeviceEntityMap().get("pm2p5"));
        } else if (TextUtils.equals(modeStr, autoMode)) {
            if (autoButton != null) {
                autoButton.setSelected(true);
            }
            onServiceDataChanged("pm2p5", getDeviceEntityMap().get("pm2p5"));
        } else if (TextUtils.equals(modeStr, sleepMode)) {
            if (sleepButton != null) {
                sleepButton.setSelected(true);
                // Applied only when a sleep button exists, and applyQualityStyle keeps this theme
                // while that button stays selected.
                applyTheme(R.drawable.shape_air_cleaner_sleep_bg,
                    ContextCompat.getColor(this, R.color.air_cleaner_title_sleep));
            }
        }
    }

    /**
     * Does nothing while off, so the off theme from showOffState stays in place. Otherwise it
     * applies the level's theme and text. For non-Chinese locales it then caps the level text at
     * 36 and the contamination text at 18 when the converted size is over 36.
     */
    public final void updatePm25Level(int level) {
        if (!powerOn) {
            return;
        }
        showQualityLevel(level);
        // 支持多语言场景下，防止部分语言字符串过长显示不全
        if (!TextUtils.equals(LocaleUtil.getDefaultLocale().getLanguage(), "zh")) {
            if (SecurityUtils.dpToPx(this, airLevelText.getTextSize()) > 36) {
                airLevelText.setTextSize(36);
                contaminatedText.setTextSize(18);
            }
        }
    }

    public final void updateWindSpeed(WindEntity windEntity) {
        if (!powerOn) {
            return;
        }
        if (windButton != null) {
            windButton.bindValue(windEntity.getWindSpeed());
        }
    }

    /**
     * Applies the airPurifying values only while powered on. The anion, UV and child lock buttons
     * are selected when their value is 1; air volume and particulate weight are bound as numbers.
     * A filter alarm of 0 calls setDetectionType(1), 1 shows the replace-filter tip, and other
     * values leave the tip as it is. updateMode runs after the child-lock step, and the title is
     * rebuilt last so it reflects the final selections.
     */
    public final void updateAirPurifying(AirPurifyingNewEntity entity) {
        if (!powerOn) {
            return;
        }
        if (anionButton != null) {
            anionButton.setSelected(entity.getAnion() == 1);
        }
        if (uvButton != null) {
            uvButton.setSelected(entity.getUltravioletRays() == 1);
        }
        if (airVolumeButton != null) {
            airVolumeButton.bindValue(entity.getAirVolume());
        }
        if (pmButton != null) {
            pmButton.bindValue(entity.getParticulateMatterWeight());
        }
        if (entity.getFilterReplaceAlarm() == 0) {
            setDetectionType(1);
        } else if (entity.getFilterReplaceAlarm() == 1) {
            showDetectionTip(1, 1, R.drawable.icon_worning,
                getString(R.string.msg_filter_replace_alarm));
        }
        if (childLockButton != null) {
            childLockButton.setSelected(entity.getChildLock() == 1);
            // A lock value of 1 passes false, which disables the bottom buttons and dims selected
            // icons; a value of 0 re-enables them.
            updateChildLockState(entity.getChildLock() == 0);
        }
        updateMode(entity.getMode());
        updateTitleStatus();
    }

    /**
     * Reads the power state from the switch entity but updates powerOn only when a power button
     * was bound; without one, the previous powerOn is applied again. powerOn is set before
     * setControlsEnabled so the powerOn checks do not drop the replays in showOnState.
     */
    private void handlePowerSwitch(BaseServiceTypeEntity entity) {
        if (entity instanceof BinarySwitchEntity) {
            BinarySwitchEntity binaryEntity = (BinarySwitchEntity) entity;
            binaryEntity.getPowerSwitchOnState();
            if (powerButton != null) {
                powerButton.bindValue(binaryEntity.getPowerSwitchOnState());
                powerOn = (binaryEntity.getPowerSwitchOnState() == 1);
            }
            setControlsEnabled(powerOn);
        }
    }

    /**
     * Builds a slash-separated status from the selected bottom buttons other than power, then
     * drops the leading slash. Auto and sleep are shown with their mode strings and other buttons
     * with their own titles. With auto (mode string A) and a button titled B selected, it builds
     * /A/B and shows A/B. With two or fewer bottom buttons only the wind title is used, and only
     * while powered on. An empty result leaves the title untouched.
     */
    public final void updateTitleStatus() {
        StringBuilder status = new StringBuilder(10);
        if (bottomButtons.size() > 2) {
            for (DeviceBottomControlButton button : bottomButtons) {
                if (button == powerButton) {
                    continue;
                }
                if (button.isSelected()) {
                    status.append("/");
                    // 自动模式
                    if (TextUtils.equals(button.getTitle(),
                        getResources().getString(R.string.air_cleaner_auto))) {
                        status.append(getResources().getString(R.string.air_cleaner_auto_mode));
                    } else if (TextUtils.equals(button.getTitle(),
                        getResources().getString(R.string.air_cleaner_sleep))) {
                        status.append(getResources().getString(R.string.air_cleaner_sleep_mode));
                    } else {
                        status.append(button.getTitle());
                    }
                }
            }
        } else {
            if (windButton != null && powerOn) {
                status.append("/");
                status.append(windButton.getTitle());
            }
        }
        if (status.length() > 0) {
            status.deleteCharAt(0);
            setTitleStatus(status.toString());
        }
    }

    /**
     * Enables or disables every bottom button except power, so the power button stays usable to
     * turn the device back on. It then switches the screen to its on or off look.
     */
    public final void setControlsEnabled(boolean enabled) {
        for (DeviceBottomControlButton button : bottomButtons) {
            if (button == powerButton) {
                continue;
            }
            button.setEnabled(enabled);
        }
        if (enabled) {
            showOnState();
        } else {
            showOffState();
        }
    }

    /**
     * Restores the on look and replays every cached service entity, because updates that arrived
     * while the device was off were dropped. The wind, pm2p5 and airPurifying replays rely on
     * powerOn already being true.
     */
    private void showOnState() {
        ImageDisplayUtils.setPlaceholder(modelImage, R.drawable.image_device_bg);
        pmQualityTip.setVisibility(View.VISIBLE);
        modelLevelLayout.setVisibility(View.VISIBLE);
        pmVarText.setVisibility(View.VISIBLE);
        offText.setVisibility(View.GONE);
        topContainer.setVisibility(View.VISIBLE);
        onServiceDataChanged("wind", getDeviceEntityMap().get("wind"));
        onServiceDataChanged("pm2p5", getDeviceEntityMap().get("pm2p5"));
        onServiceDataChanged("humidity", getDeviceEntityMap().get("humidity"));
        onServiceDataChanged("airPurifying", getDeviceEntityMap().get("airPurifying"));
        onServiceDataChanged("temperature", getDeviceEntityMap().get("temperature"));
        onServiceDataChanged("filterElement", getDeviceEntityMap().get("filterElement"));
    }

    /**
     * Shows the off image, theme and text. The top strip is made invisible rather than gone, so
     * the layout keeps its space.
     */
    private void showOffState() {
        ImageDisplayUtils.setPlaceholder(modelImage, R.drawable.image_off);
        applyTheme(R.drawable.shape_device_control_bg_off,
            ContextCompat.getColor(this, R.color.air_cleaner_title_close));
        pmQualityTip.setVisibility(View.GONE);
        modelLevelLayout.setVisibility(View.GONE);
        pmVarText.setVisibility(View.GONE);
        offText.setVisibility(View.VISIBLE);
        topContainer.setVisibility(View.INVISIBLE);
        setTitleStatus(getResources().getString(R.string.air_cleaner_close));
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void init() {
    }

    /**
     * Inflates the layout once with the application context and caches it, so later calls return
     * the same view. initView reads its views from this cached view.
     */
    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                .inflate(R.layout.activity_device_air_cleaner, null);
        }
        return contentView;
    }

    /**
     * Finds the views, loads the device profile or builds the default one, creates the buttons and
     * lays them out, then sets up the page dots and title colors. The order matters:
     * bindControlButtons needs the containers, and initPageIndicators needs bottomButtons already
     * filled.
     */
    @Override
    public void initView() {
        // Looked up through the activity, unlike the other views, which come from contentView.
        tipLayout = findViewById(R.id.fl_device_tip);
        backgroundLayout = contentView.findViewById(R.id.purifier_bg);
        modelImage = contentView.findViewById(R.id.model_iv);
        ImageDisplayUtils.setPlaceholder(modelImage, R.drawable.image_device_bg);
        pmQualityTip = contentView.findViewById(R.id.tv_pm_quality_tip);
        airLevelText = contentView.findViewById(R.id.air_level);
        contaminatedText = contentView.findViewById(R.id.contaminated_tv);
        pmVarText = contentView.findViewById(R.id.tv_pm_var);
        offText = contentView.findViewById(R.id.device_off);
        modelLevelLayout = contentView.findViewById(R.id.model_level_rl);
        topContainer =
            contentView.findViewById(R.id.device_control_aircleaner_top_container);
        topContainer.setBoundaryLineVisible(true);
        topContainer.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white));
        topContainer.setBoundaryLineAlpha(0.25f);
        pager = contentView.findViewById(R.id.CustomViewPager);
        bottomContainer = contentView.findViewById(R.id.device_bottom_container);
        navigationGroup = contentView.findViewById(R.id.NavigationViewGroup);

        profileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (profileConfig == null) {
            profileConfig = createDefaultProfileConfig();
        } else if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            // Caches the profile's related fields under the product id; syncModeSelection later
            // queries them by that id. The default profile is not cached here.
            DeviceProfileUtil.cacheRelatedFields(mDeviceInfo.getDeviceInfo().getProductId(),
                profileConfig);
        }
        handler = new Handler();
        modeManager = new AirPurifierControl();
        controlButtons = modeManager.createButtons(this, profileConfig);
        bindControlButtons();
        initPageIndicators();
        setTitleStyle(2);
        setTitleBgColor(ContextCompat.getColor(this, R.color.air_cleaner_title_good));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.air_cleaner_title_good));
    }

    /**
     * Default profile with six services: switch, airPurifying, pm2p5, wind, faultDetection and
     * filterElement. It has no humidity or temperature service.
     */
    private DeviceProfileConfig createDefaultProfileConfig() {
        DeviceProfileConfig deviceProfileConfig = new DeviceProfileConfig();
        List<ServiceInfo> serviceList = new ArrayList<>(6);
        deviceProfileConfig.setServices(serviceList);

        ServiceInfo switchService = createSwitchService();
        serviceList.add(switchService);

        ServiceInfo airPurifing = createAirPurifyingService();
        serviceList.add(airPurifing);

        ServiceInfo pm25Service = createPm25Service();
        serviceList.add(pm25Service);

        ServiceInfo windService = createWindService();
        serviceList.add(windService);

        ServiceInfo faultDetection = createFaultDetectionService();
        serviceList.add(faultDetection);

        ServiceInfo filterElementService = createFilterElementService();
        serviceList.add(filterElementService);
        return deviceProfileConfig;
    }

    @NonNull
    public final ServiceInfo createFilterElementService() {
        // Describes the filterElement service by characteristic names only: leftTime, leftPer and
        // reset, with no enum lists set.
        ServiceInfo filterElementService = new ServiceInfo();
        String serviceId = "filterElement";
        filterElementService.setServiceId(serviceId);
        List<CharacteristicInfo> characteristics = new ArrayList<>(3);
        filterElementService.setCharacteristics(characteristics);

        CharacteristicInfo timerLeft = new CharacteristicInfo();
        String timerLeftName = "leftTime";
        timerLeft.setCharacteristicName(timerLeftName);
        characteristics.add(timerLeft);

        CharacteristicInfo timerLeftPer = new CharacteristicInfo();
        String timerLeftPerName = "leftPer";
        timerLeftPer.setCharacteristicName(timerLeftPerName);
        characteristics.add(timerLeftPer);

        CharacteristicInfo timerReset = new CharacteristicInfo();
        String timerResetName = "reset";
        timerReset.setCharacteristicName(timerResetName);
        characteristics.add(timerReset);
        return filterElementService;
    }

    @NonNull
    public final ServiceInfo createFaultDetectionService() {
        // Describes faultDetection with status and code characteristics. No enum list is set on
        // code here, and parseFaultCodes needs one to build any fault entity.
        ServiceInfo faultDetection = new ServiceInfo();
        String serviceId = "faultDetection";
        faultDetection.setServiceId(serviceId);
        List<CharacteristicInfo> characteristics = new ArrayList<>(2);
        faultDetection.setCharacteristics(characteristics);

        CharacteristicInfo statusInfo = new CharacteristicInfo();
        String statusName = "status";
        statusInfo.setCharacteristicName(statusName);
        characteristics.add(statusInfo);

        CharacteristicInfo codeInfo = new CharacteristicInfo();
        String codeName = "code";
        codeInfo.setCharacteristicName(codeName);
        characteristics.add(codeInfo);
        return faultDetection;
    }

    @NonNull
    public final ServiceInfo createWindService() {
        // Wind service where windDirection lists values 1 to 4 and windSpeed lists 1 to 3.
        ServiceInfo windService = new ServiceInfo();
        String serviceId = "wind";
        windService.setServiceId(serviceId);
        List<CharacteristicInfo> characteristics = new ArrayList<>(2);
        windService.setCharacteristics(characteristics);

        CharacteristicInfo windDirection = new CharacteristicInfo();
        String windDirectionName = "windDirection";
        windDirection.setCharacteristicName(windDirectionName);
        List<EnumInfo> directionList = new ArrayList<>(4);
        windDirection.setEnumList(directionList);
        for (int i = 1; i <= 4; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            directionList.add(enumInfo);
        }
        characteristics.add(windDirection);

        CharacteristicInfo windSpeed = new CharacteristicInfo();
        String windSpeedName = "windSpeed";
        windSpeed.setCharacteristicName(windSpeedName);
        List<EnumInfo> speedList = new ArrayList<>(3);
        windSpeed.setEnumList(speedList);
        for (int i = 1; i <= 3; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            speedList.add(enumInfo);
        }
        characteristics.add(windSpeed);
        return windService;
    }

    @NonNull
    public final ServiceInfo createPm25Service() {
        // pm2p5Value carries no enum, while pm2p5Level lists values 1 to 4.
        ServiceInfo pm25Service = new ServiceInfo();
        String serviceId = "pm2p5";
        pm25Service.setServiceId(serviceId);
        List<CharacteristicInfo> characteristics = new ArrayList<>(2);
        pm25Service.setCharacteristics(characteristics);

        CharacteristicInfo pm25Info = new CharacteristicInfo();
        String pmInfoName = "pm2p5Value";
        pm25Info.setCharacteristicName(pmInfoName);
        characteristics.add(pm25Info);

        CharacteristicInfo levelInfo = new CharacteristicInfo();
        String levelName = "pm2p5Level";
        levelInfo.setCharacteristicName(levelName);
        List<EnumInfo> enumInfoList = new ArrayList<>(4);
        levelInfo.setEnumList(enumInfoList);
        for (int i = 1; i <= 4; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            enumInfoList.add(enumInfo);
        }
        characteristics.add(levelInfo);
        return pm25Service;
    }

    @NonNull
    public final CharacteristicInfo createUvCharacteristic() {
        // UV characteristic with values 0 and 1; the list capacity of 1 only sizes the initial
        // array.
        CharacteristicInfo uvInfo = new CharacteristicInfo();
        String uvInfoName = "UV";
        uvInfo.setCharacteristicName(uvInfoName);
        List<EnumInfo> uvEnumInfoList = new ArrayList<>(1);
        uvInfo.setEnumList(uvEnumInfoList);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            uvEnumInfoList.add(enumInfo);
        }
        return uvInfo;
    }

    @NonNull
    public final CharacteristicInfo createChildLockCharacteristic() {
        // Child lock characteristic with values 0 and 1, matching the 0 or 1 that
        // updateAirPurifying reads from the entity.
        CharacteristicInfo childLockInfo = new CharacteristicInfo();
        String childLockName = "childLock";
        childLockInfo.setCharacteristicName(childLockName);
        List<EnumInfo> childLockEnumInfoList = new ArrayList<>(1);
        childLockInfo.setEnumList(childLockEnumInfoList);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            childLockEnumInfoList.add(enumInfo);
        }
        return childLockInfo;
    }

    @NonNull
    public final CharacteristicInfo createAnionCharacteristic() {
        // Anion characteristic with values 0 and 1; updateAirPurifying treats 1 as selected.
        CharacteristicInfo anionInfo = new CharacteristicInfo();
        String anionInfoName = "anion";
        anionInfo.setCharacteristicName(anionInfoName);
        List<EnumInfo> anionEnumInfoList = new ArrayList<>(1);
        anionInfo.setEnumList(anionEnumInfoList);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            anionEnumInfoList.add(enumInfo);
        }
        return anionInfo;
    }

    @NonNull
    public final CharacteristicInfo createFilterAlarmCharacteristic() {
        // Filter replace alarm with values 0 and 1, the two values updateAirPurifying reacts to.
        CharacteristicInfo alarmInfo = new CharacteristicInfo();
        String alarmInfoName = "filterReplaceAlarm";
        alarmInfo.setCharacteristicName(alarmInfoName);
        List<EnumInfo> alarmEnumInfoList = new ArrayList<>(1);
        alarmInfo.setEnumList(alarmEnumInfoList);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            alarmEnumInfoList.add(enumInfo);
        }
        return alarmInfo;
    }

    @NonNull
    public final CharacteristicInfo createCmwCharacteristic() {
        // CMW characteristic given a name only, with no enum list.
        CharacteristicInfo cmwInfo = new CharacteristicInfo();
        String cmwInfoName = "CMW";
        cmwInfo.setCharacteristicName(cmwInfoName);
        return cmwInfo;
    }

    @NonNull
    public final CharacteristicInfo createCavCharacteristic() {
        // CAV characteristic given a name only, with no enum list.
        CharacteristicInfo cavInfo = new CharacteristicInfo();
        String cavInfoName = "CAV";
        cavInfo.setCharacteristicName(cavInfoName);
        return cavInfo;
    }

    @NonNull
    public final CharacteristicInfo createModeCharacteristic() {
        // Mode values 0, 1 and 2. No descriptions are set here, and findHandModeValue matches only
        // on a description.
        CharacteristicInfo modeInfo = new CharacteristicInfo();
        String modeInfoName = "mode";
        modeInfo.setCharacteristicName(modeInfoName);
        List<EnumInfo> modeEnumInfoList = new ArrayList<>(2);
        modeInfo.setEnumList(modeEnumInfoList);
        for (int i = 0; i <= 2; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            modeEnumInfoList.add(enumInfo);
        }
        return modeInfo;
    }

    @NonNull
    public final ServiceInfo createAirPurifyingService() {
        // airPurifying service with seven characteristics built by the helpers above, mode first.
        ServiceInfo airPurifying = new ServiceInfo();
        String serviceId = "airPurifying";
        airPurifying.setServiceId(serviceId);
        List<CharacteristicInfo> characteristics = new ArrayList<>(7);
        airPurifying.setCharacteristics(characteristics);
        characteristics.add(createModeCharacteristic());
        characteristics.add(createFilterAlarmCharacteristic());
        characteristics.add(createChildLockCharacteristic());
        characteristics.add(createUvCharacteristic());
        characteristics.add(createAnionCharacteristic());
        characteristics.add(createCavCharacteristic());
        characteristics.add(createCmwCharacteristic());
        return airPurifying;
    }

    @NonNull
    public final ServiceInfo createSwitchService() {
        // Switch service with a single on characteristic, the same key onButtonValueChanged sends
        // for power.
        ServiceInfo service1 = new ServiceInfo();
        String buttonState = "switch";
        service1.setServiceId(buttonState);
        List<CharacteristicInfo> characteristics1 = new ArrayList<>(7);
        service1.setCharacteristics(characteristics1);
        CharacteristicInfo onChar = new CharacteristicInfo();
        String buttonChar = "on";
        onChar.setCharacteristicName(buttonChar);
        characteristics1.add(onChar);
        return service1;
    }

    /**
     * Page count is the bottom button count divided by 4, rounded up: 4 gives 1, 5 gives 2, and 9
     * gives 3. With one page or none, the dots are hidden and no listener is added; four buttons
     * therefore use the pager yet show no dots. Otherwise the tip layout is hidden and one 6 dp
     * dot with a 4 dp left margin is added per page, with the first dot highlighted. All dots
     * share one LayoutParams object.
     */
    private void initPageIndicators() {
        int rowsCount = (bottomButtons.size() % 4 == 0) ? bottomButtons.size() / 4 : bottomButtons.size() / 4 + 1;
        if (rowsCount <= 1) {
            navigationGroup.setVisibility(View.GONE);
            return;
        }
        tipLayout.setVisibility(View.GONE);
        pageIndicators = new ImageView[rowsCount];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            LayoutSizeUtil.dpToPxFor(this, 6), LayoutSizeUtil.dpToPxFor(this, 6));
        lp.setMargins(LayoutSizeUtil.dpToPxFor(this, 4), 0, 0, 0);
        for (int i = 0; i < rowsCount; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(lp);
            pageIndicators[i] = imageView;
            if (i == 0) {
                ImageDisplayUtils.setPlaceholder(imageView, R.drawable.icon_home_paging_fo_new);
            } else {
                ImageDisplayUtils.setPlaceholder(imageView, R.drawable.icon_home_paging_new);
            }
            navigationGroup.addView(pageIndicators[i]);
        }
        pager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Creates a fresh entity for each service id that onServiceDataChanged handles. faultDetection
     * and unknown ids get null.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        switch (serviceId) {
            case "switch":
                return new BinarySwitchEntity();
            case "airPurifying":
                return new AirPurifyingNewEntity();
            case "wind":
                return new WindEntity();
            case "pm2p5":
                return new Pm25Entity();
            case "humidity":
                return new HumidityEntity();
            case "temperature":
                return new TemperatureEntity();
            case "filterElement":
                return new FilterElementEntity();
            default:
        }
        return null;
    }

    /**
     * Handles only Integer values. A power change sends on with the new value and updates powerOn
     * and the controls at once, without waiting for device data. An airPurifying change sends the
     * named property. A wind change first checks the profile for a manual mode: if one exists, the
     * mode is sent first and the wind value a second later; otherwise the wind value is sent at
     * once and the mode buttons are synced. Other services are ignored.
     */
    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId,
        String propertyName, Object value) {
        if (!(value instanceof Integer)) {
            return;
        }
        int newValue = (Integer) value;
        if (TextUtils.equals(serviceId, "switch")) {
            Map<String, Object> temp = new HashMap<>(1);
            temp.put("on", newValue);
            reportCommand(serviceId, temp);
            powerOn = (newValue == 1);
            setControlsEnabled(powerOn);
        } else if (TextUtils.equals(serviceId, "airPurifying") && propertyName != null) {
            Map<String, Object> temp = new HashMap<>(1);
            temp.put(propertyName, newValue);
            reportCommand(serviceId, temp);
        } else if (TextUtils.equals(serviceId, "wind") && propertyName != null) {
            Map<String, Integer> temp = new HashMap<>(1);
            temp.put(propertyName, newValue);
            // 检测设备是否有手动模式
            if (profileConfig != null) {
                checkHandMode();
            }
            // 如果有手动模式，先上报模式，等待 1s 再上报档位信息
            if (handModePending) {
                // Cleared before sending, so the next wind change scans the profile again instead
                // of reusing this result.
                handModePending = false;
                sendHandModeWind(temp, newValue, handModeValue);
            } else {
                reportCommand(serviceId, temp);
                syncModeSelection(serviceId, newValue);
            }
        }
    }

    /**
     * 如果获取到当前设备有手动模式控制，发送模式到设备
     *
     * @param value 档位请求
     * @param level 档位
     * @param newValue 模式
     */
    public final void sendHandModeWind(Map<String, Integer> value, int level, int newValue) {
        Map<String, Object> mode = new HashMap<>(1);
        mode.put("mode", newValue);
        reportCommand("airPurifying", mode);
        // The wind report waits 1000 ms on handler after the mode command, then syncs the mode
        // buttons the same way the direct path does.
        handler.postDelayed(() -> applyWindSpeed(value, level), 1000);
    }

    /**
     * Sends the wind value, then clears the auto and sleep selection when the profile ties this
     * speed to a mode.
     */
    public final void applyWindSpeed(Map value, int windVal) {
        reportCommand("wind", value);
        syncModeSelection("wind", windVal);
    }

    /**
     * No work is done on a click here; value changes arrive through onButtonValueChanged instead.
     */
    @Override
    public void onButtonClick(BaseControlButton button) {
    }

    /**
     * Opens the filter screen with the device info under air_cleaner_device; only the filter
     * button registers this listener.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("air_cleaner_device", mDeviceInfo);
        ActivityStackManager.getInstance().jumpToActivity(this, DeviceFilterElementActivity.class.getName(), bundle);
    }

    /**
     * 解析故障码
     *
     * @param allCharList characteristicList
     * @return 故障提示列表
     */
    public final List<DeviceDetectionTextSwitcherEntity> parseFaultCodes(List<CharacteristicInfo> allCharList) {
        // Only the first code characteristic counts. Its enum values are mapped to their Chinese
        // descriptions, with a later duplicate value overwriting an earlier one, and the result is
        // one entity of type 2 with the offline image. A null or empty enum list stops the search
        // and yields an empty list.
        for (CharacteristicInfo characInfo : allCharList) {
            if (characInfo == null) {
                continue;
            }
            if (TextUtils.equals(characInfo.getCharacteristicName(), "code")) {
                List<EnumInfo> enumInfoList = characInfo.getEnumList();
                if (enumInfoList == null || enumInfoList.isEmpty()) {
                    break;
                }
                ArrayMap<Integer, String> errorMessages = new ArrayMap<>(enumInfoList.size());
                for (EnumInfo errorMsgInfo : enumInfoList) {
                    if (errorMsgInfo == null) {
                        continue;
                    }
                    errorMessages.put(errorMsgInfo.getEnumValue(), errorMsgInfo.getChineseDesc());
                }
                DeviceDetectionTextSwitcherEntity effectTextEntity =
                    new DeviceDetectionTextSwitcherEntity(
                        2,
                        R.drawable.device_offline_img, errorMessages);
                List<DeviceDetectionTextSwitcherEntity> entityList = new ArrayList<>(1);
                entityList.add(effectTextEntity);
                return entityList;
            }
        }
        return emptyFaultList();
    }

    @NonNull
    public final ArrayList<DeviceDetectionTextSwitcherEntity> emptyFaultList() {
        return new ArrayList<>(0);
    }

    /**
     * Looks only at the first faultDetection service and returns its parsed fault entity. A
     * missing config, no such service or no usable code list each give an empty list, never null.
     */
    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        if (profileConfig == null) {
            return emptyFaultList();
        }
        List<ServiceInfo> serviceList = profileConfig.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return emptyFaultList();
        }
        for (ServiceInfo service : serviceList) {
            if (service == null) {
                continue;
            }
            String serviceId = service.getServiceId();
            if (TextUtils.equals(serviceId, "faultDetection")) {
                List<CharacteristicInfo> allCharList = service.getCharacteristics();
                if (allCharList == null || allCharList.isEmpty()) {
                    break;
                }
                List<DeviceDetectionTextSwitcherEntity> faultList = parseFaultCodes(allCharList);
                if (!faultList.isEmpty()) {
                    return faultList;
                }
                break;
            }
        }
        return emptyFaultList();
    }

    /**
     * Looks up related fields for this product, service and windSpeed value. If any airPurifying
     * entry lists a mode attribute, auto and sleep are deselected; the attribute's value is not
     * checked and the wind button is left alone. Without device info or related fields, nothing
     * changes.
     */
    public final void syncModeSelection(String serviceId, int value) {
        List<RelatedField> configList = null;
        // 根据风速查询对应风速下带有模式下的档位
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            configList = DeviceProfileUtil.getRelatedFields(mDeviceInfo.getDeviceInfo().getProductId(), serviceId,
                "windSpeed", value);
        }
        if (configList == null || configList.isEmpty()) {
            return;
        }
        for (RelatedField configValue : configList) {
            if (configValue == null) {
                continue;
            }
            if (TextUtils.equals(configValue.getServiceId(), "airPurifying")) {
                List<Attribute> attributes = configValue.getAttributes();
                if (attributes == null || attributes.isEmpty()) {
                    continue;
                }
                // 循环到的 attributes 可能只是风速一个属性，不一定是模式
                for (Attribute attr : attributes) {
                    if (attr == null) {
                        continue;
                    }
                    String propertyName = attr.getName();
                    if (TextUtils.equals(propertyName, "mode")) {
                        if (autoButton != null) {
                            autoButton.setSelected(false);
                        }
                        if (sleepButton != null) {
                            sleepButton.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 如果有手动模式，记下 mode
     */
    public final void checkHandMode() {
        // Needs profileConfig to be non-null, which the caller checks. It scans every mode
        // characteristic in every service and never sets handModePending back to false, so only
        // the caller clears it. With several matching characteristics, the last one found sets
        // handModeValue.
        List<ServiceInfo> serviceList = profileConfig.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        for (ServiceInfo service : serviceList) {
            if (service == null) {
                continue;
            }
            List<CharacteristicInfo> characteristicList = service.getCharacteristics();
            if (characteristicList == null || characteristicList.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristic : characteristicList) {
                if (characteristic == null) {
                    continue;
                }
                String name = characteristic.getCharacteristicName();
                if (!TextUtils.equals("mode", name)) {
                    continue;
                }
                List<EnumInfo> enumList = characteristic.getEnumList();
                if (enumList == null || enumList.isEmpty()) {
                    continue;
                }
                findHandModeValue(enumList);
            }
        }
    }

    /**
     * Compares each enum's Chinese description with the localized manual-mode string and stops at
     * the first match. With no match, neither field changes.
     */
    public final void findHandModeValue(List<EnumInfo> enumList) {
        String mode = getResources().getString(R.string.mode_hand);
        for (EnumInfo enumInfo : enumList) {
            if (enumInfo == null) {
                continue;
            }
            String desc = enumInfo.getChineseDesc();
            if (TextUtils.equals(desc, mode)) {
                handModePending = true;
                handModeValue = enumInfo.getEnumValue();
                break;
            }
        }
    }

    /**
     * Title in status style; its status text is filled by updateTitleStatus and showOffState.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        NewCustomTitle title = builder.create();
        return title;
    }

    /**
     * Levels 1 to 6 pick the excellent, good, light, moderate, severe and serious styles. Any
     * other value falls to the closed style with empty text.
     */
    public final void showQualityLevel(int level) {
        switch (level) {
            case 1:
                showExcellentQuality();
                break;
            case 2:
                showGoodQuality();
                break;
            case 3:
                showLightQuality();
                break;
            case 4:
                showModerateQuality();
                break;
            case 5:
                showSevereQuality();
                break;
            case 6:
                showSeriousQuality();
                break;
            default:
                showClosedQuality();
        }
    }
    /**
     * Level 4 style; it shows the contamination text.
     */
    public final void showModerateQuality() {
        int bgRes = R.drawable.shape_air_cleaner_moderate_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_moderate);
        String qualityText = getResources().getString(R.string.air_cleaner_moderate);
        int textColor = ContextCompat.getColor(this, R.color.air_cleaner_moderate);
        contaminatedText.setVisibility(View.VISIBLE);
        applyQualityStyle(bgRes, qualityText, textColor, titleColor);
    }

    /**
     * Level 3 style; it shows the contamination text.
     */
    public final void showLightQuality() {
        int bgRes = R.drawable.shape_air_cleaner_light_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_light);
        String qualityText = getResources().getString(R.string.air_cleaner_light);
        int textColor = ContextCompat.getColor(this, R.color.air_cleaner_light);
        contaminatedText.setVisibility(View.VISIBLE);
        applyQualityStyle(bgRes, qualityText, textColor, titleColor);
    }

    /**
     * Closed style; it clears the level text and hides the contamination text.
     */
    public final void showClosedQuality() {
        int bgRes = R.drawable.shape_device_close_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_close);
        String qualityText = "";
        int textColor = ContextCompat.getColor(this, R.color.air_cleaner_close);
        contaminatedText.setVisibility(View.GONE);
        applyQualityStyle(bgRes, qualityText, textColor, titleColor);
    }

    /**
     * While the sleep button is selected, the sleep theme replaces the level's background and
     * title color, but the level text and text colors still change.
     */
    public final void applyQualityStyle(int bgRes, String qualityText, int textColor,
        int titleColor) {
        if (sleepButton != null && sleepButton.isSelected()) {
            applyTheme(R.drawable.shape_air_cleaner_sleep_bg,
                ContextCompat.getColor(this, R.color.air_cleaner_title_sleep));
        } else {
            applyTheme(bgRes, titleColor);
        }
        airLevelText.setText(qualityText);
        airLevelText.setTextColor(textColor);
        contaminatedText.setTextColor(textColor);
    }

    /**
     * Level 6 style; it shows the contamination text.
     */
    public final void showSeriousQuality() {
        int bgRes = R.drawable.shape_air_cleaner_serious_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_serious);
        String qualityText = getResources().getString(R.string.air_cleaner_serious);
        int textColor = ContextCompat.getColor(this, R.color.air_cleaner_serious);
        contaminatedText.setVisibility(View.VISIBLE);
        applyQualityStyle(bgRes, qualityText, textColor, titleColor);
    }

    /**
     * Level 5 style; it shows the contamination text.
     */
    public final void showSevereQuality() {
        int bgRes = R.drawable.shape_air_cleaner_severe_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_severe);
        String qualityText = getResources().getString(R.string.air_cleaner_severe);
        int textColor = ContextCompat.getColor(this, R.color.air_cleaner_severe);
        contaminatedText.setVisibility(View.VISIBLE);
        applyQualityStyle(bgRes, qualityText, textColor, titleColor);
    }

    /**
     * Level 1 style; it hides the contamination text.
     */
    public final void showExcellentQuality() {
        int bgRes = R.drawable.shape_air_cleaner_excellent_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_excellent);
        String qualityText = getResources().getString(R.string.air_cleaner_excellent);
        int textColor = ContextCompat.getColor(this, R.color.air_cleaner_excellent);
        contaminatedText.setVisibility(View.GONE);
        applyQualityStyle(bgRes, qualityText, textColor, titleColor);
    }

    /**
     * Level 2 style; it hides the contamination text, and its title color matches the one initView
     * sets first.
     */
    public final void showGoodQuality() {
        int bgRes = R.drawable.shape_air_cleaner_good_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_good);
        String qualityText = getResources().getString(R.string.air_cleaner_good);
        int textColor = ContextCompat.getColor(this, R.color.air_cleaner_good);
        contaminatedText.setVisibility(View.GONE);
        applyQualityStyle(bgRes, qualityText, textColor, titleColor);
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Enables or disables every bottom button, the power button included. When enable is false,
     * selected icons drop to alpha 0.2 and the others stay at 1. Buttons without an icon are
     * skipped entirely, so they keep their enabled state.
     */
    public final void updateChildLockState(boolean enable) {
        for (DeviceBottomControlButton button : bottomButtons) {
            if (button == dustButton) {
                continue;
            }
            if (button.getIcon() == null) {
                continue;
            }
            if (button.isSelected() && !enable) {
                button.getIcon().setAlpha((float) 0.2);
            } else {
                button.getIcon().setAlpha(1);
            }
            button.setEnabled(enable);
        }
    }

    /**
     * Highlights the dot at the selected pager position. A position at or past the number of dots
     * leaves every dot unhighlighted.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < pageIndicators.length; i++) {
                if (position == i) {
                    ImageDisplayUtils.setPlaceholder(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ImageDisplayUtils.setPlaceholder(pageIndicators[i], R.drawable.icon_home_paging_new);
                }
            }
        }
    }
}

package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * json for characteristics
 */
public class CharacteristicsEntity extends BaseServiceTypeEntity {
    /**
     * A value of -1 marks a field the device has not reported yet, because 0 can be a real reading
     * for on, brightness, colour temperature, red, green, blue and mode.
     */
    private static final int DEFAULT_INIT_VALUE = -1;

    /**
     * Changing this number makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2600115582029659686L;

    // on/off status
    @JSONField(name = "on")
    private int mOn = DEFAULT_INIT_VALUE;

    // backlight
    @JSONField(name = "backlight")
    private int mBacklight;

    // power
    @JSONField(name = "power")
    private int mPower;

    // current temperature
    @JSONField(name = "currTemperature")
    private int mCurrentTemperature;

    // current humidity
    @JSONField(name = "currHumidity")
    private int mCurrentHumidity;

    // pm2.5 grade
    @JSONField(name = "pm2p5Level")
    private int mPm25Level;

    // pm2.5 value
    @JSONField(name = "pm2p5Value")
    private int mPm25Value;

    // voc level
    @JSONField(name = "vocLevel")
    private int mVocLevel;

    // voc value
    @JSONField(name = "vocVal")
    private int mVocVal;

    // pm2.5 exceed
    @JSONField(name = "pm2p5Exceed")
    private int mPm2p5Exceed;

    // voc exceed
    @JSONField(name = "vocExceed")
    private int mVocExceed;

    // operation mode
    @JSONField(name = "operationMode")
    private int mOperationMode;

    // target temperature
    @JSONField(name = "targetTemperature")
    private int mTargetTemperature;

    // target humidity
    @JSONField(name = "targetHumidity")
    private int mTargetHumidity;

    // wind speed
    @JSONField(name = "windSpeed")
    private int mWindSpeed;

    // wind direction
    @JSONField(name = "windDirection")
    private int mWindDirection;

    // anion
    @JSONField(name = "anion")
    private int mAnion;

    // filterReplaceAlarm
    @JSONField(name = "filterReplaceAlarm")
    private int mFilterReplaceAlarm;

    // brightness
    @JSONField(name = "brightness")
    private int mBrightness = DEFAULT_INIT_VALUE;

    // hue
    @JSONField(name = "hue")
    private int mHue;

    // colorTemperature
    @JSONField(name = "colorTemperature")
    private int mColorTemperature = DEFAULT_INIT_VALUE;

    // control
    @JSONField(name = "control")
    private int mControl;

    // percent
    @JSONField(name = "percent")
    private int mPercent;

    // progress
    @JSONField(name = "progress")
    private int mProgress;

    // boot time
    @JSONField(name = "bootTime")
    private int mBootTime;

    // version
    @JSONField(name = "version")
    private String mVersion;

    // introduction
    @JSONField(name = "introduction")
    private String mIntroduction;

    /**
     * Red, green and blue start at -1 so that a colour never reported stays apart from a reported
     * zero.
     */
    @JSONField(name = "red")
    private int mRed = DEFAULT_INIT_VALUE;

    @JSONField(name = "green")
    private int mGreen = DEFAULT_INIT_VALUE;

    @JSONField(name = "blue")
    private int mBlue = DEFAULT_INIT_VALUE;

    /**
     * Mode starts at -1, unlike operationMode, so an unset mode cannot pass for mode 0.
     */
    @JSONField(name = "mode")
    private int mMode = DEFAULT_INIT_VALUE;

    /**
     * The channel fields are filled by parseChannel and not in the main body of parseJsonData.
     */
    @JSONField(name = "totalCh")
    private int mTotalCh;

    @JSONField(name = "ch1")
    private int mCh1;

    @JSONField(name = "ch2")
    private int mCh2;

    @JSONField(name = "ch3")
    private int mCh3;

    @JSONField(name = "ch4")
    private int mCh4;

    @JSONField(name = "ch5")
    private int mCh5;

    @JSONField(name = "ch6")
    private int mCh6;

    @JSONField(name = "ch7")
    private int mCh7;

    @JSONField(name = "ch8")
    private int mCh8;

    @JSONField(name = "currentPercent")
    private int mCurrentPercent;

    @JSONField(name = "favoriteLimit")
    private int mFavoriteLimit;

    @JSONField(name = "direction")
    private int mDirection;

    @JSONField(name = "targetPercent")
    private int mTargetPercent;

    /**
     * Consumption, current, voltage and indicator are read by parseJsonData, but only consumption
     * has an accessor, so current, voltage and indicator reach JSON output only through the field
     * annotations.
     */
    @JSONField(name = "consumption")
    private int mConsumption;

    @JSONField(name = "indicator")
    private int mIndicator;

    /**
     * Action, num, sid, timer and delay are never read by parseJsonData, so they keep their old
     * values unless a setter or fastjson fills them.
     */
    @JSONField(name = "action")
    private int mAction;

    @JSONField(name = "current")
    private int mCurrent;

    @JSONField(name = "voltage")
    private int mVoltage;

    /**
     * The list is stored and returned by reference, so a caller holding it can change this
     * entity's timers.
     */
    @JSONField(name = "timer")
    private List<DeviceTimeDelayValueEntity> mTimers;

    @JSONField(name = "delay")
    private List<DeviceTimeDelayValueEntity> mDelays;

    @JSONField(name = "num")
    private int mNum;

    @JSONField(name = "sid")
    private String mSid;

    /**
     * A no-argument constructor lets fastjson create instances through reflection.
     */
    public CharacteristicsEntity() {
        // empty
    }

    /**
     * action
     *
     * @return action
     */
    @JSONField(name = "action")
    public int getAction() {
        return mAction;
    }

    /**
     * backlight
     *
     * @return backlight
     */
    @JSONField(name = "backlight")
    public int getBacklight() {
        return mBacklight;
    }

    /**
     * blue
     *
     * @return blue
     */
    @JSONField(name = "blue")
    public int getBlue() {
        return mBlue;
    }

    /**
     * brightness
     *
     * @return brightness
     */
    @JSONField(name = "brightness")
    public int getBrightness() {
        return mBrightness;
    }

    /**
     * ch1 msg of device
     *
     * @return ch1
     */
    @JSONField(name = "ch1")
    public int getCh1() {
        return mCh1;
    }

    /**
     * ch2 msg of device
     *
     * @return ch2
     */
    @JSONField(name = "ch2")
    public int getCh2() {
        return mCh2;
    }

    /**
     * ch3 msg of device
     *
     * @return ch3
     */
    @JSONField(name = "ch3")
    public int getCh3() {
        return mCh3;
    }

    /**
     * ch4 msg of device
     *
     * @return ch4
     */
    @JSONField(name = "ch4")
    public int getCh4() {
        return mCh4;
    }

    /**
     * ch5 msg of device
     *
     * @return ch5
     */
    @JSONField(name = "ch5")
    public int getCh5() {
        return mCh5;
    }

    /**
     * ch6 msg of device
     *
     * @return ch6
     */
    @JSONField(name = "ch6")
    public int getCh6() {
        return mCh6;
    }

    /**
     * ch7 msg of device
     *
     * @return ch7
     */
    @JSONField(name = "ch7")
    public int getCh7() {
        return mCh7;
    }

    /**
     * ch8 msg of device
     *
     * @return ch8
     */
    @JSONField(name = "ch8")
    public int getCh8() {
        return mCh8;
    }

    /**
     * color temperature
     *
     * @return color temperature
     */
    @JSONField(name = "colorTemperature")
    public int getColorTemperature() {
        return mColorTemperature;
    }

    /**
     * consumption of device
     *
     * @return consumption
     */
    @JSONField(name = "consumption")
    public int getConsumption() {
        return mConsumption;
    }

    /**
     * current humidity
     *
     * @return current humidity
     */
    @JSONField(name = "currHumidity")
    public int getCurrentHumidity() {
        return mCurrentHumidity;
    }

    /**
     * current percent of device
     *
     * @return current percent
     */
    @JSONField(name = "currentPercent")
    public int getCurrentPercent() {
        return mCurrentPercent;
    }

    /**
     * current temperature
     *
     * @return current temperature
     */
    @JSONField(name = "currTemperature")
    public int getCurrentTemperature() {
        return mCurrentTemperature;
    }

    /**
     * get delay time
     *
     * @return delay
     */
    @JSONField(name = "delay")
    public List<DeviceTimeDelayValueEntity> getDelay() {
        return mDelays;
    }

    /**
     * filter replace alarm
     *
     * @return replace alarm
     */
    @JSONField(name = "filterReplaceAlarm")
    public int getFilterReplaceAlarm() {
        return mFilterReplaceAlarm;
    }

    /**
     * green
     *
     * @return green
     */
    @JSONField(name = "green")
    public int getGreen() {
        return mGreen;
    }

    /**
     * introduction
     *
     * @return introduction
     */
    @JSONField(name = "introduction")
    public String getIntroduction() {
        return mIntroduction;
    }

    /**
     * mode
     *
     * @return mode
     */
    @JSONField(name = "mode")
    public int getMode() {
        return mMode;
    }

    /**
     * num
     *
     * @return num
     */
    @JSONField(name = "num")
    public int getNum() {
        return mNum;
    }

    /**
     * on status
     *
     * @return on(int)
     */
    @JSONField(name = "on")
    public int getOn() {
        return mOn;
    }

    /**
     * operation mode
     *
     * @return operation mode
     */
    @JSONField(name = "operationMode")
    public int getOperationMode() {
        return mOperationMode;
    }

    /**
     * pm2.5 level
     *
     * @return pm2.5 level
     */
    @JSONField(name = "pm2p5Level")
    public int getPm25Level() {
        return mPm25Level;
    }

    /**
     * pm2.5 value
     *
     * @return pm2.5 value
     */
    @JSONField(name = "pm2p5Value")
    public int getPm25Value() {
        return mPm25Value;
    }

    /**
     * power
     *
     * @return power
     */
    @JSONField(name = "power")
    public int getPower() {
        return mPower;
    }

    /**
     * progress of device
     *
     * @return progress
     */
    @JSONField(name = "progress")
    public int getProgress() {
        return mProgress;
    }

    /**
     * red
     *
     * @return red
     */
    @JSONField(name = "red")
    public int getRed() {
        return mRed;
    }

    /**
     * sid
     *
     * @return sid
     */
    @JSONField(name = "sid")
    public String getSid() {
        return mSid;
    }

    /**
     * target percent of device
     *
     * @return target percent
     */
    @JSONField(name = "targetPercent")
    public int getTargetPercent() {
        return mTargetPercent;
    }

    /**
     * target temperature
     *
     * @return target temperature
     */
    @JSONField(name = "targetTemperature")
    public int getTargetTemperature() {
        return mTargetTemperature;
    }

    /**
     * get time
     *
     * @return timer
     */
    @JSONField(name = "timer")
    public List<DeviceTimeDelayValueEntity> getTimer() {
        return mTimers;
    }

    /**
     * get total ch
     *
     * @return total ch
     */
    @JSONField(name = "totalCh")
    public int getTotalCh() {
        return mTotalCh;
    }

    /**
     * version
     *
     * @return version
     */
    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    /**
     * Get wind direction
     *
     * @return wind direction
     */
    @JSONField(name = "windDirection")
    public int getWindDirection() {
        return mWindDirection;
    }

    /**
     * Get wind speed
     *
     * @return wind speed
     */
    @JSONField(name = "windSpeed")
    public int getWindSpeed() {
        return mWindSpeed;
    }

    /**
     * Each channel key falls back to its current value, so a partial update keeps the channels it
     * does not mention. For example, {"ch2":1} changes only mCh2.
     */
    private void parseChannel(JSONObject jsonObject) {
        mTotalCh = jsonObject.optInt("totalCh", mTotalCh);
        mCh1 = jsonObject.optInt("ch1", mCh1);
        mCh2 = jsonObject.optInt("ch2", mCh2);
        mCh3 = jsonObject.optInt("ch3", mCh3);
        mCh4 = jsonObject.optInt("ch4", mCh4);
        mCh5 = jsonObject.optInt("ch5", mCh5);
        mCh6 = jsonObject.optInt("ch6", mCh6);
        mCh7 = jsonObject.optInt("ch7", mCh7);
        mCh8 = jsonObject.optInt("ch8", mCh8);
    }

    /**
     * get a string to device entity
     *
     * @param jsonObject entity
     * @return BaseEntity
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object leaves every field unchanged and still returns this.
        if (jsonObject != null) {
            // Each optInt call uses the current field as its fallback, so a key that is missing or
            // not a number keeps the previous value and repeated reports merge into one state. A
            // field never reported keeps its initial -1 or 0.
            mOn = jsonObject.optInt("on", mOn);
            mPower = jsonObject.optInt("power", mPower);
            mCurrentTemperature = jsonObject.optInt("currTemperature", mCurrentTemperature);
            mCurrentHumidity = jsonObject.optInt("currHumidity", mCurrentHumidity);
            mPm25Level = jsonObject.optInt("pm2p5Level", mPm25Level);
            mPm25Value = jsonObject.optInt("pm2p5Value", mPm25Value);
            mVocLevel = jsonObject.optInt("vocLevel", mVocLevel);
            mVocVal = jsonObject.optInt("vocVal", mVocVal);
            mPm2p5Exceed = jsonObject.optInt("pm2p5Exceed", mPm2p5Exceed);
            mVocExceed = jsonObject.optInt("vocExceed", mVocExceed);
            mOperationMode = jsonObject.optInt("operationMode", mOperationMode);
            mTargetTemperature = jsonObject.optInt("targetTemperature", mTargetTemperature);
            mTargetHumidity = jsonObject.optInt("targetHumidity", mTargetHumidity);
            mWindSpeed = jsonObject.optInt("windSpeed", mWindSpeed);
            mWindDirection = jsonObject.optInt("windDirection", mWindDirection);
            mAnion = jsonObject.optInt("anion", mAnion);
            mFilterReplaceAlarm = jsonObject.optInt("filterReplaceAlarm", mFilterReplaceAlarm);
            mBrightness = jsonObject.optInt("brightness", mBrightness);
            mHue = jsonObject.optInt("hue", mHue);
            mColorTemperature = jsonObject.optInt("colorTemperature", mColorTemperature);
            mControl = jsonObject.optInt("control", mControl);
            mPercent = jsonObject.optInt("percent", mPercent);
            mProgress = jsonObject.optInt("progress", mProgress);
            mBootTime = jsonObject.optInt("bootTime", mBootTime);
            mRed = jsonObject.optInt("red", mRed);
            mGreen = jsonObject.optInt("green", mGreen);
            mBlue = jsonObject.optInt("blue", mBlue);
            mMode = jsonObject.optInt("mode", mMode);
            mCurrentPercent = jsonObject.optInt("currentPercent", mCurrentPercent);
            mFavoriteLimit = jsonObject.optInt("favoriteLimit", mFavoriteLimit);
            mDirection = jsonObject.optInt("direction", mDirection);
            mTargetPercent = jsonObject.optInt("targetPercent", mTargetPercent);
            mConsumption = jsonObject.optInt("consumption", mConsumption);
            mCurrent = jsonObject.optInt("current", mCurrent);
            mVoltage = jsonObject.optInt("voltage", mVoltage);
            mIndicator = jsonObject.optInt("indicator", mIndicator);
            // optString turns a JSON null into the string "null" and not the fallback, so mVersion
            // can come back as "null".
            mVersion = jsonObject.optString("version", mVersion);
            mIntroduction = jsonObject.optString("introduction", mIntroduction);
            mBacklight = jsonObject.optInt("backlight", mBacklight);
            // Channel fields are parsed last, but none of them depends on the earlier fields, so
            // the order does not affect the result.
            parseChannel(jsonObject);
        }
        // The method returns the same instance after changing it, not a copy.
        return this;
    }

    /**
     * Set action
     *
     * @param action action
     */
    @JSONField(name = "action")
    public void setAction(int action) {
        mAction = action;
    }

    /**
     * set backlight
     *
     * @param backlight backlight
     */
    @JSONField(name = "backlight")
    public void setBacklight(int backlight) {
        mBacklight = backlight;
    }

    /**
     * set blue
     *
     * @param blue blue
     */
    @JSONField(name = "blue")
    public void setBlue(int blue) {
        mBlue = blue;
    }

    /**
     * set brightness
     *
     * @param brightness brightness
     */
    @JSONField(name = "brightness")
    public void setBrightness(int brightness) {
        mBrightness = brightness;
    }

    /**
     * set ch1
     *
     * @param ch1 ch1
     */
    @JSONField(name = "ch1")
    public void setCh1(int ch1) {
        mCh1 = ch1;
    }

    /**
     * set ch2
     *
     * @param ch2 ch2
     */
    @JSONField(name = "ch2")
    public void setCh2(int ch2) {
        mCh2 = ch2;
    }

    /**
     * set ch3
     *
     * @param ch3 ch3
     */
    @JSONField(name = "ch3")
    public void setCh3(int ch3) {
        mCh3 = ch3;
    }

    /**
     * set ch4
     *
     * @param ch4 ch4
     */
    @JSONField(name = "ch4")
    public void setCh4(int ch4) {
        mCh4 = ch4;
    }

    /**
     * set ch5
     *
     * @param ch5 ch5
     */
    @JSONField(name = "ch5")
    public void setCh5(int ch5) {
        mCh5 = ch5;
    }

    /**
     * set ch6
     *
     * @param ch6 ch6
     */
    @JSONField(name = "ch6")
    public void setCh6(int ch6) {
        mCh6 = ch6;
    }

    /**
     * set ch7
     *
     * @param ch7 ch7
     */
    @JSONField(name = "ch7")
    public void setCh7(int ch7) {
        mCh7 = ch7;
    }

    /**
     * set ch8
     *
     * @param ch8 ch8
     */
    @JSONField(name = "ch8")
    public void setCh8(int ch8) {
        mCh8 = ch8;
    }

    /**
     * set color temperature
     *
     * @param colorTemperature color temperature
     */
    @JSONField(name = "colorTemperature")
    public void setColorTemperature(int colorTemperature) {
        mColorTemperature = colorTemperature;
    }

    /**
     * Set consumption
     *
     * @param consumption consumption
     */
    @JSONField(name = "consumption")
    public void setConsumption(int consumption) {
        mConsumption = consumption;
    }

    /**
     * set current humidity
     *
     * @param currentHumidity current humidity
     */
    @JSONField(name = "currHumidity")
    public void setCurrentHumidity(int currentHumidity) {
        mCurrentHumidity = currentHumidity;
    }

    /**
     * set current percent
     *
     * @param currentPercent current percent
     */
    @JSONField(name = "currentPercent")
    public void setCurrentPercent(int currentPercent) {
        mCurrentPercent = currentPercent;
    }

    /**
     * set current temperature
     *
     * @param currentTemperature current temperature
     */
    @JSONField(name = "currTemperature")
    public void setCurrentTemperature(int currentTemperature) {
        mCurrentTemperature = currentTemperature;
    }

    /**
     * set delays
     *
     * @param delays delay's entity list
     */
    @JSONField(name = "delay")
    public void setDelay(List<DeviceTimeDelayValueEntity> delays) {
        mDelays = delays;
    }

    /**
     * set filter replace alarm
     *
     * @param filterReplaceAlarm filter replace alarm
     */
    @JSONField(name = "filterReplaceAlarm")
    public void setFilterReplaceAlarm(int filterReplaceAlarm) {
        mFilterReplaceAlarm = filterReplaceAlarm;
    }

    /**
     * set green
     *
     * @param green green
     */
    @JSONField(name = "green")
    public void setGreen(int green) {
        mGreen = green;
    }

    /**
     * Set introduction
     *
     * @param introduction introduction
     */
    @JSONField(name = "introduction")
    public void setIntroduction(String introduction) {
        mIntroduction = introduction;
    }

    /**
     * set mode
     *
     * @param mode mode
     */
    @JSONField(name = "mode")
    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * set num
     *
     * @param num num
     */
    @JSONField(name = "num")
    public void setNum(int num) {
        mNum = num;
    }

    /**
     * on
     *
     * @param on on
     */
    @JSONField(name = "on")
    public void setOn(int on) {
        mOn = on;
    }

    /**
     * set operation mode
     *
     * @param operationMode operation mode
     */
    @JSONField(name = "operationMode")
    public void setOperationMode(int operationMode) {
        mOperationMode = operationMode;
    }

    /**
     * set pm2.5 level
     *
     * @param pm25Level pm2.5 level
     */
    @JSONField(name = "pm2p5Level")
    public void setPm25Level(int pm25Level) {
        mPm25Level = pm25Level;
    }

    /**
     * set pm2.5 value
     *
     * @param pm25Value pm2.5 value
     */
    @JSONField(name = "pm2p5Value")
    public void setPm25Value(int pm25Value) {
        mPm25Value = pm25Value;
    }

    /**
     * set power
     *
     * @param power power
     */
    @JSONField(name = "power")
    public void setPower(int power) {
        mPower = power;
    }

    /**
     * set progress
     *
     * @param progress progress
     */
    @JSONField(name = "progress")
    public void setProgress(int progress) {
        mProgress = progress;
    }

    /**
     * Set red
     *
     * @param red red
     */
    @JSONField(name = "red")
    public void setRed(int red) {
        mRed = red;
    }

    /**
     * SId
     *
     * @param sId Sid
     */
    @JSONField(name = "sid")
    public void setSid(String sId) {
        mSid = sId;
    }

    /**
     * set percent
     *
     * @param targetPercent target percent
     */
    @JSONField(name = "targetPercent")
    public void setTargetPercent(int targetPercent) {
        mTargetPercent = targetPercent;
    }

    /**
     * set temperature
     *
     * @param targetTemperature target temperature
     */
    @JSONField(name = "targetTemperature")
    public void setTargetTemperature(int targetTemperature) {
        mTargetTemperature = targetTemperature;
    }

    /**
     * set time
     *
     * @param timers time list
     */
    @JSONField(name = "timer")
    public void setTimer(List<DeviceTimeDelayValueEntity> timers) {
        mTimers = timers;
    }

    /**
     * set total ch
     *
     * @param totalCh total ch
     */
    @JSONField(name = "totalCh")
    public void setTotalCh(int totalCh) {
        mTotalCh = totalCh;
    }

    /**
     * Set version
     *
     * @param version version
     */
    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * Set wind direction
     *
     * @param windDirection wind direction
     */
    @JSONField(name = "windDirection")
    public void setWindDirection(int windDirection) {
        mWindDirection = windDirection;
    }

    /**
     * Set wind speed
     *
     * @param windSpeed wind speed
     */
    @JSONField(name = "windSpeed")
    public void setWindSpeed(int windSpeed) {
        mWindSpeed = windSpeed;
    }

    /**
     * Every state field is printed with no masking, including sid, timer and delay.
     */
    @Override
    public String toString() {
        return "CharacteristicsEntity{" + "on=" + mOn + ", power=" + mPower + ", currTemperature="
            + mCurrentTemperature + ", currHumidity=" + mCurrentHumidity + ", pm2p5Level=" + mPm25Level
            + ", pm2p5Value=" + mPm25Value + ", vocLevel=" + mVocLevel + ", vocVal=" + mVocVal + ", pm2p5Exceed="
            + mPm2p5Exceed + ", vocExceed=" + mVocExceed + ", operationMode=" + mOperationMode
            + ", targetTemperature=" + mTargetTemperature + ", targetHumidity=" + mTargetHumidity + ", windSpeed="
            + mWindSpeed + ", windDirection=" + mWindDirection + ", anion=" + mAnion
            + ", filterReplaceAlarm=" + mFilterReplaceAlarm + ", brightness=" + mBrightness + ", hue=" + mHue
            + ", colorTemperature=" + mColorTemperature + ", control=" + mControl + ", percent=" + mPercent
            + ", progress=" + mProgress + ", bootTime=" + mBootTime + ", version='" + mVersion + '\''
            + ", introduction='" + mIntroduction + '\'' + ", red=" + mRed + ", green=" + mGreen + ", blue=" + mBlue
            + ", mode=" + mMode + ", totalCh=" + mTotalCh + ", ch1=" + mCh1 + ", ch2=" + mCh2 + ", ch3=" + mCh3
            + ", ch4=" + mCh4 + ", ch5=" + mCh5 + ", ch6=" + mCh6 + ", ch7=" + mCh7 + ", ch8=" + mCh8
            + ", currentPercent=" + mCurrentPercent + ", favoriteLimit=" + mFavoriteLimit + ", direction="
            + mDirection + ", targetPercent=" + mTargetPercent + ", consumption=" + mConsumption
            + ", indicator=" + mIndicator + ", current=" + mCurrent + ", voltage=" + mVoltage
            + ", timer=" + mTimers + ", delay=" + mDelays + ", sid='" + mSid + '\'' + ", num=" + mNum
            + ", backlight=" + mBacklight + '}';
    }
}

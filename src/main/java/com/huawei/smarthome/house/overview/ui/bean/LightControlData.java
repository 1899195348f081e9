/*
 * Holds the state of one light or light group for fastjson binding (switch, brightness, colour,
 * colour temperature, wink, status) plus a local index, and can produce a copy through clone.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LightControlData implements Cloneable
{
    /**
     * Stored as an int under the JSON key "on", not as a boolean.
     */
    @JSONField(name = "on")
    private int mCurrentSwitchStatus;

    /**
     * The only field without a JSONField annotation, so no JSON key is pinned for it; it is set
     * and read through setIndex and getIndex.
     */
    private int mIndex;

    @JSONField(name = "wink")
    private int mWink;

    /**
     * A negative default stays in place whenever the JSON omits the key, since fastjson only calls
     * setters for keys it finds; the same holds for the -3, -4 and -5 defaults of the fields
     * below.
     */
    @JSONField(name = "groupId")
    private int mGroupId = -1;

    /**
     * Defaults to an empty string rather than null, so getGroupName returns "" when no name was
     * supplied.
     */
    @JSONField(name = "groupName")
    private String mGroupName = "";
    @JSONField(name = "currBrightness")
    private int mCurrentBrightness = -3;
    @JSONField(name = "status")
    private int mStatus = 1;
    @JSONField(name = "colorTemperature")
    private int mColorTemperature = -4;
    @JSONField(name = "color")
    private int mColor = -5;
    @JSONField(name = "colorWhite")
    private int mColorWhite = -5;

    /**
     * The JSON key is spelled "colourMode" while the Java names use "color"; the field, getter and
     * setter annotations all carry that spelling and must change together.
     */
    @JSONField(name = "colourMode")
    private int mColorMode = -1;

    @JSONField(name = "color")
    public int getColor()
    {

        return mColor;
    }

    @JSONField(name = "colourMode")
    public int getColorMode()
    {

        return mColorMode;
    }

    @JSONField(name = "colorTemperature")
    public int getColorTemperature()
    {

        return mColorTemperature;
    }

    @JSONField(name = "colorWhite")
    public int getColorWhite()
    {

        return mColorWhite;
    }

    @JSONField(name = "currBrightness")
    public int getCurrentBrightness()
    {

        return mCurrentBrightness;
    }

    @JSONField(name = "on")
    public int getCurrentSwitchStatus()
    {

        return mCurrentSwitchStatus;
    }

    @JSONField(name = "groupId")
    public int getGroupId()
    {

        return mGroupId;
    }

    @JSONField(name = "groupName")
    public String getGroupName()
    {

        return mGroupName;
    }

    public int getIndex()
    {

        return mIndex;
    }

    @JSONField(name = "status")
    public int getStatus()
    {

        return mStatus;
    }

    @JSONField(name = "wink")
    public int getWink()
    {

        return mWink;
    }

    @JSONField(name = "color")
    public void setColor(int color)
    {

        this.mColor = color;
    }

    @JSONField(name = "colourMode")
    public void setColorMode(int colorMode)
    {

        this.mColorMode = colorMode;
    }

    @JSONField(name = "colorTemperature")
    public void setColorTemperature(int colorTemperature)
    {

        this.mColorTemperature = colorTemperature;
    }

    @JSONField(name = "colorWhite")
    public void setColorWhite(int colorWhite)
    {

        this.mColorWhite = colorWhite;
    }

    @JSONField(name = "currBrightness")
    public void setCurrentBrightness(int currentBrightness)
    {

        this.mCurrentBrightness = currentBrightness;
    }

    @JSONField(name = "on")
    public void setCurrentSwitchStatus(int currentSwitchStatus)
    {

        this.mCurrentSwitchStatus = currentSwitchStatus;
    }

    @JSONField(name = "groupId")
    public void setGroupId(int groupId)
    {

        this.mGroupId = groupId;
    }

    @JSONField(name = "groupName")
    public void setGroupName(String groupName)
    {

        this.mGroupName = groupName;
    }

    public void setIndex(int index)
    {

        this.mIndex = index;
    }

    @JSONField(name = "status")
    public void setStatus(int status)
    {

        this.mStatus = status;
    }

    @JSONField(name = "wink")
    public void setWink(int wink)
    {

        this.mWink = wink;
    }

    /**
     * Returns a shallow copy, or null if cloning fails.
     *
     * @return the copy or null
     */
    @Override
    public LightControlData clone()
    {
        LightControlData cloneLightControl = null;
        try
        {
            // Object.clone copies each field as is; since every field is an int or an immutable
            // String, the copy shares no mutable state with the original.
            Object cloneObj = super.clone();
            // Guards the cast so an unexpected result type leaves cloneLightControl null instead
            // of throwing ClassCastException.
            if (cloneObj instanceof LightControlData)
            {
                cloneLightControl = LightControlData.class.cast(cloneObj);
            }
        }

        catch (CloneNotSupportedException e)
        {
            // cloning failed; null is returned
        }

        return cloneLightControl;
    }

}

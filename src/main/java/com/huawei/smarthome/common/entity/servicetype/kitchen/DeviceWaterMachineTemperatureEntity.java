/*
 * Holds six temperature presets of a water dispenser, one per gear, keyed temp1 to temp6; each is
 * documented as an integer from 0 to 99. The fields start at built-in defaults rather than 0.
 * parseJsonData overwrites a preset only when its key is present and numeric, and the setters
 * change single presets. toString lists all six values for logging.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class DeviceWaterMachineTemperatureEntity extends BaseServiceTypeEntity {
    /**
     * @type integer
     * @constraints 0~99
     * 档位1
     */
    private static final String TEMPERATURE_ONE = "temp1";

    /**
     * @type integer
     * @constraints 0~99
     * 档位2
     */
    private static final String TEMPERATURE_TWO = "temp2";

    /**
     * @type integer
     * @constraints 0~99
     * 档位3
     */
    private static final String TEMPERATURE_THREE = "temp3";

    /**
     * @type integer
     * @constraints 0~99
     * 档位4
     */
    private static final String TEMPERATURE_FOUR = "temp4";

    /**
     * @type integer
     * @constraints 0~99
     * 档位5
     */
    private static final String TEMPERATURE_FIVE = "temp5";

    /**
     * @type integer
     * @constraints 0~99
     * 档位6
     */
    private static final String TEMPERATURE_SIX = "temp6";

    private static final long serialVersionUID = 2019031515394571684L;

    /**
     * Initial values for gears one to six are 0, 3, 5, 6, 8 and 10, and they last until a payload
     * or a setter replaces them.
     */
    private static final int INIT_WORK_MODE_ROOM = 0;
    private static final int INIT_WORK_MODE_HONEY = 3;
    private static final int INIT_WORK_MODE_LEMONADE = 5;
    private static final int INIT_WORK_MODE_GREEN_TEA = 6;
    private static final int INIT_WORK_MODE_COOFFE = 8;
    private static final int INIT_WORK_MODE_BLACK_TEA = 10;

    /**
     * Because each field starts at its default, a payload that carries only temp2 with 45 gives
     * the presets 0, 45, 5, 6, 8 and 10.
     */
    private int mTemperatureOne = INIT_WORK_MODE_ROOM;
    private int mTemperatureTwo = INIT_WORK_MODE_HONEY;
    private int mTemperatureThree = INIT_WORK_MODE_LEMONADE;
    private int mTemperatureFour = INIT_WORK_MODE_GREEN_TEA;
    private int mTemperatureFive = INIT_WORK_MODE_COOFFE;
    private int mTemperatureSix = INIT_WORK_MODE_BLACK_TEA;

    public int getTemperatureFive() {
        return mTemperatureFive;
    }

    public int getTemperatureFour() {
        return mTemperatureFour;
    }

    public int getTemperatureOne() {
        return mTemperatureOne;
    }

    public int getTemperatureSix() {
        return mTemperatureSix;
    }

    public int getTemperatureThree() {
        return mTemperatureThree;
    }

    public int getTemperatureTwo() {
        return mTemperatureTwo;
    }

    /**
     * Keys are read in gear order. optInt returns the current field value for a missing key, so a
     * null object or an empty payload leaves the defaults or earlier values intact. Values outside
     * 0 to 99 are stored as given, since no range check happens here.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mTemperatureOne = jsonObject.optInt(TEMPERATURE_ONE, mTemperatureOne);
            mTemperatureTwo = jsonObject.optInt(TEMPERATURE_TWO, mTemperatureTwo);
            mTemperatureThree = jsonObject.optInt(TEMPERATURE_THREE, mTemperatureThree);
            mTemperatureFour = jsonObject.optInt(TEMPERATURE_FOUR, mTemperatureFour);
            mTemperatureFive = jsonObject.optInt(TEMPERATURE_FIVE, mTemperatureFive);
            mTemperatureSix = jsonObject.optInt(TEMPERATURE_SIX, mTemperatureSix);
        }
        return this;
    }

    /**
     * Each setter replaces one preset as given, with no validation, and is not tied to any payload
     * key.
     */
    public void setTemperatureFive(int temperatureFive) {
        this.mTemperatureFive = temperatureFive;
    }

    public void setTemperatureFour(int temperatureFour) {
        this.mTemperatureFour = temperatureFour;
    }

    public void setTemperatureOne(int temperatureOne) {
        this.mTemperatureOne = temperatureOne;
    }

    public void setTemperatureSix(int temperatureSix) {
        this.mTemperatureSix = temperatureSix;
    }

    public void setTemperatureThree(int temperatureThree) {
        this.mTemperatureThree = temperatureThree;
    }

    public void setTemperatureTwo(int temperatureTwo) {
        this.mTemperatureTwo = temperatureTwo;
    }

    /**
     * Appends each preset in gear order, so a fresh instance prints
     * DeviceWaterMachineTemperatureEntity{temperatureOne=0, temperatureTwo=3, ...} through
     * temperatureSix=10.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("DeviceWaterMachineTemperatureEntity{");
        sb.append("temperatureOne=").append(mTemperatureOne);
        sb.append(", temperatureTwo=").append(mTemperatureTwo);
        sb.append(", temperatureThree=").append(mTemperatureThree);
        sb.append(", temperatureFour=").append(mTemperatureFour);
        sb.append(", temperatureFive=").append(mTemperatureFive);
        sb.append(", temperatureSix=").append(mTemperatureSix);
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Holds the data for one environment skill card, filled from JSON by fastjson through the
 * @JSONField names, several of which differ from the field names: "type" fills dataType, "dataSet"
 * fills lineType, "spaceName" fills mSpaceName and "isShowAdvice" fills showAdvice. The line chart
 * comes as a list of MPAndroidChart Entry points, while the candle data stays a raw string.
 */
package com.huawei.smarthome.homeskill.render.data;

import cafebabe.BaseData;

import com.alibaba.fastjson.annotation.JSONField;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;

public final class EnvSkillCardData extends BaseData {

    @JSONField(name = "themeColors")
    public HashMap<String, Integer> themeColors;

    @JSONField(name = "infoList")
    public ArrayList<String> infoList;

    @JSONField(name = "type")
    public DataType dataType;

    @JSONField(name = "candleDataSet")
    public String candleDataSet;

    @JSONField(name = "lineDataSet")
    public ArrayList<Entry> lineDataSet;

    @JSONField(name = "yAxisLabelName")
    public String yAxisLabelName;

    @JSONField(name = "yAxisRange")
    public float[] yAxisRange;

    @JSONField(name = "btnText")
    public String btnText;

    @JSONField(name = "execText")
    public String execText;

    @JSONField(name = "isShowAdvice")
    public boolean showAdvice;

    @JSONField(name = "spaceName")
    public String mSpaceName;

    @JSONField(name = "exceptionDesc")
    public String exceptionDesc;

    @JSONField(name = "dataSet")
    public LineType lineType;

    /**
     * Starts as true, so a payload without "hasOffset" leaves the offset on.
     */
    @JSONField(name = "hasOffset")
    public boolean hasOffset = true;

    public enum LineType {
        CANDLE,
        LINE,
        EMPTY
    }

    public enum DataType {
        HISTORY,
        ENVIRONMENT_INFO,
        REFRESH_AIR,
        ALL
    }
}

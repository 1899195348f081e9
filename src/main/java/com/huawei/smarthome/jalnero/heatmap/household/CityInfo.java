package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 城市信息: one city of a province's "cityList"; spell and letter are filled in for sorting and
 * the index bar, provinceCode from the province it belongs to.
 */
public class CityInfo {
    @JSONField(name = "code")
    private String code;

    @JSONField(name = "name")
    private String name;

    private String spell;

    private String letter;

    private String provinceCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}

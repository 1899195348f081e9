/*
 * Picks and builds a control button for one device characteristic. createButton checks the
 * arguments for null, then matches the characteristic name together with presentationUrn and hands
 * off to one of three builders. Each builder makes a new button and gives it a type code. Curtain
 * buttons also get the style that was passed to the constructor. The factory keeps that style and
 * applies it to every curtain button it creates.
 */
package com.huawei.app.devicecontrol.view.dynamicview.factory;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.DeviceControlButtonBuilder;
import cafebabe.LogUtil;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.CurtainControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;

/**
 * 窗帘按钮工厂类
 *
 * 窗帘按钮工厂类每次创建按钮会产生一个新的Button实例。
 */
public class CurtainButtonFactory extends DeviceControlButtonBuilder {
    /**
     * Log tag used when createButton reports an unknown button type.
     */
    public static final String TAG = "CurtainButtonFactory";

    /**
     * 窗帘按钮样式
     */
    public enum CurtainStyle {
        /**
         * 正常模式
         */
        NORMAL,

        /**
         * 推窗模式
         */
        PUSH,

        /**
         * 帘门模式
         */
        ROLL
    }

    /**
     * Copied into each curtain button when createCurtainButton runs. The field is public and
     * mutable, so a change here affects only buttons created after it.
     */
    public CurtainStyle curtainStyle;

    public CurtainButtonFactory(CurtainStyle curtainStyle) {
        this.curtainStyle = curtainStyle;
    }

    /**
     * 创建按钮
     *
     * 特征名为"mode"且presentationUrn为"motor"时，创建窗帘控制按钮;
     * 特征名为"level"且presentationUrn为"openLevel"时，创建底部控制按钮;
     * 其他情况创建类型为-1的底部控制按钮
     *
     * @param context           Context
     * @param presentationUrn   presentationUrn
     * @param characteristicInfo CharacteristicInfo
     * @return BaseControlButton，参数为空时返回null
     */
    @Override
    public BaseControlButton createButton(Context context, String presentationUrn,
                                          CharacteristicInfo characteristicInfo) {
        // If any argument is null, the method returns null before any string comparison is made.
        if (context == null || presentationUrn == null || characteristicInfo == null) {
            return null;
        }
        // TextUtils.equals is null-safe, so a null characteristic name simply fails the match.
        // Both values must match as a pair: name "mode" with urn "motor" gives a curtain button,
        // but name "mode" with urn "openLevel" falls through.
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")
            && TextUtils.equals(presentationUrn, "motor")) {
            return createCurtainButton(context, presentationUrn, characteristicInfo);
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "level")
            && TextUtils.equals(presentationUrn, "openLevel")) {
            if (!TextUtils.equals(characteristicInfo.getCharacteristicName(), "level")
                && !TextUtils.equals(presentationUrn, "openLevel")) {
                LogUtil.warn(true, TAG, "unknown button type");
                return null;
            }
            return createBottomButton(context, presentationUrn, characteristicInfo);
        }
        // Any other name and urn combination gets a fallback button instead of null, including the
        // mismatched pairs above.
        return createFallbackButton(context, presentationUrn, characteristicInfo);
    }

    public final CurtainControlButton createCurtainButton(Context context, String presentationUrn,
                                                          CharacteristicInfo characteristicInfo) {
        CurtainControlButton curtainControlButton = new CurtainControlButton(context, presentationUrn,
            characteristicInfo);
        // Sets type code 1 first, then the factory's style. setButtonImgText is called last, after
        // both values are in place.
        curtainControlButton.setType(1);
        curtainControlButton.setCurtainStyle(curtainStyle);
        curtainControlButton.setButtonImgText(context);
        return curtainControlButton;
    }

    public final BaseControlButton createBottomButton(Context context, String presentationUrn,
                                                      CharacteristicInfo characteristicInfo) {
        BaseControlButton controlButton = new DeviceBottomControlButton(context, presentationUrn,
            characteristicInfo);
        // Same button class as createFallbackButton; the two differ only in type code, 0 here and
        // -1 there.
        controlButton.setType(0);
        return controlButton;
    }

    public final BaseControlButton createFallbackButton(Context context, String presentationUrn,
                                                        CharacteristicInfo characteristicInfo) {
        BaseControlButton controlButton = new DeviceBottomControlButton(context, presentationUrn,
            characteristicInfo);
        controlButton.setType(-1);
        return controlButton;
    }
}

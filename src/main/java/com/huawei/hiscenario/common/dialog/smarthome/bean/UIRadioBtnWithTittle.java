/*
 * A heading row in device selection that shows a house name and creates the device radio buttons
 * listed under it. parseJson needs "houseName" and a "list" array. Each list entry's lower-cased
 * uiType picks the button class to build. Only the image-device type is supported; other types are
 * logged and skipped. Each built button is parsed and added to this row's radio group, so all the
 * houses' devices can share one group. The heading itself holds no state to load or save.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * 弹框选择设备的时候，不同家庭，不同房间下拉框的节点
 */
public class UIRadioBtnWithTittle extends UIDlgItem {
    public UIRadioBtnWithTittle(UIDlg dlg) {
        super(dlg);
    }

    public UIRadioBtnWithTittle(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    /**
     * House name read from the required "houseName" key and shown in the subtitle view.
     */
    String mTitle;

    @Override
    public int getItemType() {
        return 26;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        HwTextView tittleHwTextView = baseViewHolder.findView(R.id.tv_radio_subtitle_house_name);
        tittleHwTextView.setText(mTitle);
    }

    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
        mTitle = GsonUtils.getString(plugin, "houseName");
        parseRadioButtons(plugin, parseCtx);
    }

    @Override
    public void loadState(JsonObject content) throws GsonUtilException {

    }

    @Override
    public void saveState(JsonObject content) throws GsonUtilException {

    }

    public void parseRadioButtons(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        //数据结构，list数组，内部有uiType字段
        JsonArray list = GsonUtils.getJsonArray(plugin, "list");
        // Entries are parsed in list order, which is the order they are added to the group and
        // therefore shown.
        for (int i = 0, size = list.size(); i < size; i++) {
            //获取uiType字段
            JsonObject jsonObject = GsonUtils.getJsonObject(list, i);
            //转小写字母，也是我们的处理逻辑
            String uiTypeStr = GsonUtils.getString(jsonObject, "uiType").toLowerCase(Locale.ENGLISH);
            UIListMetaInfo.UIType uiType = UIListMetaInfo.UIType.match(uiTypeStr);
            switch (uiType) {
                case RADIO_WITH_IMG:
                    //这里的radiogroup实际是uiradiobtnwithtittle
                    UIRadioBtnWithImg imgRadioBtn = new UIRadioBtnWithImg(this);
                    imgRadioBtn.parseJson(jsonObject, parseCtx);
                    mRadioGroup.addRadioItem(imgRadioBtn);
                    break;
                default:
                    // Unsupported types are not fatal; the remaining entries are still parsed.
                    FastLogger.error("Invalid uiType in parseRadioBtns, uiType = {}.", uiTypeStr);
                    break;
            }
        }
    }

}

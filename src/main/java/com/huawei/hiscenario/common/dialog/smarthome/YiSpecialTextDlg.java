/*
 * Specializes SoundTextExtDlg by supplying its constructor, the value 40, an input check and a
 * hint string, which the parent class uses.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;

public class YiSpecialTextDlg extends SoundTextExtDlg {
    public static YiSpecialTextDlg newInstance(DialogParams dialogParams) {
        return SoundTextExtDlg.newInstance(dialogParams, YiSpecialTextDlg::new, 40);
    }

    @Override
    public final boolean isInputValid(String param) {
        return StringUtils.isNotOnlyContainsNumAndCharactersAndSpace(param);
    }

    @Override
    public final int getHintResId() {
        return R.string.hiscenario_can_input_nums_and_characters_and_english_and_space;
    }
}

package com.huawei.hiscenario.service.bean.dialog;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A row of the app picker dialogs: an installed or cloud app, or the "find more" row; type is the row's
 * item type (0 app, 1 find more, 2 single-select app).
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AppInfo implements MultiItemEntity {
    private static final int TYPE_APP = 0;

    private static final int TYPE_SINGLE_APP = 2;

    private String appName;
    private String packageName;
    private transient Drawable image;
    private String imageUrl;
    private boolean needLoadIconFromCloud;
    private boolean selected;
    private boolean fastApp;
    private int type;
    private int dataType;
    private int index;

    @Override
    public int getItemType() {
        return type;
    }

    public boolean isAppItem() {
        return type == TYPE_APP || type == TYPE_SINGLE_APP;
    }
}

/*
 * Base for configuration tasks run through call: it returns -1 and does nothing when
 * arePermissionsGranted fails, otherwise it runs the subclass's performConfig and returns 1 as
 * soon as that method returns.
 */
package com.huawei.plugin.smarthomediagnosis;

import android.content.Context;

import cafebabe.BaseTask3;
import cafebabe.SkillResultCallback;
import cafebabe.TaskInfo3;

/**
 * 自定义类继承BaseTask3，权限通过后执行配置
 */
public abstract class ConfigTask extends BaseTask3 {
    public ConfigTask(Context context, Context pluginContext, SkillResultCallback callback, TaskInfo3 taskInfo3) {
        super(context, pluginContext, taskInfo3);
    }

    @Override
    public Integer call() {
        if (!arePermissionsGranted()) {
            return -1;
        }

        performConfig();
        return 1;
    }

    public abstract void performConfig();
}

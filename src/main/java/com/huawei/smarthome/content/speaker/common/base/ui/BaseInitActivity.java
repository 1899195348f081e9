package com.huawei.smarthome.content.speaker.common.base.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity基类
 */
public abstract class BaseInitActivity extends AppCompatActivity {
}

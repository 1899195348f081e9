package com.huawei.vmallsdk.data.bean.uikit;

/**
 * Data item of a picture-and-text floor ("picAndTextView"); it carries the common ui data fields.
 */
public class PicAndTextData extends BaseUIData {
}

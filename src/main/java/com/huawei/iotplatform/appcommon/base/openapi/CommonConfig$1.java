package com.huawei.iotplatform.appcommon.base.openapi;

package com.huawei.perrier.ota.spp.entity;

import java.io.Serializable;

/**
 * Base of the data parsed from the accessory; serializable so that it can travel as the data of a bus event.
 */
public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
}

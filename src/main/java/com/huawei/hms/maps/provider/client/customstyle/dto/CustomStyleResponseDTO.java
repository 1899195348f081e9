package com.huawei.hms.maps.provider.client.customstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * get custom style response dto output; the client reads only the return code and description.
 */
public class CustomStyleResponseDTO extends BaseResponseDTO {
}

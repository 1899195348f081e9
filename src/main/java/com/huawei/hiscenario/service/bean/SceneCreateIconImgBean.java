/*
 * Carries two lists of scene name icons, a main list and a default list, in a Lombok bean with
 * builder and accessors.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class SceneCreateIconImgBean {

    List<SceneNameIconBean> iconList;

    List<SceneNameIconBean> defaultIconList;

}

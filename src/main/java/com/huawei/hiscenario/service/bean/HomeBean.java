package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A home of the user, from the home list query: its id, name and the user's role in it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HomeBean {
    private String homeId;
    private String name;
    private String role;
}

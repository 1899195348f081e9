/*
 * Carries a date split into year, month and day strings, none of them parsed or range-checked;
 * Lombok adds accessors and equality.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LibraryScreenActiveDateBean {
    private String year;
    private String month;
    private String day;

    public LibraryScreenActiveDateBean(String year, String month, String day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}

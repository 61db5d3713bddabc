package com.example.a14409.overtimerecord.entity.converter;

import java.util.Date;

/**
 * Turns dates into the milliseconds that queries compare against.
 */
public class DateConverter {

    public Long dToL(Date date) {
        return date == null ? null : date.getTime();
    }
}

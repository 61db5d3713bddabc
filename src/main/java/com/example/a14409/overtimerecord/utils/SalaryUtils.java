package com.example.a14409.overtimerecord.utils;

import com.example.a14409.overtimerecord.MyApplication;

public class SalaryUtils {

    /**
     * Saves a salary number, such as an overtime multiplier, under its key.
     */
    public static void setNumber(String key, String value) {
        SaveShare.saveValue(MyApplication.getAppContext(), key, value);
    }
}

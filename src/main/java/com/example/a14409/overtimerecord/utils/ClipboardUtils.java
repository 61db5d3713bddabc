/*
 * Forwards text to the utility library's clipboard copy.
 */
package com.example.a14409.overtimerecord.utils;

public class ClipboardUtils {

    public static void copyText(String text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}

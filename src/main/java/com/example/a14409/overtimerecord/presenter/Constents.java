package com.example.a14409.overtimerecord.presenter;

public class Constents {
    /**
     * Whether the app offers logging in at all.
     */
    public static boolean hasLogin = true;

    /**
     * The kinds of overtime, each with the key its pay multiplier is saved under.
     */
    public enum OverTime {
        WEEKEND("multiple_weekend"), SUNDAY("multiple_sunday"), FESTIVAL("multiple_festival");

        private final String multipleKey;

        OverTime(String multipleKey) {
            this.multipleKey = multipleKey;
        }

        public String getMultipleKey() {
            return multipleKey;
        }
    }
}

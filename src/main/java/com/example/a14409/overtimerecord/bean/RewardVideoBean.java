/*
 * Holds the status code and, inside Data, a deep link, a banner and a video address, each exposed
 * through a getter only.
 */
package com.example.a14409.overtimerecord.bean;

/**
 * The answer that tells the fallback reward video: code 200 carries data.
 */
public class RewardVideoBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * Nested static, so a Data object needs no enclosing answer object.
     */
    public static class Data {
        private String dplink;
        private String banner_02;
        private String video;

        public String getDplink() {
            return dplink;
        }

        public String getBanner_02() {
            return banner_02;
        }

        public String getVideo() {
            return video;
        }
    }
}

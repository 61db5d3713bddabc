package com.example.a14409.overtimerecord.bean;

/**
 * One tab of the API server's tab list: its page, its category, and the name and icon the grid
 * shows.
 */
public class TabBean {
    private String category;
    private String url;
    private String name;
    private String icon;

    public String getCategory() {
        return category;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}

/*
 * A category label with an optional color string; tags without a color fall back to #FF8889 in
 * AdaptersTest.
 */
package com.android.reader.index.bean;

public class CategoryBean {
    private String title;
    private String color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

/*
 * One home-feed section: its type, title, cartoons, category tab names, tab color and banners; the
 * feed adapter reads getItemType through MultiItemEntity to choose the row for each section.
 */
package com.android.reader.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CartoonIndexItem implements MultiItemEntity {
    /**
     * The tests set several values; nothing here checks them, and the value stays 0 until set.
     */
    private int itemType;
    private String title;
    private List<CartoonItem> list;
    /**
     * Tab names; CartoonContainerView filters the grid by matching these against each cartoon's
     * category titles.
     */
    private List<String> categorys;
    /**
     * A color string for Color.parseColor, such as #9347FF; CartoonContainerView uses its own
     * fallback when it is null or empty.
     */
    private String style;
    private List<CartoonItem> banners;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CartoonItem> getList() {
        return list;
    }

    public void setList(List<CartoonItem> list) {
        this.list = list;
    }

    public List<String> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<String> categorys) {
        this.categorys = categorys;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public List<CartoonItem> getBanners() {
        return banners;
    }

    public void setBanners(List<CartoonItem> banners) {
        this.banners = banners;
    }
}

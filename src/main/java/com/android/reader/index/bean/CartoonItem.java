/*
 * One cartoon as shown in grids, lists and banners; all fields start null.
 */
package com.android.reader.index.bean;

import java.util.List;

public class CartoonItem {
    private String title;
    /**
     * Image URL or path that is handed to ImageLoader.
     */
    private String cover;
    private String intro;
    /**
     * Kept as text; the hot list inserts it verbatim, so a value of 12 shows as 12.
     */
    private String chapters;
    /**
     * CartoonContainerView.showCartoons iterates this, so a cartoon listed in a section needs a
     * non-null list.
     */
    private List<CategoryBean> category;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getChapters() {
        return chapters;
    }

    public void setChapters(String chapters) {
        this.chapters = chapters;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }
}

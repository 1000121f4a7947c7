/*
 * One chapter row: id, name, cover, add time, and read and free flags, all kept as strings.
 */
package com.android.reader.index.bean;

public class ChaptersBean {
    private String id;
    private String chapter_name;
    private String chaptercover;
    private String addtime;
    /**
     * A string flag; AdaptersTest uses 1 and 0, and the chapter adapters render read titles grey
     * and unread ones dark.
     */
    private String is_read;
    /**
     * In AdaptersTest, only a free value of 0 makes the chapter adapters show the VIP mark.
     */
    private String free;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChaptercover() {
        return chaptercover;
    }

    public void setChaptercover(String chaptercover) {
        this.chaptercover = chaptercover;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }
}

/*
 * Chapter preview data; each ListBean row is either an image page or, depending on itemType,
 * another kind of row.
 */
package com.android.reader.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChapterDetailBean {

    public static class ListBean implements MultiItemEntity {
        private String img_path;
        /**
         * Defaults to 0, a page; AdaptersTest sets 1 for an ad slot.
         */
        private int itemType;

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}

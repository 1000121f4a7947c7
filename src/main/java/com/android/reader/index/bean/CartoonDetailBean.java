/*
 * Holds detail page data; CommentsBean carries one comment's avatar, name, time and content as
 * strings.
 */
package com.android.reader.index.bean;

public class CartoonDetailBean {

    /**
     * A plain holder: every field starts null and the setters store values unchecked; time stays
     * text and is not parsed here.
     */
    public static class CommentsBean {
        private String avatar;
        private String name;
        private String time;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

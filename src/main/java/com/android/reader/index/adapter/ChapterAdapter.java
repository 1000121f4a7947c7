/*
 * Lists ChaptersBean chapters with a cover, name, time and VIP marker, colouring the name by
 * whether the chapter is the current one or has been read. The current id comes through
 * setCurrentChapterId and must be set before items bind, because convert calls equals on it.
 */
package com.android.reader.index.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.android.reader.index.bean.ChaptersBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.underground.ferment.occlude.R;

import app.lib.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ChapterAdapter extends BaseQuickAdapter<ChaptersBean, BaseViewHolder> {

    /**
     * Needs a non-null value whenever convert runs, because convert calls equals on it.
     */
    private String currentChapterId;

    public ChapterAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ChaptersBean item) {
        ShapeableImageView coverView = holder.getView(R.id.chapter_cover);
        ImageLoader.getInstance().load(coverView, item.getChaptercover());

        TextView titleView = holder.getView(R.id.chapter_title);
        titleView.setText(item.getChapter_name());
        // The current chapter takes the highlight colour first, and only other chapters are
        // checked for read state, so a current chapter that has been read still shows highlighted.
        if (currentChapterId.equals(item.getId())) {
            titleView.setTextColor(Color.parseColor("#9347FF"));
        } else {
            // "1" marks a read chapter, drawn in light grey; any other value, null included, gets
            // the dark text colour.
            titleView.setTextColor(Color.parseColor("1".equals(item.getIs_read()) ? "#CCCCCC" : "#333333"));
        }
        holder.setText(R.id.chapter_time, item.getAddtime());

        // The VIP marker shows only when free is exactly "0"; null or any other value hides it.
        holder.setVisible(R.id.chapter_vip, "0".equals(item.getFree()));
    }

    public void setCurrentChapterId(String currentChapterId) {
        this.currentChapterId = currentChapterId;
    }

}

/*
 * Binds chapters much as a chapter list does, with a cover, a name coloured by current or read
 * state, and a VIP marker, but it shows no time field. The current chapter id is fixed at
 * construction and can be read back through getCurrentChapterId.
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

public class DetailChapterAdapter extends BaseQuickAdapter<ChaptersBean, BaseViewHolder> {
    /**
     * Set only in the constructor; it must be non-null because convert calls equals on it.
     */
    private String currentChapterId;

    public DetailChapterAdapter(String currentChapterId) {
        super(R.layout.item_detail_chapter);
        this.currentChapterId = currentChapterId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ChaptersBean item) {
        ShapeableImageView coverView = holder.getView(R.id.chapter_cover);
        ImageLoader.getInstance().load(coverView, item.getChaptercover());

        TextView titleView = holder.getView(R.id.chapter_title);
        titleView.setText(item.getChapter_name());
        // The highlight wins over read state, so the current chapter is never drawn in the grey or
        // dark colours.
        if (currentChapterId.equals(item.getId())) {
            titleView.setTextColor(Color.parseColor("#9347FF"));
        } else {
            // Writing the literal first, as in "1".equals, keeps a null is_read from throwing;
            // null falls through to the dark colour.
            titleView.setTextColor(Color.parseColor("1".equals(item.getIs_read())? "#CCCCCC": "#333333"));
        }

        // The marker shows only for free equal to "0"; any other value, null included, hides it.
        holder.setVisible(R.id.chapter_vip, "0".equals(item.getFree()));
    }

    public String getCurrentChapterId() {
        return currentChapterId;
    }
}

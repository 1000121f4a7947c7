/*
 * Binds CartoonItem entries to item_cartoon cells: the title, a cover sized for three columns, and
 * one line of the item's category titles joined by spaces.
 */
package com.android.reader.index.adapter;

import android.widget.ImageView;

import com.android.reader.index.bean.CartoonItem;
import com.android.reader.index.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.underground.ferment.occlude.R;

import app.lib.core.util.DisplayUtils;
import app.lib.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class CartoonAdapter extends BaseQuickAdapter<CartoonItem, BaseViewHolder> {

    private final int coverWidth;
    private final int coverHeight;

    public CartoonAdapter() {
        super(R.layout.item_cartoon);
        // Three columns after 46dp of spacing; at 1080px wide and 3x density, (1080 - 138) / 3 =
        // 314px.
        coverWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(46.0F)) / 3;
        // Keeps a 112:150 width-to-height ratio with integer division, so 314 * 150 / 112 = 420.
        coverHeight = coverWidth * 150 / 112;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CartoonItem item) {
        holder.itemView.setTag(item);
        holder.setText(R.id.book_title, item.getTitle());
        ImageView coverView = holder.getView(R.id.book_cover);
        coverView.getLayoutParams().width = coverWidth;
        coverView.getLayoutParams().height = coverHeight;
        ImageLoader.getInstance().load(coverView, item.getCover());
        StringBuilder builder = new StringBuilder();
        // Every title is followed by one space, so the text ends with a trailing space; titles A
        // and B give "A B ".
        for (CategoryBean bean : item.getCategory()) {
            builder.append(bean.getTitle()).append(" ");
        }
        holder.setText(R.id.book_category, builder.toString());
    }
}

/*
 * Binds CartoonItem entries to item_bookshelf rows, showing the title and loading the cover into
 * an ImageView sized for three columns from values computed once in the constructor.
 */
package com.android.reader.index.adapter;

import android.widget.ImageView;

import com.android.reader.index.bean.CartoonItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.underground.ferment.occlude.R;

import app.lib.core.util.DisplayUtils;
import app.lib.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class BookshelfAdpter extends BaseQuickAdapter<CartoonItem, BaseViewHolder> {

    private final int coverWidth;
    private final int coverHeight;

    public BookshelfAdpter() {
        super(R.layout.item_bookshelf);
        // Screen width minus 76dp of spacing, split over three columns; at 1080px wide and 3x
        // density, (1080 - 228) / 3 = 284px.
        coverWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(76.0F)) / 3;
        // Height is 1.4 times the width with integer division, so 284 * 140 / 100 = 397.
        coverHeight = coverWidth * 140 / 100;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CartoonItem item) {
        // The item is stored as the row's tag even when it is null; a null item skips all the
        // binding below.
        holder.itemView.setTag(item);
        if (item != null) {
            holder.setText(R.id.book_title, item.getTitle());
            ImageView coverView = holder.getView(R.id.book_cover);
            coverView.getLayoutParams().width = coverWidth;
            coverView.getLayoutParams().height = coverHeight;
            ImageLoader.getInstance().load(coverView, item.getCover());
        }
    }
}

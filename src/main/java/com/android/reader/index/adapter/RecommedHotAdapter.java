/*
 * Binds CartoonItem entries to item_recommend_hot rows with a cover, title, intro and a line
 * showing the chapter count; implementing LoadMoreModule turns on the library's load-more support
 * for this adapter.
 */
package com.android.reader.index.adapter;

import com.android.reader.index.bean.CartoonItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.underground.ferment.occlude.R;

import app.lib.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class RecommedHotAdapter extends BaseQuickAdapter<CartoonItem, BaseViewHolder>
        implements LoadMoreModule {

    public RecommedHotAdapter() {
        super(R.layout.item_recommend_hot);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CartoonItem item) {
        // The item is stored as the row's tag so that code holding the view can read the bound
        // item back.
        holder.itemView.setTag(item);

        ShapeableImageView imageView = holder.getView(R.id.item_cover);
        ImageLoader.getInstance().load(imageView, item.getCover());
        holder.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_intro, item.getIntro())
                .setText(R.id.item_chapters, String.format("更新至第%s话", item.getChapters()));
    }
}

/*
 * A horizontal RecyclerView that shows one banner cover per item and snaps to a single page after
 * a fling; setBanners swaps the shown list.
 */
package com.android.reader.index.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.reader.index.bean.CartoonItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.underground.ferment.occlude.R;

import app.lib.core.util.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The home feed's banners: one cover a page, in a horizontal strip that snaps to each page.
 */
public class CartoonBanner extends RecyclerView {
    /**
     * Binds each item only by loading its cover into banner_cover.
     */
    private final BaseQuickAdapter<CartoonItem, BaseViewHolder> bannerAdapter =
            new BaseQuickAdapter<CartoonItem, BaseViewHolder>(R.layout.item_banner) {
                @Override
                protected void convert(@NotNull BaseViewHolder holder, CartoonItem item) {
                    ImageLoader.getInstance().load(holder.getView(R.id.banner_cover), item.getCover());
                }
            };

    public CartoonBanner(Context context, AttributeSet attrs) {
        // Field initializers run as soon as super returns, so bannerAdapter already exists when
        // setAdapter is called below.
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // The snap helper settles each scroll on the nearest page.
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(bannerAdapter);
    }

    public void setBanners(List<CartoonItem> banners) {
        // setList replaces the whole list rather than appending to it.
        bannerAdapter.setList(banners);
    }
}

/*
 * Shows a chapter's pages as a list of ChapterDetailBean.ListBean items, choosing for each item
 * between an image page (type 0) and an ad slot (type 1), each with its own layout.
 */
package com.android.reader.index.adapter;

import android.widget.ImageView;

import com.android.reader.advert.view.ExpressView;
import com.android.reader.index.bean.ChapterDetailBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.underground.ferment.occlude.R;

import app.lib.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class CartoonPreviewAdapter extends BaseMultiItemQuickAdapter<ChapterDetailBean.ListBean, BaseViewHolder> {


    public CartoonPreviewAdapter() {
        super();
        addItemType(0, R.layout.item_preview); // 普通
        addItemType(1, R.layout.item_preview_ad); // 广告
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ChapterDetailBean.ListBean listBean) {
        // The branch tests the bean's own item type; any value other than 1 is bound as an image
        // page.
        if (1 == listBean.getItemType()) {
            ExpressView expressView = holder.getView(R.id.item_express_view);
            // loadAd is called on every bind, including when a recycled holder is bound again.
            expressView.loadAd();
        } else {
            ImageView itemImg = holder.getView(R.id.item_img);
            ImageLoader.getInstance().load(itemImg, listBean.getImg_path());
        }
    }
}

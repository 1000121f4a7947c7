/*
 * Lays out an index page as a mixed list: the item type of each CartoonIndexItem picks a layout
 * registered in the constructor, and convert sends the holder, by view type, to a matching binder.
 * Types 1, 2 and 3 share one layout and fill its CartoonContainerView with different arguments,
 * while type 7 fills a CartoonBanner with the item's banners.
 */
package com.android.reader.index.adapter;

import com.android.reader.index.bean.CartoonIndexItem;
import com.android.reader.index.widget.CartoonBanner;
import com.android.reader.index.widget.CartoonContainerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.underground.ferment.occlude.R;

import java.util.List;

public class CartoonIndexAdapter extends BaseMultiItemQuickAdapter<CartoonIndexItem, BaseViewHolder> {


    public CartoonIndexAdapter(List<CartoonIndexItem> data) {
        super(data);
        // Types 0, 5 and 8 have layouts but no case in convert, so their rows show only what the
        // inflated layout itself holds.
        addItemType(0, R.layout.item_cartoon_unknown); // 未知
        addItemType(1, R.layout.item_index_cartoons);
        addItemType(2, R.layout.item_index_cartoons);
        addItemType(3, R.layout.item_index_cartoons);
        addItemType(7, R.layout.item_cartoon_banner); // 焦点图
        addItemType(8, R.layout.item_cartoon_bx);
        addItemType(5, R.layout.item_cartoon_express);
    }

    private void bindCartoonRow(BaseViewHolder holder, CartoonIndexItem item) {
        CartoonContainerView containerView = holder.getView(R.id.item_cartoons_view);
        // Type 1 passes 1 and 2 where types 2 and 3 pass 0 and 3; that pair of arguments is the
        // only difference between the row binder and the grid binder.
        containerView.setCartoons(item, 1, 2);
    }

    private void bindCartoonGrid(BaseViewHolder holder, CartoonIndexItem item) {
        CartoonContainerView containerView = holder.getView(R.id.item_cartoons_view);
        containerView.setCartoons(item, 0, 3);
    }

    private void bindCartoonGridWithCategory(BaseViewHolder holder, CartoonIndexItem item) {
        CartoonContainerView containerView = holder.getView(R.id.item_cartoons_view);
        containerView.setCartoons(item, 0, 3);
        // Type 2 does the same fill as type 3 and then adds the item's categories and style on
        // top.
        containerView.setCategories(item.getCategorys(), item.getStyle());
    }

    @Override
    public void convert(BaseViewHolder holder, CartoonIndexItem item) {
        switch (holder.getItemViewType()) {
            case 1:
                bindCartoonRow(holder, item);
                break;
            case 2:
                bindCartoonGridWithCategory(holder, item);
                break;
            case 3:
                bindCartoonGrid(holder, item);
                break;
            case 7: // 焦点图
                CartoonBanner banner = holder.findView(R.id.item_banner_view);
                banner.setBanners(item.getBanners());
                break;
        }
    }
}

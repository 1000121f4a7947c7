/*
 * Binds CartoonItem entries to item_recommend_more rows with a cover, title, intro and publish
 * line, then rebuilds a row of category tags as outlined TextViews inside a LinearLayout. The tag
 * row is hidden when the item has no categories, and implementing LoadMoreModule turns on the
 * library's load-more support.
 */
package com.android.reader.index.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.reader.index.bean.CartoonItem;
import com.android.reader.index.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.underground.ferment.occlude.R;

import app.lib.core.util.DisplayUtils;
import app.lib.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class RecommedMoreAdapter extends BaseQuickAdapter<CartoonItem, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Tag sizes are converted from dp once for each adapter: a 20dp height, 6dp side padding and
     * an 8dp gap after each tag.
     */
    private int tagHeight = DisplayUtils.dp2px(20.0F);
    private int tagPadding = DisplayUtils.dp2px(6.0F);
    private int tagMarginRight = DisplayUtils.dp2px(8.0F);

    public RecommedMoreAdapter() {
        super(R.layout.item_recommend_more);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CartoonItem item) {
        holder.itemView.setTag(item);

        ShapeableImageView imageView = holder.getView(R.id.item_cover);
        ImageLoader.getInstance().load(imageView, item.getCover());
        holder.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_intro, item.getIntro())
                .setText(R.id.item_pub, String.format("%s 发布", "2024-05-06"));

        LinearLayout tagLayout = holder.getView(R.id.flex_layout);
        // Holders are recycled, so clearing first is needed; without it, tags from an earlier item
        // would stay in the row.
        tagLayout.removeAllViews();
        if (item.getCategory() != null && !item.getCategory().isEmpty()) {
            // All the tags of this row share one LayoutParams object, which gives each tag the
            // fixed height and right margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
            params.rightMargin = tagMarginRight;
            tagLayout.setVisibility(View.VISIBLE);
            for (CategoryBean categoryBean : item.getCategory()) {
                TextView tagView = new TextView(getContext());
                // A null or empty colour falls back to the fixed default; a non-empty string that
                // is not a valid colour makes parseColor throw IllegalArgumentException.
                int colorInt = Color.parseColor(TextUtils.isEmpty(categoryBean.getColor()) ? "#FF8889" : categoryBean.getColor());
                tagView.setTextColor(colorInt);
                tagView.setText(categoryBean.getTitle());
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                tagView.setPadding(tagPadding, 0, tagPadding, 0);
                tagView.setGravity(Gravity.CENTER);
                // Turning off font padding lets the 12dp text sit centred within the fixed 20dp
                // tag height.
                tagView.setIncludeFontPadding(false);
                GradientDrawable backgroundDrawable = new GradientDrawable();
                // The outline is 3 raw pixels wide, not dp, and uses the tag's text colour; a
                // corner radius of at least half the height gives the tag fully round ends.
                backgroundDrawable.setStroke(3, colorInt);
                backgroundDrawable.setCornerRadius(tagHeight);
                tagView.setBackground(backgroundDrawable);
                tagLayout.addView(tagView, params);
            }
        } else {
            // GONE takes the row out of layout, so an item without categories keeps no empty space
            // for it.
            tagLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds CartoonDetailBean.CommentsBean comments to item_comment rows: an avatar image loaded from
 * the bean, plus the nickname, time and content text.
 */
package com.android.reader.index.adapter;

import com.android.reader.index.bean.CartoonDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.underground.ferment.occlude.R;

import app.lib.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class DetailCommentAdapter extends BaseQuickAdapter<CartoonDetailBean.CommentsBean, BaseViewHolder> {
    public DetailCommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CartoonDetailBean.CommentsBean item) {

        ShapeableImageView commentAvatar = holder.getView(R.id.comment_avatar);
        ImageLoader.getInstance().load(commentAvatar, item.getAvatar());

        // The time value goes into the view whose id is comment_id; the setText calls chain
        // because each one returns the holder.
        holder.setText(R.id.comment_nick, item.getName())
                .setText(R.id.comment_id, item.getTime())
                .setText(R.id.comment_desc, item.getContent());

    }
}

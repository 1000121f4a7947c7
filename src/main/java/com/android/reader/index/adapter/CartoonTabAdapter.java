/*
 * Renders a row of string tabs and tracks a single selected position: the selected tab is bold and
 * shows an indicator bar in the given colour, while the others are plain with the bar hidden. The
 * adapter registers itself as its own click listener. A click first consults the optional
 * interceptor and ignores a repeat click on the current tab; it then stores the new position,
 * redraws every item and passes the tab text and position to the optional listener.
 */
package com.android.reader.index.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.underground.ferment.occlude.R;

import app.lib.core.common.listener.TabClickInterceptor;
import app.lib.core.common.listener.TabSelectListener;
import app.lib.core.util.DisplayUtils;

import java.util.List;

public class CartoonTabAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements OnItemClickListener {

    private final int indicatorColor;
    private final TabSelectListener<String> tabSelectListener;
    private final TabClickInterceptor clickInterceptor;

    /**
     * Starts at 0, so the first tab is shown as selected before any click.
     */
    private int selectedPosition = 0;

    public CartoonTabAdapter(List<String> data,
                             int indicatorColor,
                             TabSelectListener<String> listener,
                             TabClickInterceptor interceptor) {
        super(R.layout.item_cartoon_tab, data);
        this.indicatorColor = indicatorColor;
        this.tabSelectListener = listener;
        this.clickInterceptor = interceptor;
        setOnItemClickListener(this);
    }

    private boolean isSelected(int position) {
        return position == selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.item_tab_text);
        textView.setText(item);
        // Selection is compared against the holder's absolute adapter position at bind time, so a
        // change shows only after the items are bound again.
        textView.setTypeface(Typeface.defaultFromStyle(isSelected(holder.getAbsoluteAdapterPosition()) ? Typeface.BOLD : Typeface.NORMAL));

        View indicatorView = holder.getView(R.id.item_tab_indicator);
        // A new rounded drawable with a 3dp radius is built on every bind; INVISIBLE rather than
        // GONE keeps the bar's space, so the tab height does not change with selection.
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(indicatorColor);
        backgroundDrawable.setCornerRadius(DisplayUtils.dp2px(3.0F));
        indicatorView.setBackground(backgroundDrawable);
        indicatorView.setVisibility(isSelected(holder.getAbsoluteAdapterPosition()) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A non-null interceptor that returns true swallows the click, leaving the selection and
        // the listener untouched.
        if (clickInterceptor != null && clickInterceptor.shouldIntercept()) {
            return;
        }
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        // Both the old and the new tab must redraw; refreshing only the clicked item would leave
        // the old tab bold with its bar showing.
        notifyDataSetChanged();
        if (tabSelectListener != null) {
            // The listener runs after the redraw is requested and receives the clicked view, the
            // tab text and its index.
            tabSelectListener.onTabSelected(view, getData().get(position), position);
        }
    }
}

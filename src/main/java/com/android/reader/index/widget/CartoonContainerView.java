/*
 * Binds one home-feed section. setCartoons stores the section, sets the title, a grid of spanCount
 * columns and a cap on how many cartoons are shown, then fills the grid unfiltered. setCategories
 * builds the tab strip and refilters by the first tab. The view is its own tab listener, so a tab
 * selection comes back to onTabSelected and refilters through showCartoons. Every filter pass
 * reads the stored item, so setCartoons must run before setCategories or any tab click.
 */
package com.android.reader.index.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.reader.index.adapter.CartoonAdapter;
import com.android.reader.index.adapter.CartoonTabAdapter;
import com.android.reader.index.bean.CartoonIndexItem;
import com.android.reader.index.bean.CartoonItem;
import com.android.reader.index.bean.CategoryBean;
import com.underground.ferment.occlude.R;

import app.lib.core.common.listener.TabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A home feed section: its title, an optional category tab strip and a grid of its cartoons.
 */
public class CartoonContainerView extends LinearLayout implements TabSelectListener<String> {
    private final TextView titleView;
    private final RecyclerView tabList;
    private final RecyclerView cartoonGrid;
    private final CartoonAdapter cartoonAdapter = new CartoonAdapter();
    /**
     * Set by setCartoons; showCartoons reads its list on every pass.
     */
    private CartoonIndexItem item;
    private int maxCount;

    public CartoonContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_cartoon_container, this);
        titleView = findViewById(R.id.cartoons_title);
        tabList = findViewById(R.id.cartoons_tabs);
        cartoonGrid = findViewById(R.id.cartoons_grid);
        cartoonGrid.setAdapter(cartoonAdapter);
    }

    /**
     * Shows spanCount columns; rows > 0 shows at most rows * spanCount cartoons, 0 shows all.
     */
    public void setCartoons(CartoonIndexItem item, int rows, int spanCount) {
        this.item = item;
        // Rows 2 and spanCount 3 give a cap of 6; rows of 0 or less give Integer.MAX_VALUE, which
        // no list size reaches.
        maxCount = rows > 0 ? rows * spanCount : Integer.MAX_VALUE;
        titleView.setText(item.getTitle());
        cartoonGrid.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // Clears any tab filter, so setCategories has to follow if tabs should limit the grid.
        showCartoons(null);
    }

    /**
     * Shows the categories as tabs; the selected one, the first at first, limits the grid.
     */
    public void setCategories(List<String> categorys, String style) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a null or
        // empty style uses #FF8889.
        int indicatorColor = Color.parseColor(TextUtils.isEmpty(style) ? "#FF8889" : style);
        // Passes this view as the select listener and no interceptor, so tab selections reach
        // onTabSelected.
        tabList.setAdapter(new CartoonTabAdapter(categorys, indicatorColor, this, null));
        tabList.setVisibility(VISIBLE);
        // An empty category list leaves the grid unfiltered.
        showCartoons(categorys.isEmpty() ? null : categorys.get(0));
    }

    @Override
    public void onTabSelected(View view, String category, int position) {
        showCartoons(category);
    }

    private void showCartoons(String category) {
        List<CartoonItem> cartoons = new ArrayList<>();
        // A cartoon matches when no category is given or when any of its category titles equals
        // it. With a(A), b(B), c(A) and category A, a and c pass. Matches beyond maxCount are
        // dropped, and list order is kept.
        for (CartoonItem cartoon : item.getList()) {
            boolean matches = category == null;
            for (CategoryBean bean : cartoon.getCategory()) {
                // The |= keeps a match once found; equals(null) is false, so with a null category
                // the starting true decides the result.
                matches |= bean.getTitle().equals(category);
            }
            if (matches && cartoons.size() < maxCount) {
                cartoons.add(cartoon);
            }
        }
        // setList replaces the grid's whole list on each pass.
        cartoonAdapter.setList(cartoons);
    }
}

/*
 * Callback receiving the selected tab's view, its item and its adapter position.
 */
package app.lib.core.common.listener;

import android.view.View;

public interface TabSelectListener<T> {
    void onTabSelected(View view, T item, int position);
}

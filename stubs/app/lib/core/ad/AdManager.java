/*
 * Stand-in for the ad service: show() puts one placeholder ad (an ExpressView) at the bottom of the
 * activity's content, hide() takes it away again.
 */
package app.lib.core.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.reader.advert.view.ExpressView;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private ExpressView adView;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        hide();
        adView = new ExpressView(activity, null);
        adView.loadAd();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(adView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void hide() {
        if (adView != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView = null;
        }
    }
}

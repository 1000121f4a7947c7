/*
 * Stand-in for the ad SDK's express ad view: loadAd() shows a plain placeholder ad, a new one on
 * every call. No ad is fetched.
 */
package com.android.reader.advert.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.underground.ferment.occlude.R;

import app.lib.core.util.DisplayUtils;

public class ExpressView extends FrameLayout {

    public ExpressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        removeAllViews();
        TextView adView = new TextView(getContext());
        adView.setText(R.string.ad);
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(getResources().getColor(R.color.ad_text));
        adView.setBackgroundResource(R.color.ad_background);
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(50.0F)));
    }
}

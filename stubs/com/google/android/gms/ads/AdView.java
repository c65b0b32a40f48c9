// Stand-in for the Google Mobile Ads banner (the SDK is not served here): a plain, empty View that
// layouts inflate. loadAd only logs the request; no ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "AdView " + getId() + " loadAd");
    }
}

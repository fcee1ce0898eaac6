// Stand-in for Google's ads SDK AdView: a plain, empty view; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { }
    public void setAdSize(AdSize size) { }
    public void loadAd(AdRequest request) { }
}

// Stand-in for the ads SDK: there is no ad network here (see README). An ad tells its listener
// what became of it; each event does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}

// Stand-in for the ads SDK's AdMob adapter: there is no ad network here (see README). It only names
// the adapter whose extras a request carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

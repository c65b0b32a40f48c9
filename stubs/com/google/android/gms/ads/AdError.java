// Stand-in for the Google Mobile Ads error (the SDK is not served here): it carries nothing.
package com.google.android.gms.ads;

public class AdError {
}

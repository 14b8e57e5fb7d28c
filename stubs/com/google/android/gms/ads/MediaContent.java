// Stand-in for Google Mobile Ads MediaContent (a type the app uses without naming it).
package com.google.android.gms.ads;

public interface MediaContent {}

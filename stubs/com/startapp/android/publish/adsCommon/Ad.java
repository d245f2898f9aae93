package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp SDK, which no registry here serves: an ad.
 */
public class Ad {
}

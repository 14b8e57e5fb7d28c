package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad unit ids, promo links, server lists and flags shared by every screen. Strings start empty,
 * since many readers call isEmpty() without a null check; customAdsFlag starts set, so the promo
 * layouts fill the banner and native areas that no ad network fills.
 */
public class AdConfig {
    public static String adMobAppId = "", bannerUnitId = "", nativeUnitId = "", rewardedUnitId = "";
    public static String interstitialAdId = "", appOpenAdUnitId = "", anythinkAppId = "", anythinkAppKey = "";
    public static String interstitial1Id = "", interstitial2Id = "", banner1Id = "", banner2Id = "", native1Id = "", native2Id = "";
    public static String privacyPolicyUrl = "", promoUrl = "", altPromoUrl = "", promoTabMode = "", customAdsFlag = "on";
    public static final String EXTRA_COUNTRY_NAME = "country_name";

    public static List<ServerInfo> freeServers = new ArrayList<>();
    public static List<ServerInfo> premiumServers = new ArrayList<>();

    public static boolean appOpenEnabled, promoEnabled, showSplashAd, nativeVideoEnabled, adsEnabled;
    public static boolean isConnected, isPremium, vipUnlocked;
    public static int adMode;
    public static int interstitialCount = 0;
    public static int interstitialFrequency = 3;
}

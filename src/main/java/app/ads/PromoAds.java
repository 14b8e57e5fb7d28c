/*
 * Builds in-house promotional ads for prediction contests. Banner views and full-screen dialogs
 * are filled with a randomly chosen headline, description, icon and button label from the static
 * arrays, and a configured promo URL opens when they are clicked. Each URL pick reads and advances
 * the shared clickCount, which alternates between AdConfig.promoUrl and AdConfig.altPromoUrl; both
 * browser-launch methods and both dialog methods take part. The dialogs embed a WebView set up by
 * configureWebView, whose PromoWebViewClient hides the shared predImage once a page finishes, so
 * each dialog assigns predImage before loading. The loading and timed dialogs are kept in static
 * fields so other code can dismiss them later.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.browser.customtabs.CustomTabsIntent;
import com.bumptech.glide.Glide;

import java.util.Random;

import org.jaltemex.android.maxvpnapp.R;

/**
 * PromoAds – prediction-contest promotional ads shown in banners and full-screen dialogs.
 */
@SuppressLint("WrongConstant")
public class PromoAds {
    private static final String httpPrefix = "http://";
    private static final String httpsPrefix = "https://";
    /**
     * The loading dialog currently tracked. showLoading replaces it, and hideLoading dismisses it
     * but leaves the reference set.
     */
    public static Dialog loadingDialog;
    /**
     * Counts URL picks across all launches and dialogs and only ever grows. With alternateEvery 2,
     * picks 0, 2 and 4 use promoUrl, while picks 1, 3 and 5 use altPromoUrl when it is non-empty.
     */
    public  static int clickCount = 0;
    /**
     * Must not be 0, because every pick takes clickCount modulo this value and would then throw
     * ArithmeticException.
     */
    public static int alternateEvery = 2;   // the primary URL is used when clickCount is a multiple of this

    /**
     * coinIdx is drawn from this array's length (7) and also indexes buttonLabels, so the icon and
     * the label share an index. buttonLabels therefore needs at least as many entries, or the
     * lookup falls to the index-0 fallback.
     */
    public static int[] coinAnimFrames = {
        R.drawable.predcoin_anim1,
        R.drawable.predcoin_anim2,
        R.drawable.predcoin_anim3,
        R.drawable.predcoin_anim4,
        R.drawable.predcoin_anim5,
        R.drawable.predcoin_anim6,
        R.drawable.predcoin_anim7
    };

    /**
     * bindAdView draws its index from this length (15) and reuses it for titles and descriptions,
     * so those arrays must be at least this long.
     */
    public static int[] bannerImages = {
        R.drawable.predbanner1,
        R.drawable.predbanner2,
        R.drawable.predbanner3,
        R.drawable.predbanner4,
        R.drawable.predbanner5,
        R.drawable.predbanner6,
        R.drawable.predbanner7,
        R.drawable.predbanner8,
        R.drawable.predbanner9,
        R.drawable.predbanner10,
        R.drawable.predbanner11,
        R.drawable.predbanner12,
        R.drawable.predbanner13,
        R.drawable.predbanner14,
        R.drawable.predbanner15
    };

    /**
     * The timed, card and banner ads draw their index from this length (16) and reuse it for
     * descriptions, so title i always pairs with description i and descriptions needs at least 16
     * entries.
     */
    public static String[] titles = {
        "Play & Win Coins Daily.",
        "Play Quiz & Win Upto 50,000 Coins",
        "Pool prize is 50,000 coins",
        "Time to Win Now!",
        "Learn and Win daily.",
        "Jeeto 10,000 Coins Abhi!",
        "Time to Win Now!",
        "Predict & Win",
        "Cricket Prediction! Khelo aur jeeto.",
        " IPL Match Prediction Contest Is Live",
        "Contests Live. Play Now",
        "No install required! Predict Now",
        "Who will win Cricket match today?",
        "Innings for 50,000 coins",
        "Cricket Prediction! Khelo aur jeeto",
        "Celebs Prediction Contest is Live!"
    };

    public static String[] descriptions = {
        "Come play Cricket Match Prediction for 50,000 Coins daily.",
        "Play Sports Prediction Contest & Win Upto 50,000 Coins",
        "Today Match Toss Win Prediction Contest",
        "Cricket  Prediction Contest is Live! Predict Now",
        "Play Bollywood Prediction  & win coins daily",
        "Prediction Champ Khelo aur Jeeto coins. No install required.",
        "IPL Match Contest for 50,000 Coins is Live",
        "Which Bollywood star will take the lead today?",
        "Will this actress win hearts on the social media?",
        "Prize Pool: 50,000 Coins| No install required",
        "Best Match Prediction game Today",
        "Prediction Contest for 5,00,000 coins open",
        "Fantasy Cricket with Twist for 50,000 Coins is Open for You",
        "Fun Predictions for 1,00,000 Coins Live Now",
        "Predict IPL Matches Results & Win Upto 50,000 Coins",

        "Play Sports Prediction Contest & Win Upto 50,000 Coins",
        "Today Match Toss Win Prediction Contest",
        "Cricket  Prediction Contest is Live! Predict Now",
        "Play Bollywood Prediction  & win coins daily",
        "Prediction Champ Khelo aur Jeeto coins. No install required.",
        "IPL Match Contest for 50,000 Coins is Live",
        "Which Bollywood star will take the lead today?",
        "Will this actress win hearts on the social media?"
    };

    public static String[] buttonLabels = {
        "Play Now", "Claim Prizes", "Win Coins",
        "Visit Page", "Install Now", "Play Games", "Play"
    };

    /**
     * Holds the listener of the most recent showCardAd call. Both close paths of a card dialog
     * read this field when they fire, so a newer card replaces the listener that an older,
     * still-open card will call.
     */
    private static CloseListener closeListener;
    /**
     * Set only by showTimedAd, so dismissFullScreenDialog acts on the latest timed dialog and
     * never on a card dialog.
     */
    public static Dialog fullScreenDialog;
    /**
     * Placeholder view of the most recently built dialog. PromoWebViewClient hides whatever this
     * points to when a page finishes.
     */
    public static ImageView predImage;

    /**
     * Does nothing when no timed dialog has been built or it is already closed.
     */
    public static void dismissFullScreenDialog() {
        if (fullScreenDialog != null && fullScreenDialog.isShowing()) {
            fullScreenDialog.dismiss();
        }
    }

    public static void hideLoading() {
        System.out.println("Hide");
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(Context context, WebView webView, String url) {
        webView.setWebViewClient(new PromoWebViewClient(context));
        webView.setWebChromeClient(new PromoChromeClient());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Appends " TestProject/" and the app version name to the default user agent. For example,
        // version 1.0 gives "<default agent> TestProject/1.0".
        settings.setUserAgentString(
            settings.getUserAgentString() + " TestProject/" + getAppVersionName(context)
        );
        // Wide viewport with overview mode lays pages out at their own width and zooms out to fit
        // the view. Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.loadUrl(url);
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * Every override only calls the WebChromeClient default, so this client behaves like the stock
     * one.
     */
    public static class PromoChromeClient extends WebChromeClient {
        private static final int maxProgress = 100;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    public static class PromoWebViewClient extends WebViewClient {
        public Context context;

        public PromoWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // predImage must already be assigned when a page finishes. showTimedAd and showCardAd
            // set it before calling configureWebView.
            predImage.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true in every branch means the WebView never loads a URL on its own: null
            // is dropped, http(s) links are reloaded here by loadUrl, and other schemes leave as
            // intents.
            if (url == null) return true;
            // Non-web schemes are handed to other apps; web links stay in this WebView
            if (!url.startsWith(httpPrefix) && !url.startsWith(httpsPrefix)) {
                // A failed launch, such as no app handling the scheme, is swallowed, and the link
                // still counts as handled.
                try {
                    Intent external = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    external.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector leaves only the URI and the browsable
                    // category to decide which activity receives the link.
                    external.setComponent(null);
                    external.setSelector(null);
                    context.startActivity(external);
                } catch (Exception ignored) {}
                return true;
            }
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * One of eight click hooks that each ignore adView. Four delegate to openInChromeTabQuiet and
     * four to openInChromeTab, so every one advances clickCount.
     */
    public static void onAdClick(Context context, View adView) {
        openInChromeTabQuiet(context);
    }

    public static void onAdTap(Context context, View adView) {
        openInChromeTabQuiet(context);
    }

    public static void onAdClickFallback(Context context, View adView) {
        openInChromeTab(context);
    }

    public static void onAdTapFallback(Context context, View adView) {
        openInChromeTab(context);
    }

    public static void onPromoClick(Context context, View adView) {
        openInChromeTab(context);
    }

    public static void onPromoTap(Context context, View adView) {
        openInChromeTab(context);
    }

    public static void onPromoFallbackClick(Context context, View adView) {
        openInChromeTabQuiet(context);
    }

    public static void onPromoFallbackTap(Context context, View adView) {
        openInChromeTabQuiet(context);
    }

    /**
     * Fills a banner ad with a random banner image, headline, description, icon and label, then
     * sets visibility and click listeners. It never reads or changes clickCount itself.
     */
    public static void bindAdView(Context context,
                                  LinearLayout container,
                                  ImageView imgBanner,
                                  ImageView imgIcon,
                                  TextView tvTitle,
                                  TextView tvDescription,
                                  AppCompatButton btnCta,
                                  boolean navigatesSite,
                                  String identifier) {
        // idx falls in 0..14 and indexes bannerImages, titles and descriptions alike. coinIdx
        // falls in 0..6 and picks both the icon and the button label.
        int idx = new Random().nextInt(bannerImages.length);
        int coinIdx = new Random().nextInt(coinAnimFrames.length);

        int bannerRes;
        int iconRes;
        String ctaLabel;
        String headline;
        String description;

        try {
            headline = titles[idx];
            description = descriptions[idx];

            bannerRes = bannerImages[idx];
            iconRes = coinAnimFrames[coinIdx];
            ctaLabel = buttonLabels[coinIdx];

        } catch (Exception e) {
            // Runs when a lookup fails, such as an index past the end of a shorter array. Every
            // value then falls back to the first entry, so the view is still filled.
            e.printStackTrace();
            headline = titles[0];
            description = descriptions[0];
            bannerRes = R.drawable.predbanner1;
            iconRes = R.drawable.predcoin_anim1;
            ctaLabel = buttonLabels[0];
        }

        imgBanner.setImageResource(bannerRes);
        tvTitle.setText(headline);
        tvDescription.setText(description);
        // Glide loads the icon asynchronously and is tied to the context's lifecycle, so imgIcon
        // may be filled after this method returns.
        Glide.with(context).asDrawable().load(iconRes).into(imgIcon);
        btnCta.setText(ctaLabel);

        // The container is shown only if the URL its branch depends on is non-empty: promoUrl when
        // navigatesSite is set, altPromoUrl otherwise. Listeners are attached either way.
        if (navigatesSite) {
            if (AdConfig.promoUrl != null && !AdConfig.promoUrl.isEmpty()) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
            // Container taps go through openInChromeTabQuiet in this branch and through
            // openInChromeTab in the other.
            container.setOnClickListener(new BrowserClickListener(context));
            btnCta.setOnClickListener(new QuietPromoLinkTapListener(context));
        } else {
            if (AdConfig.altPromoUrl != null && !AdConfig.altPromoUrl.isEmpty()) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
            container.setOnClickListener(new OpenChromeClickListener(context));
            btnCta.setOnClickListener(new OpenChromeTapListener(context));
        }

        // A non-empty identifier hides the container whatever the URL checks above decided.
        // identifier must not be null, since isEmpty is called on it.
        if (!identifier.isEmpty()) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the promo URL (alternating between the two configured URLs) in a Chrome custom tab,
     * falling back to a browser intent and then a chooser.
     */
    public static void openInChromeTab(Context context) {
         String url = null;
    // Even picks (clickCount 0, 2, ...) take promoUrl, and odd picks take altPromoUrl unless it is
    // empty. clickCount advances on both branches before any launch, so a skipped or failed launch
    // still uses up its turn.
    if(clickCount % alternateEvery == 0){
        url = AdConfig.promoUrl;
        clickCount++;
    }else{
        url = !AdConfig.altPromoUrl.isEmpty() ? AdConfig.altPromoUrl : AdConfig.promoUrl;
        clickCount++;
    }
    try {
        // A null or empty URL launches nothing and raises no exception, so the method then returns
        // without any feedback.
        if (url != null && !url.isEmpty()) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(Color.parseColor("#202124"));
            CustomTabsIntent customTabsIntent = builder.build();
            // Pinning the tab to the Chrome package makes the launch throw
            // ActivityNotFoundException when Chrome is absent, which leads into the fallback
            // below.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    } catch (Exception e) {
        e.printStackTrace();

        Intent i = null;
        try {
            i = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // NEW_TASK lets this plain VIEW intent start from any Context, not only an Activity.
            // It first tries Chrome again.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setPackage("com.android.chrome");

            try {
                Log.d("TAG", "onClick: inTryBrowser");
                context.startActivity(i);
            } catch (ActivityNotFoundException es) {
                Log.e("TAG", "onClick: in inCatchBrowser", es);
                // Clearing the package lets any installed browser take the link, offered through a
                // chooser titled "Select Browser".
                i.setPackage(null);
                Intent chooser = Intent.createChooser(i, "Select Browser");
                context.startActivity(chooser);
            }

        } catch (Exception et) {
            // Any other failure in the fallback logs the exception message and ends in an
            // "Available soon" toast.
            Log.e("getmsg", et.getMessage());
            Toast.makeText(context, "Available soon", Toast.LENGTH_SHORT).show();
            et.printStackTrace();
        }
    }
    }

    /**
     * Uses the same URL alternation and launch chain as openInChromeTab. The only difference is
     * that a final failure prints the stack trace before the toast instead of logging the
     * exception message.
     */
    public static void openInChromeTabQuiet(Context context) {
        String url = null;
    if(clickCount % alternateEvery == 0){
        url = AdConfig.promoUrl;
        clickCount++;
    }else{
        url = !AdConfig.altPromoUrl.isEmpty() ? AdConfig.altPromoUrl : AdConfig.promoUrl;
        clickCount++;
    }
    try {
        if (url != null && !url.isEmpty()) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(Color.parseColor("#202124"));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    } catch (Exception e) {
        e.printStackTrace();

        Intent i = null;
        try {
            i = new Intent("android.intent.action.VIEW", Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setPackage("com.android.chrome");

            try {
                Log.d("TAG", "onClick: inTryBrowser");
                context.startActivity(i);
            } catch (ActivityNotFoundException es) {
                Log.e("TAG", "onClick: in inCatchBrowser", es);
                i.setPackage(null);
                Intent chooser = Intent.createChooser(i, "Select Browser");
                context.startActivity(chooser);
            }

        } catch (Exception et) {
            et.printStackTrace();
            Toast.makeText(context, "Available soon", Toast.LENGTH_SHORT).show();
        }
    }
    }

    /**
     * Shows a full-screen dialog with random ad text and a WebView on the next alternated URL. It
     * stays open for 5 seconds; afterwards, a back-button cancel or a tap on the click area
     * dismisses it and calls listener if one was given.
     */
    public static void showTimedAd(Context context, DismissListener listener) {
        // idx falls in 0..15 from titles and is reused for descriptions, which has more entries,
        // so the pair always exists.
        int idx = new Random().nextInt(titles.length);
        int coinIdx = new Random().nextInt(coinAnimFrames.length);

        int iconRes;
        String ctaText;
        String headline;
        String description;

        try {
            headline = titles[idx];
            description = descriptions[idx];

            iconRes = coinAnimFrames[coinIdx];
            ctaText = buttonLabels[coinIdx];

        } catch (Exception e) {
            e.printStackTrace();
            headline = titles[0];
            description = descriptions[0];
            iconRes = R.drawable.predcoin_anim1;
            ctaText = buttonLabels[0];
        }

        // All dialog setup sits in this try, so a failure such as a missing view id is only
        // printed. In that case no dialog appears and listener is never called.
        try {
            // dialog is a local alias captured by the callbacks below. They keep closing this
            // dialog even if a later call reassigns fullScreenDialog.
            Dialog dialog = fullScreenDialog = new Dialog(context, android.R.style.Theme_Light);
            fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fullScreenDialog.setContentView(R.layout.layout_qrkappopen);
            fullScreenDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fullScreenDialog.setCancelable(false);
            fullScreenDialog.setCanceledOnTouchOutside(false);

            LinearLayout clickArea = fullScreenDialog.findViewById(R.id.icone);
            ImageView imgIcon = fullScreenDialog.findViewById(R.id.ad_app_icon);
            predImage = fullScreenDialog.findViewById(R.id.predimg);
            TextView tvHeadline = fullScreenDialog.findViewById(R.id.ad_headline);
            TextView tvDesc = fullScreenDialog.findViewById(R.id.ad_body);
            Button btnCta = fullScreenDialog.findViewById(R.id.ad_call_to_action);
            CircularProgressIndicator timer = fullScreenDialog.findViewById(R.id.progressbar);
            ImageView imgLeft = fullScreenDialog.findViewById(R.id.ivleft);

            WebView webView = fullScreenDialog.findViewById(R.id.webView);
            tvHeadline.setText(headline);
            tvDesc.setText(description);
            Glide.with(context).asDrawable().load(iconRes).into(imgIcon);
            btnCta.setText(ctaText);
            clickArea.setEnabled(false);
        String url = null;
          // Advances the shared clickCount like the browser launches do, so showing this dialog
          // changes which URL the next ad click opens.
          if(clickCount % alternateEvery == 0){
        url = AdConfig.promoUrl;
        clickCount++;
       }else{
        url = !AdConfig.altPromoUrl.isEmpty() ? AdConfig.altPromoUrl : AdConfig.promoUrl;
        clickCount++;
        }

            // The ad can only be closed once the 5 second timer has run out
            new CountDownTimer(5000L, 1000L) {
                public void onTick(long millisUntilFinished) { }

                // Swaps the progress indicator for the ivleft image and turns on both close paths
                // at once.
                public void onFinish() {
                    timer.setVisibility(View.GONE);
                    imgLeft.setVisibility(View.VISIBLE);
                    dialog.setCancelable(true);
                    clickArea.setEnabled(true);
                }
            }.start();

            // Fires on back press once setCancelable(true) has run. setCanceledOnTouchOutside
            // stays false, so outside taps never cancel.
            fullScreenDialog.setOnCancelListener(d -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
            });

            clickArea.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
            });

            // predImage was assigned above, so this WebView's onPageFinished can hide it. The page
            // starts loading before the dialog is shown.
            configureWebView(context, webView, url);
            fullScreenDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Card-style variant of showTimedAd with the same random text and URL alternation, a countdown
     * shown as digits, and a close card that appears after 5 seconds. Unlike showTimedAd, it has
     * no try block, so a setup failure reaches the caller, and it never sets fullScreenDialog.
     */
    public static void showCardAd(Context context, CloseListener listener) {
        // listener must not be null, because both close paths call it through closeListener
        // without a check.
        closeListener = listener;

        int idx = new Random().nextInt(titles.length);
        int coinIdx = new Random().nextInt(coinAnimFrames.length);

        int iconRes;
        String ctaText;
        String headline;
        String description;

        try {
            headline = titles[idx];
            description = descriptions[idx];

            iconRes = coinAnimFrames[coinIdx];
            ctaText = buttonLabels[coinIdx];

        } catch (Exception e) {
            e.printStackTrace();
            headline = titles[0];
            description = descriptions[0];
            iconRes = R.drawable.predcoin_anim1;
            ctaText = buttonLabels[0];
        }

        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_qrkinterstitial);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView imgIcon = dialog.findViewById(R.id.ad_app_icon);
        predImage = dialog.findViewById(R.id.predimg);
        TextView tvHeadline = dialog.findViewById(R.id.ad_headline);
        TextView tvDesc = dialog.findViewById(R.id.ad_body);
        Button btnCta = dialog.findViewById(R.id.ad_call_to_action);
        CardView timerCard = dialog.findViewById(R.id.cardtimer);
        TextView timerTxt = dialog.findViewById(R.id.tvtimer);
        CardView closeCard = dialog.findViewById(R.id.cardclosead);
        WebView webView = dialog.findViewById(R.id.webView);

        tvHeadline.setText(headline);
        tvDesc.setText(description);
        Glide.with(context).asDrawable().load(iconRes).into(imgIcon);
        btnCta.setText(ctaText);

        String url = null;
         if(clickCount % alternateEvery == 0){
        url = AdConfig.promoUrl;
        clickCount++;
    }else{
        url = !AdConfig.altPromoUrl.isEmpty() ? AdConfig.altPromoUrl : AdConfig.promoUrl;
        clickCount++;
        }
        new CountDownTimer(5000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated by integer division. For example, 3,998 ms
                // remaining shows "3".
                int sec = (int) (millisUntilFinished / 1000L);
                timerTxt.setText(String.valueOf(sec));
            }

            // Swaps the countdown for the close card and allows back-button cancel. Outside taps
            // still never cancel.
            public void onFinish() {
                timerCard.setVisibility(View.GONE);
                closeCard.setVisibility(View.VISIBLE);
                dialog.setCancelable(true);
            }
        }.start();

        dialog.setOnCancelListener(d -> {
            dialog.dismiss();
            closeListener.onClose();
        });

        closeCard.setOnClickListener(v -> {
            dialog.dismiss();
            closeListener.onClose();
        });

        configureWebView(context, webView, url);
        dialog.show();
    }

    /**
     * Replaces any previous loading dialog with a new non-cancelable one on a transparent window.
     * The new dialog is shown only while the activity is not finishing.
     */
    @SuppressLint("ResourceType")
    public static void showLoading(Activity activity) {
        System.out.println("Show");
        // Dismissing the old dialog first keeps exactly one loading dialog on screen and
        // referenced at a time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new Dialog(activity);
        View dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_myadloader, null);
        loadingDialog.getWindow()
            .setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(dialogView);
        if (!loadingDialog.isShowing() && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Text-and-icon variant of bindAdView without a banner image, with idx drawn from titles
     * (0..15). Visibility rules and the identifier override match bindAdView. In the navigatesSite
     * branch, however, the button rather than the container goes through openInChromeTabQuiet.
     */
    public static void bindBannerView(Context context,
                                      LinearLayout container,
                                      ImageView imgIcon,
                                      TextView tvTitle,
                                      TextView tvDescription,
                                      AppCompatButton btnCta,
                                      boolean navigatesSite,
                                      String identifier) {
        int idx = new Random().nextInt(titles.length);
        int coinIdx = new Random().nextInt(coinAnimFrames.length);

        int iconRes;
        String ctaLabel;
        String headline;
        String description;

        try {
            headline = titles[idx];
            description = descriptions[idx];

            iconRes = coinAnimFrames[coinIdx];
            ctaLabel = buttonLabels[coinIdx];

        } catch (Exception e) {
            e.printStackTrace();
            headline = titles[0];
            description = descriptions[0];
            iconRes = R.drawable.predcoin_anim1;
            ctaLabel = buttonLabels[0];
        }

        tvTitle.setText(headline);
        tvDescription.setText(description);
        Glide.with(context).asDrawable().load(iconRes).into(imgIcon);
        btnCta.setText(ctaLabel);

        if (navigatesSite) {
            if (AdConfig.promoUrl != null && !AdConfig.promoUrl.isEmpty()) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
            container.setOnClickListener(new QuietPromoLinkClickListener(context));
            btnCta.setOnClickListener(new BrowserClickListener(context));
        } else {
            if (AdConfig.altPromoUrl != null && !AdConfig.altPromoUrl.isEmpty()) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
            container.setOnClickListener(new PromoLinkClickListener(context));
            btnCta.setOnClickListener(new PromoLinkTapListener(context));
        }

        if (!identifier.isEmpty()) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the installed versionName for the user agent, or "unKnow" if the package lookup
     * fails.
     */
    private static String getAppVersionName(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "unKnow";
        }
        return versionName;
    }
}

/*
 * Builds a rewards screen on Android. onCreate inflates the layout, binds each view field, starts
 * the Mobile Ads SDK and then calls applyStyles. applyStyles opens three SharedPreferences files,
 * creates and saves a user id if none is stored, and paints the views with gradient and ripple
 * drawables. It then wires helper runnables and click listeners that share mutable state through
 * single-element arrays: flags, slot counts, the rewarded ad, the timer and references to one
 * another. Every holder is filled before the last two calls, which run the UI updater and then the
 * data loader.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.strings.codec.runtime.util.StringDecoder;

import java.util.Locale;
import java.util.UUID;

/**
 * The view fields below are the activity's only instance state. Reward state lives in local arrays
 * inside applyStyles, which the helper objects built there capture and keep alive.
 */
public class RewardsActivity extends AppCompatActivity {

    /**
     * Each view field is null until bindViews runs in onCreate. applyStyles dereferences them
     * without checks, so an id that findViewById cannot find in the inflated layout turns into a
     * NullPointerException there.
     */
    private ScrollView scrollView;
    private RelativeLayout topBar;
    private ImageView backButton;
    private TextView titleText;
    private TextView actionText;
    private LinearLayout contentLayout;
    private LinearLayout infoLayout;
    private ProgressBar spinner;
    private FrameLayout overlayFrame;
    private TextView hintText;
    private TextView errorText;
    private TextView subtitleLabel;
    private LinearLayout extraLayout;
    private ImageView extraIcon;
    private TextView extraText;
    private TextView levelText;
    private TextView streakText;
    private ImageView streakIcon;
    private TextView streakCountText;
    private TextView rankText;
    private TextView bestText;
    private ImageView bestIcon;
    private TextView bestCountText;
    private TextView totalText;
    private ImageView totalIcon;
    private LinearLayout historyLayout;
    private LinearLayout tierOneLayout;
    private LinearLayout prizeLayout;
    private TextView rewardText;
    private TextView bonusText;
    private ImageView giftIcon;
    private TextView timerText;
    private TextView pointsText;
    private ProgressBar loadingBar;
    private Button claimButton;
    private TextView noticeText;
    private LinearLayout footerLayout;
    private ImageView coinIcon;
    private TextView coinsLabel;
    private TextView amountLabel;
    private TextView countLabel;
    private Button watchButton;
    private FrameLayout adContainer;
    private LinearLayout tierTwoLayout;
    private LinearLayout tierThreeLayout;
    private LinearLayout bonusLayout;
    private LinearLayout progressLayout;
    private LinearLayout listLayout;
    private View separatorView;
    private LinearLayout valueLayout;
    private TextView labelText;
    private ImageView menuIcon;
    private TextView detailText;
    private TextView valueText;
    private LinearLayout rewardLayoutOne;
    private LinearLayout bannerLayout;
    private LinearLayout tipsLayout;
    private View dividerView;
    private TextView statusText;
    private TextView descriptionText;
    private ImageView arrowIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because findViewById searches the inflated
        // hierarchy and returns null while none exists.
        setContentView(R.layout.activity_rewards);
        bindViews(savedInstanceState);
        // The SDK is started before applyStyles creates RewardedAdLoader and the claim listener,
        // which use the rewarded-ad holders. applyStyles must follow bindViews because every
        // styling call uses the bound fields.
        MobileAds.initialize(this);
        applyStyles();
    }

    /**
     * Looks up every view field once by id. The lookups are independent, so their order has no
     * effect.
     */
    private void bindViews(Bundle savedInstanceState) {
        topBar = findViewById(R.id.topBar);
        scrollView = findViewById(R.id.scrollView);
        backButton = findViewById(R.id.backButton);
        titleText = findViewById(R.id.titleText);
        actionText = findViewById(R.id.actionText);
        contentLayout = findViewById(R.id.contentLayout);
        rewardLayoutOne = findViewById(R.id.rewardLayoutOne);
        footerLayout = findViewById(R.id.footerLayout);
        bannerLayout = findViewById(R.id.bannerLayout);
        tipsLayout = findViewById(R.id.tipsLayout);
        loadingBar = findViewById(R.id.loadingBar);
        coinsLabel = findViewById(R.id.coinsLabel);
        coinIcon = findViewById(R.id.coinIcon);
        amountLabel = findViewById(R.id.amountLabel);
        countLabel = findViewById(R.id.countLabel);
        watchButton = findViewById(R.id.watchButton);
        adContainer = findViewById(R.id.adContainer);
        statusText = findViewById(R.id.statusText);
        descriptionText = findViewById(R.id.descriptionText);
        bonusLayout = findViewById(R.id.bonusLayout);
        progressLayout = findViewById(R.id.progressLayout);
        claimButton = findViewById(R.id.claimButton);
        timerText = findViewById(R.id.timerText);
        pointsText = findViewById(R.id.pointsText);
        prizeLayout = findViewById(R.id.prizeLayout);
        dividerView = findViewById(R.id.dividerView);
        giftIcon = findViewById(R.id.giftIcon);
        historyLayout = findViewById(R.id.historyLayout);
        tierOneLayout = findViewById(R.id.tierOneLayout);
        tierTwoLayout = findViewById(R.id.tierTwoLayout);
        tierThreeLayout = findViewById(R.id.tierThreeLayout);
        levelText = findViewById(R.id.levelText);
        extraLayout = findViewById(R.id.extraLayout);
        extraIcon = findViewById(R.id.extraIcon);
        extraText = findViewById(R.id.extraText);
        streakText = findViewById(R.id.streakText);
        rankText = findViewById(R.id.rankText);
        streakIcon = findViewById(R.id.streakIcon);
        streakCountText = findViewById(R.id.streakCountText);
        bestText = findViewById(R.id.bestText);
        bestIcon = findViewById(R.id.bestIcon);
        bestCountText = findViewById(R.id.bestCountText);
        totalText = findViewById(R.id.totalText);
        totalIcon = findViewById(R.id.totalIcon);
        infoLayout = findViewById(R.id.infoLayout);
        spinner = findViewById(R.id.rewardsSpinner);
        overlayFrame = findViewById(R.id.overlayFrame);
        hintText = findViewById(R.id.hintText);
        subtitleLabel = findViewById(R.id.subtitleLabel);
        errorText = findViewById(R.id.errorText);
        separatorView = findViewById(R.id.separatorView);
        listLayout = findViewById(R.id.listLayout);
        arrowIcon = findViewById(R.id.arrowIcon);
        rewardText = findViewById(R.id.rewardText);
        bonusText = findViewById(R.id.bonusText);
        noticeText = findViewById(R.id.noticeText);
        valueText = findViewById(R.id.valueText);
        valueLayout = findViewById(R.id.valueLayout);
        labelText = findViewById(R.id.labelText);
        detailText = findViewById(R.id.detailText);
        menuIcon = findViewById(R.id.menuIcon);
    }

    /**
     * Works in one long pass: preferences and user id first, then window and view styling, then
     * the construction of the helper objects. The helpers are linked through array holders so that
     * runnables created early can reach ones assigned later. The pass ends by running the UI
     * updater and the data loader.
     */
    private void applyStyles() {
        // Multiplying by density converts dp values to pixels. At density 3.0 a 2.2dp stroke is
        // 6.6, which the int cast truncates to 6 px. At density 1.5 a 1.2dp stroke is 1.8, which
        // truncates to 1 px.
        float density = getResources().getDisplayMetrics().density;
        // Three preference files are opened, each named by StringDecoder.decode, all with
        // MODE_PRIVATE. userPrefs holds the user id, appPrefs holds the value the isVip flag is
        // derived from, and rewardPrefs is handed to the reward helpers.
        SharedPreferences userPrefs = getSharedPreferences(
                StringDecoder.decode(""), MODE_PRIVATE);
        SharedPreferences appPrefs = getSharedPreferences(
                StringDecoder.decode(""), MODE_PRIVATE);
        // Single-element arrays hold state shared between the listeners and runnables
        final boolean[] isVip = {StringDecoder.decode("").equals(
                appPrefs.getString(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""))
        )};
        // A lambda or inner object can't reassign a captured local, so each shared value sits in a
        // one-element array. Every helper given the same array reads and writes the same slot.
        final Runnable[] updateUiRef = new Runnable[1];
        final boolean[] isDataLoadedRef = new boolean[]{false};
        // These start at 5 and 24. Several helpers receive these arrays rather than the numbers,
        // so a value any of them stores here replaces the default for all the others.
        final int[] numberSlotsRef = new int[]{5};
        final int[] finalNumberSlotsRef = new int[]{24};
        // 86,400,000 ms is 24 hours (86,400 s × 1000). The literal fits in an int and is widened
        // to long, so it needs no L suffix. A value above 2,147,483,647 would need one.
        final long[] loadedRewardCooldownMillisRef = new long[]{86400000};
        SharedPreferences rewardPrefs = getSharedPreferences(
                StringDecoder.decode(""), MODE_PRIVATE);

        // Create and store a user id when none is saved yet
        String userId = userPrefs.getString(StringDecoder.decode(""), "");
        // The id is created only when the stored value is null or empty. Once it is saved, later
        // launches read it back and skip this block.
        if (userId == null || userId.length() == 0) {
            String androidId;
            try {
                // Any exception from the settings lookup leaves an empty string. The length check
                // below then replaces it.
                androidId = Settings.Secure.getString(getContentResolver(), StringDecoder.decode(""));
            } catch (Exception ignored) {
                androidId = "";
            }
            // A null value or one shorter than 6 characters is replaced by a random UUID string,
            // with the text from StringDecoder.decode removed from it.
            if (androidId == null || androidId.length() < 6) {
                androidId = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "");
            }
            String cleaned = androidId;
            // The id is cut to 12 characters. For example, the 16-character "abcdef0123456789"
            // becomes "abcdef012345", and the next step turns it into "ABCDEF012345" behind the
            // prefix.
            if (cleaned.length() > 12) {
                cleaned = cleaned.substring(0, 12);
            }
            // Locale.US keeps uppercasing the same on every device. Under a Turkish default
            // locale, "i" would otherwise become a dotted capital I.
            userId = StringDecoder.decode("") + cleaned.toUpperCase(Locale.US);
            // apply() writes in the background. This call keeps using the in-memory userId, so it
            // doesn't wait for the write to finish.
            userPrefs.edit().putString(StringDecoder.decode(""), userId).apply();
        }

        String deviceModel = "";
        try {
            // The result is the manufacturer and model joined by one space. It stays empty if
            // reading the Build fields throws.
            deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        } catch (Exception ignored) {
        }
        if (deviceModel == null) {
            deviceModel = "";
        }

        // These holders start empty or false. RewardsUiUpdater, RewardedAdLoader,
        // ResetAdViewsRunnable and the claim listener all receive rewardedAdRef, so they share one
        // ad reference.
        final RewardedAd[] rewardedAdRef = new RewardedAd[1];
        final boolean[] isAdLoadedRef = new boolean[]{false};
        final boolean[] isAdFailedRef = new boolean[]{false};
        final CountDownTimer[] timerRef = new CountDownTimer[1];
        // The inner TextView array is null until a helper stores one. BuildNumberGridRunnable and
        // RewardProgressUpdater both receive this holder.
        final TextView[][] numberButtonsRef = new TextView[1][];
        final Runnable[] updateProgressRef = new Runnable[1];
        final Runnable[] loadAdRef = new Runnable[1];
        final Runnable[] loadDataRef = new Runnable[1];
        final Runnable[] updateTimerRef = new Runnable[1];
        final Runnable[] buildGridRef = new Runnable[1];
        // The runnable holders are passed to constructors before they are assigned. Callers must
        // look up the slot at run time, not at construction, to see the final objects.
        final Runnable[] resetAdViewsRef = new Runnable[1];

        try {
            // The bar colours equal the first and last stops of rootBg, so the status and
            // navigation bars blend into the content gradient. Any failure while setting them is
            // ignored and the default colours stay.
            getWindow().setStatusBarColor(0xFF061020);
            getWindow().setNavigationBarColor(0xFF09182B);
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and up, writing 0 clears every system UI flag, including the
                // light-status-bar flag that API added. This keeps light icons over the dark bar.
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception ignored) {
        }

        GradientDrawable rootBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0xFF061020, 0xFF07162A, 0xFF09182B});
        contentLayout.setBackground(rootBg);

        GradientDrawable headerCircle = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0x332A7FFF, 0x221A4FFF, 0x4428A5FF});
        headerCircle.setShape(GradientDrawable.OVAL);
        // The circle's stroke width is computed in dp and truncated to whole pixels, like every
        // stroke below.
        headerCircle.setStroke((int) (2.2f * density), 0xAA2F89FF);
        dividerView.setBackground(headerCircle);
        dividerView.setElevation(18f * density);
        // When they share a parent, the gift icon's higher elevation (24dp against 18dp) draws it
        // above the circle wherever the two overlap.
        giftIcon.setElevation(24f * density);

        GradientDrawable backBg = new GradientDrawable();
        backBg.setShape(GradientDrawable.OVAL);
        backBg.setColor(0x161E3A61);
        backBg.setStroke((int) (1.2f * density), 0x445E7EAA);
        GradientDrawable backMask = new GradientDrawable();
        backMask.setShape(GradientDrawable.OVAL);
        backMask.setColor(-1);
        // In a RippleDrawable only the mask's alpha matters. The opaque white mask (-1, that is
        // 0xFFFFFFFF) clips the ripple to the oval, while backBg supplies the resting look.
        backButton.setBackground(new RippleDrawable(ColorStateList.valueOf(0x5535A7FF), backBg, backMask));
        backButton.setElevation(6f * density);

        GradientDrawable menuBg = new GradientDrawable();
        menuBg.setColor(0x24168CFF);
        // The ripple mask below uses the same 19dp radius, so the ripple stays inside the rounded
        // background.
        menuBg.setCornerRadius(19f * density);
        menuBg.setStroke((int) (1.1f * density), 0x775BC0FF);
        GradientDrawable menuMask = new GradientDrawable();
        menuMask.setColor(-1);
        menuMask.setCornerRadius(19f * density);
        actionText.setBackground(new RippleDrawable(ColorStateList.valueOf(0x5535A7FF), menuBg, menuMask));
        actionText.setElevation(6f * density);

        GradientDrawable timerBg = new GradientDrawable();
        timerBg.setColor(0x19168CFF);
        timerBg.setCornerRadius(18f * density);
        timerBg.setStroke((int) (1f * density), 0x555BC0FF);
        extraLayout.setBackground(timerBg);

        GradientDrawable cardBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0x2A0F3B72, 0x22112643, 0x26182E50});
        cardBg.setCornerRadius(28f * density);
        cardBg.setStroke((int) (1.25f * density), 0x99518FFF);
        bonusLayout.setBackground(cardBg);
        bonusLayout.setElevation(10f * density);

        LinearLayout[] modeLayouts = new LinearLayout[]{tierOneLayout, tierTwoLayout, tierThreeLayout};
        // A new drawable is built for each layout. One Drawable instance holds a single set of
        // bounds and state, so sharing it between views would make them interfere.
        for (int index = 0; index < modeLayouts.length; index++) {
            GradientDrawable modeBg = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0x161D4D80, 0x0F0C1D33});
            modeBg.setCornerRadius(18f * density);
            modeBg.setStroke((int) (0.8f * density), 0x303B6D9E);
            modeLayouts[index].setBackground(modeBg);
        }

        GradientDrawable rewardBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0x241A3155, 0x19112643, 0x20153354});
        rewardBg.setCornerRadius(28f * density);
        rewardBg.setStroke((int) (1.2f * density), 0x80628BC0);
        progressLayout.setBackground(rewardBg);
        progressLayout.setElevation(9f * density);

        // This gradient's ends are the same colour and its middle is lighter, giving the separator
        // a highlighted centre.
        GradientDrawable dot = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFF263957, 0xFF40506C, 0xFF263957});
        dot.setCornerRadius(3f * density);
        separatorView.setBackground(dot);

        GradientDrawable prizeBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0x33235B9F, 0x25102C51, 0x28155A97});
        prizeBg.setCornerRadius(30f * density);
        prizeBg.setStroke((int) (1.4f * density), 0xAA4DA8FF);
        prizeLayout.setBackground(prizeBg);
        prizeLayout.setElevation(12f * density);

        GradientDrawable claimBg = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFF4338F5, 0xFF245CFF, 0xFF1A9EFF, 0xFF4DC4FF});
        claimBg.setCornerRadius(31f * density);
        claimBg.setStroke((int) (1.4f * density), 0xB579D7FF);
        GradientDrawable claimMask = new GradientDrawable();
        claimMask.setColor(-1);
        claimMask.setCornerRadius(31f * density);
        // A white ripple at alpha 0x55 is used here instead of the blue one, so the press shows up
        // over the strong blue gradient.
        claimButton.setBackground(new RippleDrawable(ColorStateList.valueOf(0x55FFFFFF), claimBg, claimMask));
        claimButton.setElevation(14f * density);
        // Removing the StateListAnimator stops the button's default press animation from changing
        // its elevation or translationZ, so the 14dp elevation set above stays fixed.
        claimButton.setStateListAnimator(null);

        GradientDrawable watchBg = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFF245CFF, 0xFF35A7FF});
        watchBg.setCornerRadius(28f * density);
        watchBg.setStroke((int) (1.2f * density), 0x9968C8FF);
        GradientDrawable watchMask = new GradientDrawable();
        watchMask.setColor(-1);
        watchMask.setCornerRadius(28f * density);
        watchButton.setBackground(new RippleDrawable(ColorStateList.valueOf(0x55FFFFFF), watchBg, watchMask));
        watchButton.setElevation(10f * density);

        GradientDrawable footerBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0x231A3155, 0x17112643, 0x22153354});
        footerBg.setCornerRadius(30f * density);
        footerBg.setStroke((int) (1.2f * density), 0x665E8BC0);
        footerLayout.setBackground(footerBg);

        // The same userId string is shown here and handed to CopyClickListener, so the text shown
        // matches the value the listener holds.
        detailText.setText(userId);
        GradientDrawable tipsBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0x201A3155, 0x15112643, 0x1C153354});
        tipsBg.setCornerRadius(24f * density);
        tipsBg.setStroke((int) (1.1f * density), 0x665E8BC0);
        tipsLayout.setBackground(tipsBg);
        tipsLayout.setElevation(6f * density);

        GradientDrawable menuBackgroundOval = new GradientDrawable();
        menuBackgroundOval.setShape(GradientDrawable.OVAL);
        menuBackgroundOval.setColor(0x24168CFF);
        menuBackgroundOval.setStroke((int) (1.1f * density), 0x665BC0FF);
        GradientDrawable menuMaskOval = new GradientDrawable();
        menuMaskOval.setShape(GradientDrawable.OVAL);
        menuMaskOval.setColor(-1);
        menuIcon.setBackground(new RippleDrawable(ColorStateList.valueOf(0x5535A7FF), menuBackgroundOval, menuMaskOval));
        menuIcon.setElevation(5f * density);

        // Only the indeterminate tint is set, which colours the bar's spinning animation.
        loadingBar.setIndeterminateTintList(ColorStateList.valueOf(0xFF35A7FF));

        // RewardsUiUpdater gets the isVip, slot, ad and loaded-flag arrays rather than their
        // current values. When it runs, it therefore reads whatever the other helpers have stored
        // there.
        updateUiRef[0] = new RewardsUiUpdater(
                this,
                isVip,
                contentLayout,
                topBar,
                historyLayout,
                tierOneLayout,
                tierTwoLayout,
                tierThreeLayout,
                infoLayout,
                valueLayout,
                titleText,
                actionText,
                coinsLabel,
                amountLabel,
                countLabel,
                watchButton,
                statusText,
                descriptionText,
                numberSlotsRef,
                finalNumberSlotsRef,
                levelText,
                extraText,
                rankText,
                bestText,
                totalText,
                subtitleLabel,
                pointsText,
                rewardText,
                bonusText,
                valueText,
                labelText,
                rewardPrefs,
                hintText,
                rewardedAdRef,
                claimButton,
                timerText,
                isAdLoadedRef
        );

        // One listener instance serves five views, so any state it keeps is shared across all of
        // them.
        ScaleTouchListener3 scaleTouchListener = new ScaleTouchListener3(this);
        backButton.setOnTouchListener(scaleTouchListener);
        claimButton.setOnTouchListener(scaleTouchListener);
        watchButton.setOnTouchListener(scaleTouchListener);
        menuIcon.setOnTouchListener(scaleTouchListener);
        actionText.setOnTouchListener(scaleTouchListener);

        backButton.setOnClickListener(new FinishOnClickListener2(this));
        // One instance is attached to both menuIcon and detailText, so both taps act on the same
        // userId and isVip holder.
        CopyClickListener copyClickListener = new CopyClickListener(this, userId, isVip);
        menuIcon.setOnClickListener(copyClickListener);
        detailText.setOnClickListener(copyClickListener);

        // ResetAdViewsRunnable is assigned before the timer and progress helpers are built, though
        // they receive its holder either way.
        resetAdViewsRef[0] = new ResetAdViewsRunnable(
                this,
                isDataLoadedRef,
                rewardLayoutOne,
                bannerLayout,
                footerLayout,
                rewardedAdRef,
                isAdLoadedRef,
                isAdFailedRef
        );

        // The grid builder gets the slot-count array and the button holder. The progress updater
        // receives the same button holder, so it can reach whatever grid is stored there.
        buildGridRef[0] = new BuildNumberGridRunnable(
                this,
                listLayout,
                numberSlotsRef,
                density,
                numberButtonsRef
        );

        // updateProgressRef and loadAdRef are still empty at this point; they are filled further
        // down. Nothing runs until the end of applyStyles, so lookups through the holders find
        // them set. Running this runnable before then would find null slots.
        updateTimerRef[0] = new UpdateTimerUiRunnable(
                this,
                rewardPrefs,
                isDataLoadedRef,
                resetAdViewsRef,
                numberSlotsRef,
                finalNumberSlotsRef,
                loadedRewardCooldownMillisRef,
                descriptionText,
                isVip,
                extraText,
                totalText,
                spinner,
                buildGridRef,
                rewardLayoutOne,
                footerLayout,
                bannerLayout,
                updateProgressRef,
                loadAdRef
        );

        // RewardProgressUpdater receives its own holder among its arguments, so it can reach
        // itself through updateProgressRef as well as through loadAdRef.
        updateProgressRef[0] = new RewardProgressUpdater(
                this,
                rewardPrefs,
                isDataLoadedRef,
                resetAdViewsRef,
                progressLayout,
                claimButton,
                timerText,
                prizeLayout,
                timerRef,
                noticeText,
                isVip,
                numberSlotsRef,
                spinner,
                errorText,
                hintText,
                numberButtonsRef,
                density,
                updateProgressRef,
                loadAdRef
        );

        // RewardedAdLoader receives the same isAdLoaded, isAdFailed and rewarded-ad holders as the
        // claim listener, so both work on the same ad state.
        loadAdRef[0] = new RewardedAdLoader(
                this,
                isDataLoadedRef,
                rewardPrefs,
                isAdLoadedRef,
                isAdFailedRef,
                rewardedAdRef,
                claimButton,
                isVip,
                timerText,
                numberSlotsRef
        );

        // The claim listener receives the loadAd and updateProgress holders, both filled above,
        // along with the cooldown and both slot-count arrays.
        RewardButtonClickListener claimClickListener = new RewardButtonClickListener(
                this,
                isDataLoadedRef,
                rewardPrefs,
                isVip,
                rewardedAdRef,
                loadAdRef,
                isAdFailedRef,
                claimButton,
                updateProgressRef,
                numberSlotsRef,
                loadedRewardCooldownMillisRef,
                giftIcon,
                finalNumberSlotsRef
        );
        claimButton.setOnClickListener(claimClickListener);

        // RewardLoader receives the timer and reset holders, both already filled, plus userId and
        // deviceModel as plain strings fixed at this point.
        loadDataRef[0] = new RewardLoader(
                this,
                rewardLayoutOne,
                footerLayout,
                bannerLayout,
                watchButton,
                userId,
                deviceModel,
                userPrefs,
                rewardPrefs,
                isDataLoadedRef,
                numberSlotsRef,
                finalNumberSlotsRef,
                updateTimerRef,
                resetAdViewsRef,
                isVip
        );

        // The toggle listener gets appPrefs, the isVip array and the UI and timer holders, so
        // whatever it stores in isVip is seen by every helper sharing that array.
        actionText.setOnClickListener(new ToggleClickListener(
                this,
                isVip,
                appPrefs,
                updateUiRef,
                updateTimerRef
        ));

        // The watch button runs the loader through loadDataRef, so it uses whatever runnable sits
        // in that slot when it is tapped.
        watchButton.setOnClickListener(new RunOnClickListener(this, loadDataRef));

        // Both calls come after every holder is assigned. The UI updater runs once before the data
        // loader starts, and any helper either one triggers finds its collaborators already set.
        updateUiRef[0].run();
        loadDataRef[0].run();
    }
}

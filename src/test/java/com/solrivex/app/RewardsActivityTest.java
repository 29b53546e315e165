/*
 * Opens RewardsActivity through MainActivity's deep link and expects its create() to fail with a
 * ClassCastException from RewardsUiUpdater, leaving the views and stored user id in place. The
 * tests then join the reward flow by hand: RewardProgressUpdater shows the count and claim button,
 * RewardedAdLoader fills a one-slot RewardedAd array, RewardButtonClickListener shows the ad, and
 * RewardEarnedListener2 counts rewards in prefs and starts the cooldown. One-element boolean, int
 * and long arrays carry the loading, showing, slot and cooldown state between these objects.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// RewardsActivity as MainActivity's deep link opens it. Every prefs key is the hidden string "", so the
// user id, the ad count and the cooldown end all share one entry: onCreate stops when RewardsUiUpdater
// reads the count from the entry that holds the user id. The rules below are joined as applyStyles joins them.
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    private RewardsActivity activity;
    private SharedPreferences prefs;

    @After
    public void stopAds() {
        MobileAds.serveTestAds(false);
    }

    private <T extends View> T v(int id) {
        return activity.findViewById(id);
    }

    // action "" with the link "" is MainActivity's hidden rewards link
    private Throwable openFromDeepLink() {
        // MainActivity handles the deep-link intent by starting RewardsActivity; its next started
        // intent is what builds the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent("").setData(Uri.parse(""))).setup().get();
        Intent rewards = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), rewards.getComponent().getClassName());
        ActivityController<RewardsActivity> controller = Robolectric.buildActivity(RewardsActivity.class, rewards);
        // create() must throw; its cause chain is walked until the ClassCastException, which the
        // caller checks.
        Throwable thrown = assertThrows(RuntimeException.class, controller::create);
        while (!(thrown instanceof ClassCastException)) thrown = thrown.getCause();
        // The controller still holds the partly created activity, so its views and preferences can
        // be read.
        activity = controller.get();
        prefs = activity.getSharedPreferences("", 0);
        return thrown;
    }

    @Test
    public void deepLinkOpensRewardsWithAStoredUserIdThenStopsOnTheSharedKey() {
        Throwable thrown = openFromDeepLink();
        assertTrue(Arrays.stream(thrown.getStackTrace()).anyMatch(f -> f.getClassName().equals(RewardsUiUpdater.class.getName())));
        String userId = prefs.getString("", null);
        // On first open a 12-character, upper-case user id is stored and shown in detailText.
        assertEquals(12, userId.length());
        assertEquals(userId.toUpperCase(), userId);
        assertEquals(userId, ((TextView) v(R.id.detailText)).getText().toString());

        // A second open keeps the stored id instead of making a new one.
        openFromDeepLink();
        assertEquals(userId, prefs.getString("", null));
        assertEquals(userId, ((TextView) v(R.id.detailText)).getText().toString());
    }

    @Test
    public void noFillThenAServedAdWhoseRewardIsCountedAndStartsTheCooldown() {
        openFromDeepLink();
        // Clearing prefs removes the entry create() left behind, so the count starts from zero.
        prefs.edit().clear().commit();
        boolean[] loaded = {true}, rtl = {false}, adLoading = {false}, adShowing = {false};
        int[] slots = {1}, points = {24};
        // 86400000 ms is one day (24 × 60 × 60 × 1000).
        long[] cooldown = {86400000L};
        RewardedAd[] ad = new RewardedAd[1];
        Runnable[] reset = {new ResetAdViewsRunnable(activity, loaded, v(R.id.rewardLayoutOne), v(R.id.bannerLayout),
                v(R.id.footerLayout), ad, adLoading, adShowing)};
        Runnable[] updateProgress = new Runnable[1], loadAd = new Runnable[1];
        Button claim = v(R.id.claimButton);
        TextView helper = v(R.id.timerText);
        // The updater holds its own slot and loadAd, both one-slot arrays, so each slot must be
        // filled before run() is called.
        updateProgress[0] = new RewardProgressUpdater(activity, prefs, loaded, reset, v(R.id.progressLayout), claim, helper,
                v(R.id.prizeLayout), new CountDownTimer[1], v(R.id.noticeText), rtl, slots, v(R.id.rewardsSpinner),
                v(R.id.errorText), v(R.id.hintText), new TextView[1][], 1f, updateProgress, loadAd);
        loadAd[0] = new RewardedAdLoader(activity, loaded, prefs, adLoading, adShowing, ad, claim, rtl, helper, slots);
        claim.setOnClickListener(new RewardButtonClickListener(activity, loaded, prefs, rtl, ad, loadAd, adShowing, claim,
                updateProgress, slots, cooldown, v(R.id.giftIcon), points));

        updateProgress[0].run();
        assertEquals(View.VISIBLE, claim.getVisibility());
        assertEquals(View.GONE, v(R.id.prizeLayout).getVisibility());
        // With no rewards yet and one slot, the claim button shows, the prize stays hidden, and
        // the error text reads the count 0 against 1.
        assertEquals("0" + "" + "1", ((TextView) v(R.id.errorText)).getText().toString());

        loadAd[0].run();
        // Loading disables claim until a callback arrives. With no fill, ad stays null and claim
        // is enabled again.
        assertFalse(claim.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ad[0]);
        assertTrue(claim.isEnabled());
        // The helper's text colour differs between the no-fill and the loaded state, as the two
        // asserted values show.
        assertEquals(-9140834, helper.getCurrentTextColor());

        MobileAds.serveTestAds(true);
        loadAd[0].run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ad[0]);
        // After a served ad, the button text shows 1 against 1 and the helper switches colour.
        assertEquals("1" + "" + "1", claim.getText().toString());
        assertEquals(-6574392, helper.getCurrentTextColor());

        long before = System.currentTimeMillis();
        // The click shows the ad and disables claim. The reward then runs on the next idle and
        // fails as the file's comment below describes.
        claim.performClick();
        assertFalse(claim.isEnabled());
        // shown, then the reward: the count reaches the limit and the cooldown end replaces it under "",
        // so the progress refresh that follows reads the count from a long
        Throwable thrown = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        while (!(thrown instanceof ClassCastException)) thrown = thrown.getCause();
        // The first app frame in the failing stack is RewardProgressUpdater, the refresh that runs
        // after the reward.
        assertEquals(RewardProgressUpdater.class.getName(), Arrays.stream(thrown.getStackTrace())
                .filter(f -> f.getClassName().startsWith("com.solrivex")).findFirst().get().getClassName());
        assertNull(ad[0]);
        long end = prefs.getLong("", 0);
        // The cooldown end is the reward time plus cooldown, so it must lie between before +
        // cooldown and now + cooldown.
        assertTrue(end >= before + cooldown[0] && end <= System.currentTimeMillis() + cooldown[0]);
    }

    @Test
    public void eachAdCountsOnceUpToTheLimitAndTheCooldownBlocksClaims() {
        openFromDeepLink();
        prefs.edit().clear().commit();
        int[] limit = {5}, refreshed = {0}, loads = {0};
        long[] cooldown = {86400000L};
        boolean[] rtl = {false};
        // Stub runnables count refreshes and ad loads, so the test sees what each reward and claim
        // triggers.
        Runnable[] refresh = {() -> refreshed[0]++}, loadAd = {() -> loads[0]++};
        RewardButtonClickListener claim = new RewardButtonClickListener(activity, new boolean[]{true}, prefs, rtl,
                new RewardedAd[1], loadAd, new boolean[1], v(R.id.claimButton), refresh, limit, cooldown, v(R.id.giftIcon), new int[]{24});

        RewardEarnedListener2 first = new RewardEarnedListener2(claim, new boolean[1], prefs, limit, cooldown, v(R.id.giftIcon), rtl, new int[]{24}, refresh);
        first.onUserEarnedReward(null);
        // The second call on the same listener is not counted again, so one ad gives one reward.
        first.onUserEarnedReward(null);
        assertEquals(1, prefs.getInt("", 0));
        for (int ad = 2; ad < 5; ad++) {
            new RewardEarnedListener2(claim, new boolean[1], prefs, limit, cooldown, v(R.id.giftIcon), rtl, new int[]{24}, refresh).onUserEarnedReward(null);
            assertEquals(ad, prefs.getInt("", 0));
        }
        long before = System.currentTimeMillis();
        new RewardEarnedListener2(claim, new boolean[1], prefs, limit, cooldown, v(R.id.giftIcon), rtl, new int[]{24}, refresh).onUserEarnedReward(null);
        // Five refreshes, one per counted reward; the repeated call on the first listener added
        // none.
        assertEquals(5, refreshed[0]);
        // The fifth reward reaches the limit of 5 and stores a cooldown end at least a day ahead.
        assertTrue(prefs.getLong("", 0) >= before + cooldown[0]);

        claim.onClick(v(R.id.claimButton));
        // While the cooldown runs, a claim loads no ad.
        assertEquals(0, loads[0]);
        // Moving the cooldown end 1 ms into the past lets the next claim start exactly one load.
        prefs.edit().putLong("", System.currentTimeMillis() - 1).commit();
        claim.onClick(v(R.id.claimButton));
        assertEquals(1, loads[0]);
    }
}

/*
 * Counts a completed rewarded-ad view once, stores the new use count in SharedPreferences, and
 * then either starts a cooldown or reports progress. Its state comes in as one-element arrays
 * shared with the code that created it, so setting rewardClaimed[0] is seen by every other holder
 * of that array. When the count reaches maxCount[0], it stores a cooldown end time, plays a badge
 * animation and shows a long toast. Below the limit, it saves the count and shows a short toast.
 * When a reward is counted, onFinished[0] runs last.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

// 补充广告观看成功回调
class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    /**
     * host supplies the activity whose application context the toasts use.
     */
    final RewardButtonClickListener host;

    // 非静态内部类：外部变量作为字段传入
    private final boolean[] rewardClaimed;
    private final SharedPreferences prefs;
    private final int[] maxCount;
    private final long[] durationMillis;
    private final ImageView badgeView;
    private final boolean[] isBonus;
    private final int[] bonusAmount;
    private final Runnable[] onFinished;

    RewardEarnedListener2(RewardButtonClickListener fromActivity, boolean[] rewardClaimed, SharedPreferences prefs, int[] maxCount, long[] durationMillis, ImageView badgeView, boolean[] isBonus, int[] bonusAmount, Runnable[] onFinished){
        this.host = fromActivity;
        this.rewardClaimed = rewardClaimed;
        this.prefs = prefs;
        this.maxCount = maxCount;
        this.durationMillis = durationMillis;
        this.badgeView = badgeView;
        this.isBonus = isBonus;
        this.bonusAmount = bonusAmount;
        this.onFinished = onFinished;
    }

    // 观看完成：计数加1，达到maxCount时进入冷却
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // 只允许一次奖励
        if(rewardClaimed[0]) return;
        // The flag is set before any work, so a repeated callback that shares this array returns
        // at the check above without counting twice or running onFinished again.
        rewardClaimed[0] = true;
        // 计数加1，上限maxCount
        int used2 = prefs.getInt(StringDecoder.decode(""), 0);
        // The count is capped at the limit. With maxCount 3, a stored 2 becomes 3 and takes the
        // cooldown branch; a stale stored 5 also becomes 3.
        int newUsed2 = Math.min(used2 + 1, maxCount[0]);
        if(newUsed2 >= maxCount[0]){
            // 达到上限：记录冷却结束时间
            long endAt2 = System.currentTimeMillis() + durationMillis[0];
            // The count pinned at the limit and the end time are written in one edit. For example,
            // durationMillis 3600000 puts the end one hour from now. apply() writes
            // asynchronously.
            prefs.edit().putInt(StringDecoder.decode(""), maxCount[0]).putLong(StringDecoder.decode(""), endAt2).apply();
            // 播放一个小的徽章变化/旋转效果（简单点：放大+旋转）
            badgeView.animate().scaleX(1.14f).scaleY(1.14f).rotationBy(7f).setDuration(220).withEndAction(new BadgeResetAnimator(this, badgeView)).start();
            // The toast text depends on isBonus[0] and includes bonusAmount[0].
            Toast.makeText(host.activity.getApplicationContext(), (isBonus[0] ? StringDecoder.decode("") : StringDecoder.decode("")) + bonusAmount[0] + StringDecoder.decode(isBonus[0] ? "" : ""), Toast.LENGTH_LONG).show();
        }
        else{
            // 没到上限：保存已用次数，提示当前进度
            prefs.edit().putInt(StringDecoder.decode(""), newUsed2).apply();
            // The short toast shows the new count and the limit, for example 2 and 3.
            Toast.makeText(host.activity.getApplicationContext(), (isBonus[0] ? StringDecoder.decode("") : StringDecoder.decode("")) + newUsed2 + StringDecoder.decode("") + maxCount[0], Toast.LENGTH_SHORT).show();
        }
        // 执行完成回调
        onFinished[0].run();
    }
}

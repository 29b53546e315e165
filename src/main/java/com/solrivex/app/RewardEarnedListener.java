/*
 * Logs the reward when a rewarded ad grants one, as a decoded prefix followed by the reward
 * amount, a space and the reward type. It changes no other state.
 */
package com.solrivex.app;

import android.util.Log;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {

    final RewardedLoadCallback owner;

    RewardEarnedListener(RewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode(""))
                .append(rewardItem.getAmount())
                .append(" ")
                .append(rewardItem.getType())
                .toString());
    }
}

/*
 * Loads and shows rewarded and interstitial ads and reports each outcome to a uni-app JS callback
 * as a JSON map with "code" set to "success" or "fail" and, on failure, a "msg". The rewarded path
 * loads, records the show time with AdsUtil, shows the ad and reports success from the reward
 * listener. The interstitial path first asks AdsUtil.showAds() whether an ad may run, then loads
 * and shows it. Ad unit ids come from AdsUtil.showAdId.
 */
package com.weldelin.hui.uni.admobs.ads;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.weldelin.hui.uni.admobs.util.Assets;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class AdsManager {

    public static void showRewardAds(Activity activity, UniJSCallback callback) {
        RewardedAd.load(activity, AdsUtil.showAdId(AdsEnum.VIDEO), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // The show time is stored when the ad finishes loading, before show() is called.
                AdsUtil.updateShowTime(System.currentTimeMillis());
                // Success is sent only when the user earns the reward, so an ad closed early
                // produces no callback here.
                rewardedAd.show(activity, rewardItem -> callback.invoke(new JSONObject().fluentPut("code", "success")));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                fail(callback, error.getMessage());
            }
        });
    }

    public static void showInterstitialAds(Activity activity, UniJSCallback callback) {
        // Points the Assets singleton at this activity's preferences before AdsUtil.showAds()
        // runs; the rewarded path skips this step.
        Assets.getInstance(activity);
        if (!AdsUtil.showAds()) {
            fail(callback, "广告间隔不足2分钟");
            return;
        }
        InterstitialAd.load(activity, AdsUtil.showAdId(AdsEnum.INTERSTITIAL_PAGES), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
                // Success is sent as soon as show() returns, not when the ad is dismissed.
                callback.invoke(new JSONObject().fluentPut("code", "success"));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                fail(callback, error.getMessage());
            }
        });
    }

    /**
     * A load failure passes the SDK's error message through as "msg".
     */
    private static void fail(UniJSCallback callback, String msg) {
        callback.invoke(new JSONObject().fluentPut("code", "fail").fluentPut("msg", msg));
    }
}

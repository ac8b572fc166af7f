/*
 * Picks the ad unit ID for the environment and allows at most one ad per two minutes, keeping the
 * last show time in a static field and in Assets under showAdsTime.
 */
package com.weldelin.hui.uni.admobs.ads;

import com.weldelin.hui.uni.admobs.util.Assets;

public class AdsUtil {

    public static final boolean TEST_ENV = false;

    public static String showAdId(AdsEnum adsEnum) {
        return TEST_ENV ? adsEnum.getTestId() : adsEnum.getAdsId();
    }

    private static Long lastShowTime;

    /**
     * 距离上次展示广告，超过2分钟的话，就返回true；表示可以展示
     */
    public static boolean showAds() {
        if (TEST_ENV) { // 测试环境不控制
            return true;
        }

        if (Assets.getInstance(null).set == null) { // Assets未初始化
            return false;
        }

        if (null == lastShowTime) {
            // With no stored time the default is now plus two minutes, so current minus
            // lastShowTime starts near -120000 ms and the first ad is allowed only after about
            // four minutes.
            lastShowTime = Assets.getInstance(null).getLong("showAdsTime", System.currentTimeMillis() + 2 * 60 * 1000);
        }

        long current = System.currentTimeMillis();
        if (current - lastShowTime > 1000 * 60 * 2) {
            lastShowTime = current;
            Assets.getInstance(null).putAndSaveLong("showAdsTime", lastShowTime);
            return true;
        }

        return false;
    }

    public static void updateShowTime(long current) {
        lastShowTime = current;
    }
}

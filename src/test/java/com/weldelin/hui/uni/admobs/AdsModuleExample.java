package com.weldelin.hui.uni.admobs;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

// The uni-app host: attaches the module as AdsModuleTest does and prints what each call gives back.
public class AdsModuleExample extends AdsModuleTest {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        callEachMethod();
        results.forEach(System.out::println);
    }
}

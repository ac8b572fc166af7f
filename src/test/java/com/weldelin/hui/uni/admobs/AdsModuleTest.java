/*
 * Robolectric tests drive AdsModule against the stubbed ad SDK and uni-app runtime. Each test gets
 * a fresh activity, module and results list. Every callback payload and synchronous return value
 * is appended to results, so assertions index by call order.
 */
package com.weldelin.hui.uni.admobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import com.weldelin.hui.uni.admobs.ads.AdsUtil;
import com.weldelin.hui.uni.admobs.util.Assets;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsModuleTest {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsModule module = new AdsModule();
    List<Object> results = new ArrayList<>();
    UniJSCallback callback = results::add;
    String path;

    {
        // Both host fields return the same activity, so whichever one the module reads gives this
        // activity.
        module.mUniSDKInstance = module.mWXSDKInstance = () -> activity;
    }

    // The page script's calls: what each returns or calls back lands in results.
    void callEachMethod() throws Exception {
        // A real file is needed because Share refuses paths that are not existing regular files.
        File file = File.createTempFile("share", ".png");
        file.deleteOnExit();
        path = file.getPath();
        module.render(new JSONObject().fluentPut("type", "image/png").fluentPut("filePath", path), callback);
        results.add(module.printLog("hi"));
        module.testAsyncFunc(new JSONObject(), callback);
        results.add(module.testSyncFunc());
        module.showAds("reward", callback);
        module.showAds("interstitial", callback);
        module.gotoNativePage("android.app.Activity");
        // Simulates the native page returning with extra respond=ok under the module's request
        // code.
        module.onActivityResult(AdsModule.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("respond", "ok"));
    }

    /**
     * Casts the entry to Map, so using it on a String result such as printLog's throws
     * ClassCastException.
     */
    Object code(int index) {
        return ((Map) results.get(index)).get("code");
    }

    @Test
    public void eachMethodDoesItsJob() throws Exception {
        callEachMethod();
        Map success = Map.of("code", "success");
        // Checks render, printLog, testAsyncFunc, testSyncFunc and the reward ad in that order.
        // render's payload echoes its input keys plus code. The interstitial result at index 5 is
        // not checked.
        assertEquals(List.of(Map.of("code", "success", "type", "image/png", "filePath", path), "日志返回:hi", success, success, success), results.subList(0, 5));
        var started = shadowOf(activity);
        assertEquals(AdsModule.REQUEST_CODE, started.getNextStartedActivityForResult().requestCode);
        // Each call takes one started intent: first the explicit Activity opened by
        // gotoNativePage, then the chooser that wraps the send intent.
        assertEquals(Activity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        Intent send = started.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // filterEquals ignores extras, so the stream URI is checked separately below.
        assertTrue(new Intent(Intent.ACTION_SEND).setType("image/png").filterEquals(send));
        assertEquals("file://" + path, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("原生页面返回----ok", ShadowLog.getLogsForTag("TestModule").get(0).msg);
    }

    @Test
    public void renderFailsWithoutAFile() {
        // With no type given, the missing file alone makes render fail.
        module.render(new JSONObject().fluentPut("filePath", "/no/such/file"), callback);
        assertEquals("fail", code(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void interstitialWaitsTwoMinutes() {
        module.showAds("pages", callback);
        // Backdates the stored show time by three minutes, past the two-minute gap, so the next
        // call is allowed.
        AdsUtil.updateShowTime(System.currentTimeMillis() - 3 * 60 * 1000);
        long before = System.currentTimeMillis();
        module.showAds("pages", callback);
        assertEquals(List.of("fail", "success"), List.of(code(0), code(1)));
        // A null context reuses the preferences bound by the module call. A value at or after
        // `before` shows that the successful call rewrote showAdsTime.
        assertTrue(Assets.getInstance(null).getLong("showAdsTime", 0) >= before);
    }

    @Test
    public void unknownNativePageThrows() {
        // The page is resolved by class name, so an unknown name surfaces as
        // ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, () -> module.gotoNativePage("no.Such"));
    }
}

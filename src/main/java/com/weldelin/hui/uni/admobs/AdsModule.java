/*
 * Lets uni-app JavaScript share a file through the system, log, show reward or interstitial ads
 * through AdsManager, and open a native activity by class name. Methods marked uiThread true run
 * on the main thread and reply through a UniJSCallback, while uiThread false methods return their
 * value directly. gotoNativePage starts an activity with REQUEST_CODE, and onActivityResult picks
 * up that request's reply.
 */
package com.weldelin.hui.uni.admobs;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.weldelin.hui.uni.admobs.ads.AdsManager;
import com.weldelin.hui.uni.admobs.share.Share;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.Map;
import java.util.Objects;

/**
 * 自定义一个Uni插件模块
 */
public class AdsModule extends UniModule {

    private static final String TAG = "AdsModule";

    /**
     * 使用UniModule必须先声明并注解，其中UniJSMethod注解的uiThread字段表示当前方法的执行线程：主线程和子线程
     *
     */
    @UniJSMethod(uiThread = true)
    public void render(JSONObject options, UniJSCallback callback){
        // The options should supply type and filePath, and the host context is cast to Activity,
        // so any other context throws ClassCastException.
        String type = options.getString(TYPE);
        String filePath = options.getString(FILEPATH);
        Share share = new Share.Builder((Activity) mWXSDKInstance.getContext())
                .setType(type)
                .setFilePath(filePath)
                .build();

        // The map from shareBySystem goes back to JS with the request's type and filePath added,
        // so the caller can match a reply to its request.
        Map responseData = share.shareBySystem();
        responseData.put(TYPE, type);
        responseData.put(FILEPATH, filePath);

        // 维持js端的回调通道可用
        callback.invokeAndKeepAlive(responseData);
    }

    @UniJSMethod(uiThread = false)
    public String printLog(String msg) {
        Log.i("ADS", "由JS调用的原生打印日志!" + msg);
        return "日志返回:" + msg;
    }

    /**
     * 在uniModule进行异步返回
     */
    @UniJSMethod(uiThread = true)
    public void testAsyncFunc(JSONObject options, UniJSCallback callback) {
        Log.e(TAG, "testAsyncFunc--" + options);
        // A null callback is tolerated: the call then only logs.
        if (callback != null) {
            JSONObject data = new JSONObject();
            data.put("code", "success");
            callback.invoke(data);
        }
    }

    @UniJSMethod(uiThread = true)
    public void showAds(String type, UniJSCallback callback) {
        Log.i("ADS", "由JS调用的原生展示广告!" + type);

        // Only the exact string "reward" picks a reward ad; any other value, null included, shows
        // an interstitial.
        if (Objects.equals(type, "reward")) {
            AdsManager.showRewardAds((Activity) mUniSDKInstance.getContext(), callback);
        } else {
            AdsManager.showInterstitialAds((Activity) mUniSDKInstance.getContext(), callback);
        }
    }

    // 同步返回参数
    @UniJSMethod(uiThread = false)
    public JSONObject testSyncFunc() {
        JSONObject data = new JSONObject();
        data.put("code", "success");
        return data;
    }


    public static int REQUEST_CODE = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only replies to gotoNativePage's request that carry a respond extra are handled here;
        // every other result goes to the superclass.
        if (requestCode == REQUEST_CODE && data != null && data.hasExtra("respond")) {
            Log.e("TestModule","原生页面返回----"+data.getStringExtra("respond"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @UniJSMethod(uiThread = true)
    public void gotoNativePage(String className) throws ClassNotFoundException {
        if (mUniSDKInstance != null && mUniSDKInstance.getContext() instanceof Activity) {
            Intent intent = new Intent(mUniSDKInstance.getContext(), Class.forName(className));
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private static final String TYPE = "type";
    private static final String FILEPATH = "filePath";

}

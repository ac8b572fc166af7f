package com.weldelin.hui.uni.admobs.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Map;

public class Share {

    private Activity activity;
    private String type;
    private String filePath;

    public Map shareBySystem() {
        JSONObject data = new JSONObject();
        // A null path, a missing path or a directory all return fail without starting any
        // activity.
        if (filePath == null || !new File(filePath).isFile()) {
            return data.fluentPut("code", "fail").fluentPut("msg", "文件不存在");
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        activity.startActivity(Intent.createChooser(intent, null));
        return data.fluentPut("code", "success");
    }

    public static class Builder {
        /**
         * build() hands out this same object every time, so setters called after build() also
         * change shares already built.
         */
        private final Share share = new Share();

        public Builder(Activity activity) {
            share.activity = activity;
        }

        public Builder setType(String type) {
            share.type = type;
            return this;
        }

        public Builder setFilePath(String filePath) {
            share.filePath = filePath;
            return this;
        }

        public Share build() {
            return share;
        }
    }
}

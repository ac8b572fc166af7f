// Stand-in for the uni-app runtime.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
    public UniSDKInstance mWXSDKInstance;

    /**
     * Does nothing in this stub, so a subclass calling super here has no effect.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

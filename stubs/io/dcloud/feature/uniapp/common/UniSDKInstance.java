// Stand-in for the uni-app runtime: the page instance that the host attaches to a module.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public interface UniSDKInstance {
    Context getContext();
}

// Stand-in for the uni-app runtime.
package io.dcloud.feature.uniapp.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface UniJSMethod {
    boolean uiThread();
}

/*
 * Stand-in for the Cocos2d-x engine's activity: it shows the game view and offers the calls the
 * app's activity makes; the engine itself is not run.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

public abstract class Cocos2dxActivity extends Activity {
    private static Activity sContext;

    public static Context getContext() {
        return sContext;
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        // Unlike the engine, the view is set directly, not inside a layout.
        setContentView(onCreateView());
    }

    protected void toBack(boolean isBtnEvent) {
        moveTaskToBack(true);
    }

    public void destory() {
    }

    public void openWebview(final String url) {
        Log.i("Cocos2dxActivity", "openWebview " + url);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = new WebView(Cocos2dxActivity.this);
                webView.loadUrl(url);
                addContentView(webView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }
}

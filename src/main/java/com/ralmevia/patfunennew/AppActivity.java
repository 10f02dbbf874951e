/*
 * Hosts the Cocos2d-x game and links its Lua side to a third-party platform supporter. onCreate
 * builds a ThirdpartyResponseSupporter from the app name, and lifecycle callbacks and activity
 * results then go to ThirdpartySupporter.getSupporter(). Game requests enter
 * handlePlatformRequest, which handles two codes itself and forwards the rest, while responses go
 * to LuaJavaBridge.handlePlatformResponse. toBack and destory both end the process.
 */
package com.ralmevia.patfunennew;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.cocos2dx.lua.LuaJavaBridge;
import com.valroza.support.ThirdpartyResponseSupporter;
import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity implements
		ThirdpartyHandler, ThirdpartyHelper 
{
    
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The one-element array carries the app name as the supporter's init data, and the
        // activity is passed as both handler and helper.
        String[] sdkData = new String[1];
        sdkData[0] = getString(R.string.app_name);
        // The constructed object is not kept; later calls reach the platform code through
        // ThirdpartySupporter.getSupporter().
        new ThirdpartyResponseSupporter(this, this, this, sdkData);
    }
    
    /**
     * Logs a Base64 SHA-1 digest of each signing certificate under the tag KeyHash; a missing
     * package or digest algorithm is logged instead of thrown.
     */
    public void printKeyHash()
    {
        try
        {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures)
            {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e)
        {
            Log.d("KeyHash:", e.toString());
        } catch (NoSuchAlgorithmException e)
        {
            Log.d("KeyHash:", e.toString());
        }
    }
    public Cocos2dxGLSurfaceView onCreateView()
    {
        Cocos2dxGLSurfaceView glSurfaceView = new LuaGLSurfaceView(this);
        // Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
    protected void onResume()
    {
        super.onResume();

		ThirdpartySupporter.getSupporter().resume();
    }
    protected void onPause()
    {
        super.onPause();
        
        ThirdpartySupporter.getSupporter().pause();
    }
    protected void onStop()
    {
        super.onStop();

        ThirdpartySupporter.getSupporter().stop();
    }
    protected void onStart()
    {
        super.onStart();
        ThirdpartySupporter.getSupporter().start();
    }
    @Override
    protected void onDestroy()
    {
        // The supporter is torn down before the base class destroys the activity.
        ThirdpartySupporter.getSupporter().destroy();
        super.onDestroy();
    }
    public void onBackPressed()
    {
        super.onBackPressed();
    } 
    protected void onActivityResult(
            int requestCode, 
            int resultCode, 
            Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        
        ThirdpartySupporter.getSupporter().activityResult(requestCode, resultCode, data);
    }
    protected void toBack(boolean isBtnEvent)
    {
        // Lua gets code 210 with an empty payload before the process is killed, and nothing after
        // the kill runs.
        super.toBack(isBtnEvent);
        LuaJavaBridge.handlePlatformResponse(210, "", 0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    public void destory()
    {
    	// Request code -200 is neither of the two codes handled here, so it goes to the supporter
    	// before the base teardown.
    	handlePlatformRequest(0, -200, "");
    	super.destory();
        try {
            // Waits half a second before restarting the package and exiting the VM with status 0.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        am.restartPackage(getPackageName());
        System.exit(0);
    }
    public void finish()
    {
        super.finish();
        // destory runs after the base finish, so finishing the activity also ends the process.
        destory();
    }
	@Override
	public void sendMessage(int message) {
		
	}
	/**
	 * Code 192 opens a web view with params as its argument and 2603 leaves through toBack(true).
	 * Every other code, including 2602 from showExitDialog, is forwarded unchanged to the
	 * supporter.
	 */
	public void handlePlatformRequest(int code, int requestCode, String params) 
	{
		if(requestCode == 192)
		{
			openWebview(params);
		}
		else if(requestCode == 2603)
		{
			toBack(true);
		}
		else
		{
			ThirdpartySupporter.getSupporter().handlePlatformRequest(code, requestCode, params);
		}
	}

	@Override
	public void handlePlatformResponse(int code, String params, int id) 
	{
		LuaJavaBridge.handlePlatformResponse(code, params, id);
	}
	
	@Override
	public void showExitDialog() 
	{
		handlePlatformRequest(0, 2602, "");
	}
	/**
	 * Passes code, message and id to Lua unchanged, the same as handlePlatformResponse.
	 */
	public void thirdpartyPlatformResponse(int code, String message, int id) 
	{
		LuaJavaBridge.handlePlatformResponse(code, message, id);
	}
	public String getApplicationName() 
	{
		return Cocos2dxHelper.SystemInfoHelper.getApplicationName();
	}
	public String getDisplayMetrics() 
	{
		return Cocos2dxHelper.SystemInfoHelper.getDisplayMetrics();
	}
	public String getIMEI() 
	{
		return Cocos2dxHelper.SystemInfoHelper.getIMEI();
	}
	/**
	 * requestPlatformExtras reads indices 1 and 2 of the version array it gets from the helper, so
	 * this array needs at least three elements.
	 */
	public String[] getVersion() 
	{
		return Cocos2dxHelper.SystemInfoHelper.getVersion();
	}
}

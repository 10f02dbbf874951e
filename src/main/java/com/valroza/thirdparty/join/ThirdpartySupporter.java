package com.valroza.thirdparty.join;

import android.content.Context;
import android.content.Intent;

/**
 * Base of the third-party supporters: the one created last is registered, with its helper, for
 * the activity's callbacks and the response supporter.
 */
public class ThirdpartySupporter 
{
	private static ThirdpartySupporter supporter;
	private static ThirdpartyHelper thirdpartyHelper;
	private Context context;
	private ThirdpartyResponse thirdpartyResponse;

	public static ThirdpartySupporter getSupporter() 
	{
		return supporter;
	}

	public static ThirdpartyHelper getThirdpartyHelper() 
	{
		return thirdpartyHelper;
	}

	public void create(Context context,
			ThirdpartyResponse sThirdpartyResponse,
			ThirdpartyHandler thirdpartyHandler,
			ThirdpartyHelper helper, String[] data) 
	{
		this.context = context;
		thirdpartyResponse = sThirdpartyResponse;
		// Both fields are static, so a later create replaces the supporter and helper for every
		// caller.
		supporter = this;
		thirdpartyHelper = helper;
	}

	public Context getContext() 
	{
		return context;
	}

	/**
	 * These hooks are empty, so a supporter that does not override them ignores lifecycle calls.
	 */
	public void start() {}

	public void resume() {}

	public void pause() {}

	public void stop() {}

	public void destroy() {}

	public void activityResult(int requestCode, int resultCode, Intent data) {}

	public void handlePlatformResponse(int code, String message, int id) 
	{
		// Throws NullPointerException before create has run, since only create sets
		// thirdpartyResponse.
		thirdpartyResponse.handlePlatformResponse(code, message, id);
	}

	/**
	 * A request no supporter handles goes back to the game as a response of the same code.
	 */
	public void handlePlatformRequest(int code, int requestCode, String params) 
	{
		// Params come back unchanged with id 0, e.g. request 999 "abc" answers "999 [abc] 0".
		handlePlatformResponse(requestCode, params, 0);
	}
}

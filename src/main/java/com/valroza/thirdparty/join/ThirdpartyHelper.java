package com.valroza.thirdparty.join;

/**
 * Hands responses on to the game and tells the device details sent with the extras.
 */
public interface ThirdpartyHelper 
{
	void thirdpartyPlatformResponse(int code, String message, int id);

	String getIMEI();

	String[] getVersion();

	String getDisplayMetrics();
}

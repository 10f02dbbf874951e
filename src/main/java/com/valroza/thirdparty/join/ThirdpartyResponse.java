package com.valroza.thirdparty.join;

/**
 * Receives the responses that a supporter sends back to the game.
 */
public interface ThirdpartyResponse 
{
	void handlePlatformResponse(int code, String message, int id);
}

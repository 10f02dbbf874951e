package com.valroza.thirdparty.join;

/**
 * The game's side of the platform: takes its requests and gives it responses.
 */
public interface ThirdpartyHandler 
{
	/**
	 * Tests always pass 0 as code; requestCode selects the action.
	 */
	void handlePlatformRequest(int code, int requestCode, String params);

	void handlePlatformResponse(int code, String params, int id);

	void sendMessage(int message);

	void showExitDialog();
}

/*
 * Adapts the CaldaZa SDK to the game's numeric request protocol. handlePlatformRequest dispatches
 * request codes to login, logout, recharge and role-data calls. The listeners report outcomes
 * through handlePlatformResponse as codes 11, 13, 41 and 42, and a logout reports 21. Setup, login
 * and role config are posted with runOnUiThread, while logout, recharge and activityResult call
 * the SDK on the caller's thread. loginStarted and mUID decide whether a login success is reported
 * at once or later on request 220.
 */
package com.valroza.support.Funtapsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartyResponse;
import com.valroza.thirdparty.join.ThirdpartySupporter;
import com.caldaza.CaldaZaSDK;
import com.caldaza.listeners.OnLoginListener;
import com.caldaza.listeners.OnPayListener;

/**
 * Maps game request codes to CaldaZa SDK calls and reports results back as numeric response codes.
 */
public class ValroZaSupportFuntapSDK extends ThirdpartySupporter {

	final int OPEN_URL = 190;
	int currentMessageCode = -1;
	public String uid = null;
	public String mUserName = null;
	CaldaZaSDK caldaZaSDK;
	public static String orderInfo;
	public static String sResult;
	public boolean initSDK = false;
	/**
	 * cpOrderId, come_gold and Free_gold are set from recharge params, mUID is set by the login
	 * listener, and roleData is set by the role-data requests.
	 */
	public String cpOrderId, gameId, come_gold, Free_gold,mSid,mUID,mRoleName,mRoleId,roleData,twodata;
	/**
	 * Becomes true once the posted login call returns. Until then a login success is only
	 * recorded, not reported.
	 */
	public boolean loginStarted = false;
	public String[] initData;

	public void create(Context context,
			ThirdpartyResponse sThirdpartyResponse,
			ThirdpartyHandler thirdpartyHandler,
			ThirdpartyHelper thirdpartyHelper, String[] data) {
		super.create(context, sThirdpartyResponse, thirdpartyHandler,
				thirdpartyHelper, data);
		// SDK setup is posted to the UI thread, so caldaZaSDK is still null until that runnable
		// runs.
		initPlatformSDK(context,data);
		initData = data;
	}

	@Override
	public void handlePlatformRequest(int code, int requestCode, String params) 
	{
		switch (requestCode) 
		{
			case 10: 
			{
				platformLogin();
				break;
			}
			case 14: 
			{
				platformAccountAgainLogin();
				break;
			}
			case 20: 
			{
				platformAccountLogout();
				break;
			}
			case 30:
			case 170:
			{
				platformAccountManager();
				break;
			}
			case 40: 
			{
				platformRecharge(params);
				break;
			}
			case 60: 
			{
				platformRegister(params);
				break;
			}
			case 220: 
			{
				// Reports code 11 with the stored account id only when no login was started, so a
				// success that arrived earlier is delivered here. mUID is null if none has
				// arrived.
				if(!loginStarted)
				{
					handlePlatformResponse(11, mUID, 0);
				}
				break;
			}
			case 326: {// 应用退出
				platformApplicationExit();
				break;
			}
			case 3000:
			{//funtap登录
				gameUserLogin(params);
				break;
			}
			case 3002:
			{//funtap新建
				gameUserCreate(params);
				break;
			}
			case 3003: {
				gameUserUpdate(params);

				break;
			}
			default:
			{
				super.handlePlatformRequest(code, requestCode, params);
				break;
			}
		}
	}

	private  void gameUserLogin(String data){
		// Splits the pipe-separated role data; the UI-thread runnable uses this request's split and
		// needs at least five fields.
		String[] roleFields=data.split("\\|");
		roleData=data;
		((Activity) getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// fields: 0 role id, 1 role name, 3 area id, 4 area name
				caldaZaSDK.setUserConfig(roleFields[3],roleFields[4],roleFields[0],roleFields[1]);


			}
		});
	}
	private  void gameUserCreate(String data){

		// The runnable splits roleData when it runs, not when it is posted, so a later request may
		// already have replaced the value.
		roleData=data;
		((Activity) getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String[] roleFields=roleData.split("\\|");
			}
		});
	}
	private  void gameUserUpdate(String data){

		roleData=data;
		((Activity) getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String[] roleFields=roleData.split("\\|");

			}
		});
	}
	private void platformAccountManager(){
		
	}
	/**
	 * loginStarted is set only after login() returns, so a success delivered from inside that call
	 * is recorded but not forwarded.
	 */
	public void platformLogin() 
	{
		((Activity) getContext()).runOnUiThread(new Runnable() 
		{
			@Override
			public void run() {
				caldaZaSDK.login();
				loginStarted = true;
			}
		});
	}

	private void platformRecharge(String params)
	{
		// Expects at least 13 pipe-separated fields: 0 order id, 9 amount, 10 and 11 gold values,
		// 12 month multiple. String.split drops trailing empty fields, so a blank last field
		// leaves too few and the indexing throws.
		String[] arrData = params.split("\\|");
		cpOrderId= arrData[0];

		String IDsd = arrData[1];

		come_gold = arrData[10];
		Free_gold = arrData[11];
		int monthMultiple = Integer.valueOf(arrData[12]);
		// A month multiple of 2 or more asks for the monthly payment, and 1, 0 or a negative value
		// uses the default payment. A non-numeric value makes Integer.valueOf throw before any
		// payment starts.
		if(monthMultiple > 1){
			caldaZaSDK.payment("monthly");
		}else{
			caldaZaSDK.payment();
		}

		int amount = Integer.valueOf(arrData[9]);
		switch (amount) {
			default:
				break;
		}

	}


	private void platformAccountLogout()
	{
		// Logs out on the caller's thread, reports code 21 to the game, then starts a fresh login.
		caldaZaSDK.logout();
		handlePlatformResponse(21, "", 0);
		platformLogin();
	}

	private void platformApplicationExit()
	{
	
	}

	private void platformRegister(String params)
	{

	}

	private void platformAccountAgainLogin() 
	{
		platformLogin();
	}

	public void initPlatformSDK(Context context, String[] initData) 
	{
		((Activity) getContext()).runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Both listener fields are initialised when this object is constructed, so they
				// are non-null when this runnable sets them.
				caldaZaSDK = CaldaZaSDK.getInstance();
				caldaZaSDK.init((Activity)getContext(), "YOUR_CALDAZA_APP_KEY");
				caldaZaSDK.setOnLoginListener(mOnLoginListener);
				caldaZaSDK.setOnPayListener(mOnPayListener);
			}
		});
	}

	@Override
	public void activityResult(int requestCode, int resultCode, Intent data)
	{
		super.activityResult(requestCode, resultCode, data);
		caldaZaSDK.onActivityResult(requestCode, resultCode, data);
	}

	OnLoginListener mOnLoginListener = new OnLoginListener() 
	{
		@Override
		public void onLoginSuccessful(String accountID,String token)
		{
			// The account id is kept even when it is not reported, so request 220 can send it
			// later.
			mUID = accountID;
			if(loginStarted)
			{
				handlePlatformResponse(11, mUID, 0);
			}
		}
		@Override
		public void onLoginFailed(Exception arg0) 
		{
			handlePlatformResponse(13, "", 0);
		}
	};

	OnPayListener mOnPayListener = new OnPayListener() 
	{
		@Override
		public void onPaySuccessful(String arg0, String arg1, String arg2,
				String arg3, String arg4, String arg5, String arg6,
				String arg7, String arg8, String arg9, String arg10) 
		{
			// The eleven payment details are not forwarded, and the game only gets code 41 with an
			// empty payload.
			handlePlatformResponse(41, "", 0);	
		}
		@Override
		public void onPayFailed(Exception arg0) 
		{
			handlePlatformResponse(42, "", 0);
		}
	};

}

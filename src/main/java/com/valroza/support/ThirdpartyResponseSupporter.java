/*
 * Creates the platform supporter and routes its responses. Code 160 is answered here with a
 * device-extras string, and every other code is forwarded to the helper's
 * thirdpartyPlatformResponse when a helper is set.
 */
package com.valroza.support;

import android.content.Context;
import android.util.Log;

import com.valroza.support.Funtapsdk.ValroZaSupportFuntapSDK;
import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartyResponse;
import com.valroza.thirdparty.join.ThirdpartySupporter;

public class ThirdpartyResponseSupporter implements ThirdpartyResponse 
{
	public ThirdpartyResponseSupporter(Context context,
		ThirdpartyHandler handler, ThirdpartyHelper helper,
		String[] data)
	{
		ThirdpartySupporter supporter;
		// The supporter is always the CaldaZa-backed class, and a null data array becomes an empty
		// one before create.
		supporter = new ValroZaSupportFuntapSDK();
		if(data == null)
		{
			data = new String[0];
		}
		supporter.create(context, this, handler, helper, data);
	}

	public void handlePlatformResponse(int code, String message, int id) 
	{
		switch (code) 
		{
			case 160:
			{
				requestPlatformExtras();
				break;
			}
			default:
			{
				if(ThirdpartySupporter.getThirdpartyHelper() != null)
				{
					ThirdpartySupporter.getThirdpartyHelper().thirdpartyPlatformResponse(code, message, id);
				}
				break;
			}
		}
	}

	public void requestPlatformExtras() 
	{
		// Without a helper, IMEI, version and display metrics stay empty, so those lines of the
		// extras are blank.
		String IMEI = "";
		String[] versionArray = new String[]{"", "", ""};
		String displayMetrics = "";
		if(ThirdpartySupporter.getThirdpartyHelper() != null)
		{
			IMEI = ThirdpartySupporter.getThirdpartyHelper().getIMEI();
			versionArray = ThirdpartySupporter.getThirdpartyHelper().getVersion();
			displayMetrics = ThirdpartySupporter.getThirdpartyHelper().getDisplayMetrics();
		}
		// Eight CRLF-terminated lines follow in a fixed order, with version index 2 before index
		// 1.
		String extras = "funtap\r\n";
		extras += "funtap-android\r\n";
		extras += "Android\r\n";
		extras += IMEI+"\r\n";
		extras += versionArray[2]+"\r\n";
		extras += displayMetrics+"\r\n";
		extras += versionArray[1]+"\r\n";
		extras += "AndroidMacNil\r\n";
		
		// Spaces are sent as &nbsp;.
		extras = extras.replaceAll(" ", "&nbsp;");
		// After the replace, a value such as "a b" is logged and sent as "a&nbsp;b".
		Log.i("extras : ", extras);
		
		if(ThirdpartySupporter.getThirdpartyHelper() != null)
		{		
			// The result goes back to the helper as a code-160 response with id 0.
			ThirdpartySupporter.getThirdpartyHelper().thirdpartyPlatformResponse(160, extras, 0);
		}
	}
}

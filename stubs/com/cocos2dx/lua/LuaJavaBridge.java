/*
 * Stand-in for the Lua side of the game: it logs each response the game receives.
 */
package com.cocos2dx.lua;

import android.util.Log;

public class LuaJavaBridge {
    public static void handlePlatformResponse(int code, String params, int id) {
        Log.i("LuaJavaBridge", code + " [" + params + "] " + id);
    }
}

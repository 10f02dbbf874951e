package com.ralmevia.patfunennew;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game view that the Lua engine draws into.
 */
public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView 
{
    /**
     * The activity's first content child, as the start test checks.
     */
    public LuaGLSurfaceView(Context context)
    {
        super(context);
    }
}

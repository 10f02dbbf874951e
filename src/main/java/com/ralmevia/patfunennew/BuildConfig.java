package com.ralmevia.patfunennew;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}

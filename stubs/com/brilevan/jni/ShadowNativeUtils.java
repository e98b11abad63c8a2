// Stand-in for the game's native library under Robolectric: logs what the game is told.
package com.brilevan.jni;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeUtils.class)
public class ShadowNativeUtils {
	@Implementation
	protected static void iapResult(boolean success, int prop) {
		Log.i("NativeUtils", "iapResult(" + success + ", " + prop + ")");
	}

	@Implementation
	protected static void giveExitGame(boolean exit) {
		Log.i("NativeUtils", "giveExitGame(" + exit + ")");
	}

	@Implementation
	protected static void giveMusicOn(boolean on) {
		Log.i("NativeUtils", "giveMusicOn(" + on + ")");
	}
}

/*
 * Connects native game code with the Android activity. The static methods pass requests on to the
 * activity set through setActivity, and the native methods send results back.
 */
package com.brilevan.jni;

import com.brilevan.needImpl.Cocos2d_2_2_0_Activity;

public class NativeUtils {
	/**
	 * This stays null until setActivity runs, so every forwarding method needs setActivity to have
	 * been called first.
	 */
	private static Cocos2d_2_2_0_Activity activity = null;

	public static void setActivity(Cocos2d_2_2_0_Activity activity) {
		NativeUtils.activity = activity;
	}

	public static void iapRequest(int prop) {
		activity.iapRequest(prop);
	}

	public static void exitGame() {
		activity.exitGame();
	}

	public static void requestMusic() {
		activity.requestMusic();
	}

	public static void showMoreGame() {
		activity.showMoreGame();
	}

	public static native void iapResult(boolean success, int prop);

	public static native void giveExitGame(boolean exit);

	public static native void giveMusicOn(boolean on);
}

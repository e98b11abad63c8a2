// Stand-in for the Egame analytics SDK: it logs the event.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {
	public static void onResume(Context context) {
		Log.i("EgameAgent", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.i("EgameAgent", "onPause " + context);
	}
}

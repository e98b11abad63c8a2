/*
 * Abstract activity that a game extends. onCreate initialises Payment with the file named by
 * getPaymentFile, then registers with NativeUtils so that native calls reach the abstract methods.
 */
package com.brilevan.needImpl;

import android.os.Bundle;

import com.brilevan.jni.NativeUtils;
import com.brilevan.payment.Payment;

public abstract class Cocos2d_2_2_0_Activity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Payment.init(this, getPaymentFile());
		NativeUtils.setActivity(this);
	}

	public abstract String getPaymentFile();

	public abstract void iapRequest(int prop);

	public abstract void exitGame();

	public abstract void requestMusic();

	public abstract void showMoreGame();
}

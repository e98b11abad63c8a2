/*
 * Glues a telecom payment SDK and an exit/more-games tool into the game's base activity. onCreate
 * initializes EgamePay and CheckTool, and resume and pause are forwarded to EgameAgent. A purchase
 * goes from iapRequest, which looks up the item's bill code through Payment and stores its index,
 * to Pay, whose listener reports the outcome to native code through NativeUtils.iapResult.
 * exitGame and showMoreGame hand off to CheckTool, and the exit choice is reported back to native
 * code.
 */
package com.brilevan.hsod0514;

import android.os.Bundle;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.brilevan.jni.NativeUtils;
import com.brilevan.needImpl.Cocos2d_2_2_0_Activity;
import com.brilevan.payment.Payment;

import java.util.HashMap;
import java.util.Map;

public class Hsod2 extends Cocos2d_2_2_0_Activity{

	
	/**
	 * Shop index of the latest iapRequest; the pay callbacks read this field when they fire, so
	 * they report against whichever request set it last.
	 */
	private int nShopIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EgamePay.init(this);
		CheckTool.init(this);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		EgameAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		EgameAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public String getPaymentFile() {
		return "hsod2_dx.pd";
	}
	
	@Override
	public void iapRequest(int prop) {
		// getShowCircle yields true for an index with no configured item, so the progress circle
		// shows unless the config turns it off.
		if (Payment.getShowCircle(prop)) {
			showCircleProgressDialog();
		}

		// Must be set before Pay so the listener sees this request's index.
		nShopIndex = prop;

		HashMap<String, String> params = new HashMap<String, String>();

		// The SDK receives the item's billing code under "toolsAlias"; getBillCode gives null when
		// prop has no item.
		params.put("toolsAlias", Payment.getBillCode(prop));
		Pay(params);
	}

	private void Pay(HashMap<String, String> params) {
		EgamePay.pay(Hsod2.this, params, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				NativeUtils.iapResult(true, nShopIndex);
				if (Payment.getShowCircle(nShopIndex)) {
					dismissCircleProgressDialog();
				}
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				NativeUtils.iapResult(false, nShopIndex);
				if (Payment.getShowCircle(nShopIndex)) {
					dismissCircleProgressDialog();
				}
				// Besides reporting failure, a long toast shows a fixed message with the SDK error
				// code appended.
				Toast.makeText(context,
						 "SIM卡无效，请使用电信手机卡支付！"+errorInt,
						Toast.LENGTH_LONG).show();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				NativeUtils.iapResult(false, nShopIndex);
				if (Payment.getShowCircle(nShopIndex)) {
					dismissCircleProgressDialog();
				}
			}
		});
	}


	
	@Override
	public void exitGame() {
		// CheckTool decides whether the game closes: exit finishes the activity and reports true,
		// cancel reports false.
		CheckTool.exit(context, new ExitCallBack() {
			public void exit() {
				Hsod2.this.finish();
				NativeUtils.giveExitGame(true);
			}
			public void cancel() {
				NativeUtils.giveExitGame(false);

			}
		});	
	}
	
	@Override
	public void requestMusic() {
		// Always reports music as on.
		NativeUtils.giveMusicOn(true);
	}
	
	@Override
	public void showMoreGame() {
		// CheckTool.more is run on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.more(Hsod2.this.context);
			}
		});
	}
}

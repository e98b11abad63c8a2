/*
 * Static facade over one ChargePackerLoad built by init, so init must run before any lookup. Each
 * getter fetches a BillingItem by index, and missing items fall back to defaults: a null bill
 * code, a fee of 0, and true for the moni, umeng and circle flags. showMoniDialog simulates a
 * purchase with a confirm dialog whose buttons report success or failure to native code.
 */
package com.brilevan.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brilevan.jni.NativeUtils;
import com.brilevan.needImpl.BaseActivity;

public class Payment {
	/**
	 * Shared by every static method; each init call replaces it.
	 */
	private static ChargePackerLoad cpLoad = null;

	public static boolean init(Context context, String name) {
		cpLoad = new ChargePackerLoad();

		return cpLoad.init(context, name);
	}

	public static String getAppID() {
		return cpLoad.getId();
	}

	public static String getAppKey() {
		return cpLoad.getAppKey();
	}

	public static String getBillCode(int index) {
		BillingItem item = cpLoad.getItem(index);

		return (item != null) ? item.getBillingCode() : null;
	}

	public static boolean showMoni(int index) {
		BillingItem item = cpLoad.getItem(index);

		// For example, an index with no item makes showMoni return true.
		return (item != null) ? item.isbMoni() : true;
	}

	public static boolean useUmeng(int index) {
		BillingItem item = cpLoad.getItem(index);

		return (item != null) ? item.isBuseUmeng() : true;
	}

	public static int getFeiYong(int index) {
		final BillingItem item = cpLoad.getItem(index);

		return item != null ? item.getFeiyong() : 0;
	}

	public static boolean getShowCircle(int index) {
		final BillingItem item = cpLoad.getItem(index);

		return item != null ? item.isbShowCircle() : true;
	}

	public static void showMoniDialog(Context context, final int payID) {
		final BillingItem item = cpLoad.getItem(payID);

		// For an unknown payID nothing is shown and no result is reported.
		if (item != null) {
			// The context must be a BaseActivity, or this cast throws ClassCastException.
			final BaseActivity baseActivity = (BaseActivity) context;

			if (item.isbShowCircle()) {
				baseActivity.showCircleProgressDialog();
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(item.getName());
			builder.setMessage(item.getBillTips());
			builder.setPositiveButton("确认",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface,
								int i) {
							NativeUtils.iapResult(true, payID);
							if (item.isbShowCircle()) {
								baseActivity.dismissCircleProgressDialog();
							}
						}
					});

			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface,
								int i) {
							NativeUtils.iapResult(false, payID);
							if (item.isbShowCircle()) {
								baseActivity.dismissCircleProgressDialog();
							}
						}
					});

			AlertDialog dialog = builder.create();
			// With back-press and outside taps disabled, only the two buttons close the dialog, so
			// exactly one iapResult call follows.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
}

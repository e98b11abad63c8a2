/*
 * Robolectric tests that build the Hsod2 activity and drive it through NativeUtils and Payment.
 * They check what reaches the native side by reading the last log line tagged NativeUtils, and
 * they inspect the logs, dialogs and toasts of the billing and exit libraries. Indexes 0 to 2 are
 * items from the payment file, and index 3 exercises the out-of-range defaults.
 */
package com.brilevan.hsod0514;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.brilevan.jni.NativeUtils;
import com.brilevan.payment.Payment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Hsod2Test {
	/**
	 * setup runs onCreate, so each test starts with NativeUtils and Payment already pointing at
	 * this activity.
	 */
	private final Hsod2 activity = Robolectric.buildActivity(Hsod2.class).setup().get();

	/**
	 * Returns the latest native callback message, or null if none has been logged.
	 */
	private static String told() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NativeUtils");
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// AlertDialog delivers button clicks through a main-looper message, so the looper must
		// idle before the callback can be checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launches() {
		assertEquals(Hsod2.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage("com.brilevan.hsod0514").getComponent().getClassName());
		assertEquals("Hsod2", activity.getString(R.string.app_name));
		assertEquals("TOOL1", Payment.getBillCode(0));
		// Resuming the activity reports onResume to EgameAgent before anything else is logged
		// there.
		assertTrue(ShadowLog.getLogsForTag("EgameAgent").get(0).msg.startsWith("onResume"));
	}

	@Test
	public void buyUnpaidShowsToastAndDismissesCircle() {
		NativeUtils.iapRequest(0);
		// Item 0 is billed under TOOL1, the same code that getBillCode(0) returns.
		assertTrue(ShadowLog.getLogsForTag("EgamePay").get(0).msg.contains("toolsAlias=TOOL1"));
		assertEquals("iapResult(false, 0)", told());
		// On failure, the error text is shown with code -1 and the circle shown for item 0 is
		// dismissed.
		assertEquals("SIM卡无效，请使用电信手机卡支付！-1", ShadowToast.getTextOfLatestToast());
		Dialog circle = ShadowDialog.getLatestDialog();
		assertTrue(circle instanceof ProgressDialog);
		assertFalse(circle.isShowing());
	}

	@Test
	public void buyPaid() throws Exception {
		java.lang.reflect.Field paid = EgamePay.class.getDeclaredField("paid");
		paid.setAccessible(true);
		// Setting the private static paid flag makes pay succeed. The finally block clears the
		// flag so it does not carry into later tests.
		paid.set(null, true);
		try {
			NativeUtils.iapRequest(1);
		} finally {
			paid.set(null, false);
		}
		assertEquals("iapResult(true, 1)", told());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void buyWithoutCircle() {
		NativeUtils.iapRequest(2);
		assertEquals("iapResult(false, 2)", told());
		// Item 2 has bShowCircle false, so no dialog is ever shown.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void exitAndCancel() {
		NativeUtils.exitGame();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("giveExitGame(false)", told());
		// Cancel reports false and leaves the activity running, while exit reports true and
		// finishes it.
		assertFalse(activity.isFinishing());

		NativeUtils.exitGame();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("giveExitGame(true)", told());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void music() {
		NativeUtils.requestMusic();
		assertEquals("giveMusicOn(true)", told());
	}

	@Test
	public void moreGames() {
		NativeUtils.showMoreGame();
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paymentLookups() {
		assertEquals("5000514", Payment.getAppID());
		assertEquals("hsod2dxkey", Payment.getAppKey());
		assertEquals(200, Payment.getFeiYong(0));
		assertFalse(Payment.showMoni(0));
		assertFalse(Payment.useUmeng(2));
		assertFalse(Payment.getShowCircle(2));

		// Index 3 is past the three items, so lookups fall back to defaults: a null code, a zero
		// fee, and true for the three flags.
		assertNull(Payment.getBillCode(3));
		assertEquals(0, Payment.getFeiYong(-1));
		assertTrue(Payment.showMoni(3));
		assertTrue(Payment.useUmeng(3));
		assertTrue(Payment.getShowCircle(3));

		assertFalse(Payment.init(activity, "missing.pd"));
	}

	@Test
	public void moniDialogConfirmAndCancel() {
		Payment.showMoniDialog(activity, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("钻石礼包", shadowOf(dialog).getTitle().toString());
		assertEquals("购买钻石礼包，资费4元", shadowOf(dialog).getMessage().toString());
		// Because the dialog cannot be cancelled, only its buttons can answer the purchase.
		assertFalse(shadowOf(dialog).isCancelable());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("iapResult(true, 1)", told());

		Payment.showMoniDialog(activity, 0);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("iapResult(false, 0)", told());
		assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
	}

	@Test
	public void moniDialogMissingIndexShowsNothing() {
		Payment.showMoniDialog(activity, 3);
		assertNull(ShadowDialog.getLatestDialog());
	}
}

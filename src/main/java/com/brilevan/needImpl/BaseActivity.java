/*
 * Base activity that keeps itself as a Context for subclasses and owns one progress dialog, which
 * subclasses can show and dismiss.
 */
package com.brilevan.needImpl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

public class BaseActivity extends Activity {
	protected Context context;
	private ProgressDialog circleProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// The dialog is created only here, so show and dismiss can be used only after onCreate has
		// run.
		circleProgressDialog = new ProgressDialog(this);
	}

	public void showCircleProgressDialog() {
		circleProgressDialog.show();
	}

	public void dismissCircleProgressDialog() {
		circleProgressDialog.dismiss();
	}
}

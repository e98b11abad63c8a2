/*
 * Holds one billing entry read from a JSON object. The constructor copies seven fields, and the
 * getters return them unchanged.
 */
package com.brilevan.payment;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingItem {
	private String name;
	private String billTips;
	private String billingCode;
	private int feiyong;
	private boolean bMoni;
	private boolean buseUmeng;
	private boolean bShowCircle;

	/**
	 * Every key is required, because a missing key throws JSONException. ChargePackerLoad.init
	 * catches that exception and returns false.
	 */
	public BillingItem(JSONObject json) throws JSONException {
		name = json.getString("name");
		billTips = json.getString("billTips");
		billingCode = json.getString("billingCode");
		feiyong = json.getInt("feiyong");
		bMoni = json.getBoolean("bMoni");
		buseUmeng = json.getBoolean("buseUmeng");
		bShowCircle = json.getBoolean("bShowCircle");
	}

	public String getName() {
		return name;
	}

	public String getBillTips() {
		return billTips;
	}

	public String getBillingCode() {
		return billingCode;
	}

	public int getFeiyong() {
		return feiyong;
	}

	public boolean isbMoni() {
		return bMoni;
	}

	public boolean isBuseUmeng() {
		return buseUmeng;
	}

	public boolean isbShowCircle() {
		return bShowCircle;
	}
}

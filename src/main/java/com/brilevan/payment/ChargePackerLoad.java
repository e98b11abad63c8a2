/*
 * Reads a JSON asset holding an id, an app key and an array of billing items, then returns the
 * items by index. Until init succeeds, the getters return null.
 */
package com.brilevan.payment;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class ChargePackerLoad {
	private String id = null;
	private String appKey = null;
	private List<BillingItem> items = new ArrayList<BillingItem>();

	public boolean init(Context context, String name) {
		try {
			Scanner scanner = new Scanner(context.getAssets().open(name), "UTF-8");
			// With the \\A delimiter (start of input), next() returns the whole stream as one
			// token. An empty asset throws here, and init then returns false.
			JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
			scanner.close();

			id = json.getString("id");
			appKey = json.getString("appKey");
			JSONArray array = json.getJSONArray("items");
			for (int i = 0; i < array.length(); i++) {
				items.add(new BillingItem(array.getJSONObject(i)));
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public String getId() {
		return id;
	}

	public String getAppKey() {
		return appKey;
	}

	public BillingItem getItem(int index) {
		// An out-of-range index, such as -1 or size, returns null instead of throwing.
		return (index >= 0 && index < items.size()) ? items.get(index) : null;
	}
}

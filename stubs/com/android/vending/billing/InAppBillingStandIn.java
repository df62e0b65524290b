package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Play Store's billing service (not served): it answers as the store answers a
 * user who bought nothing, and it cannot sell. getPurchases gives RESPONSE_CODE 0 with the
 * purchases recorded so far (none unless a test records one); getBuyIntent gives
 * BILLING_UNAVAILABLE and no BUY_INTENT.
 */
public final class InAppBillingStandIn extends IInAppBillingService.Stub {
    private static final int RESULT_OK = 0;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;

    private final ArrayList<String> purchaseData = new ArrayList<String>();

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_OK);
        // Only the data list is filled. The store's reply also carries INAPP_PURCHASE_ITEM_LIST
        // and INAPP_DATA_SIGNATURE_LIST, and here type and continuationToken are ignored.
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(purchaseData));
        return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return result;
    }

    /**
     * For tests only: records that the user owns productId, as a finished purchase would.
     */
    public void recordPurchase(String productId) throws JSONException {
        purchaseData.add(new JSONObject().put("productId", productId).toString());
    }
}

package com.android.vending.billing;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Play Store's billing service, which can't be had here: the host (the start command and the
 * tests) offers it where the Play Billing library looks for the store, so the library connects. The store is not
 * rebuilt: it describes the products of its catalogue (catalogue.json beside this file: the app's product ids with
 * sample prices) as the store describes a published app's, sells nothing (each buy request is refused) and reports
 * nothing bought, so every purchase answers unpaid.
 */
public class StoreBillingService extends Binder {
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final ComponentName COMPONENT =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /** The products the store describes, relative to the project folder (the working directory of a run). */
    private static final File CATALOGUE = new File("stubs/com/android/vending/billing/catalogue.json");

    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_SKU_DETAILS = 2;
    private static final int GET_BUY_INTENT = 3;
    private static final int CONSUME_PURCHASE = 5;
    private static final int GET_BUY_INTENT_TO_REPLACE = 7;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    private static final int RESULT_OK = 0;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (reply == null) return true; // calls answered through a callback: this store has nothing to tell them
        reply.writeNoException();
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
            case CONSUME_PURCHASE:
                reply.writeInt(RESULT_OK);
                return true;
            case GET_SKU_DETAILS:
            case GET_SKU_DETAILS_EXTRA_PARAMS: // (API version, package, product type, {ITEM_ID_LIST}[, extra params])
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String type = data.readString();
                Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                Bundle details = new Bundle();
                details.putInt("RESPONSE_CODE", RESULT_OK);
                details.putStringArrayList("DETAILS_LIST", details(type, request.getStringArrayList("ITEM_ID_LIST")));
                reply.writeInt(1);
                details.writeToParcel(reply, 0);
                return true;
            case GET_BUY_INTENT:
            case GET_BUY_INTENT_TO_REPLACE:
            case GET_BUY_INTENT_EXTRA_PARAMS:
                return writeBundle(reply, RESULT_BILLING_UNAVAILABLE);
            default: // the purchases the store knows of
                return writeBundle(reply, RESULT_OK);
        }
    }

    /** The user's purchases, each as the store's purchase JSON: here nothing was ever bought. */
    protected List<String> ownedPurchases() {
        return Collections.emptyList();
    }

    /** The store's details JSON of each requested product of this type that the catalogue holds, in the request's order. */
    private static ArrayList<String> details(String type, List<String> ids) {
        ArrayList<String> details = new ArrayList<>();
        try {
            JSONArray catalogue = new JSONArray(new String(Files.readAllBytes(CATALOGUE.toPath()), StandardCharsets.UTF_8));
            for (String id : ids == null ? Collections.<String>emptyList() : ids) {
                for (int i = 0; i < catalogue.length(); i++) {
                    JSONObject product = catalogue.getJSONObject(i);
                    if (!product.getString("productId").equals(id) || !product.getString("type").equals(type)) continue;
                    NumberFormat price = NumberFormat.getCurrencyInstance(Locale.US);
                    price.setCurrency(Currency.getInstance(product.getString("price_currency_code")));
                    product.put("price", price.format(product.getLong("price_amount_micros") / 1_000_000.0));
                    details.add(product.toString());
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("store catalogue " + CATALOGUE, e);
        }
        return details;
    }

    private boolean writeBundle(Parcel reply, int responseCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        ArrayList<String> products = new ArrayList<>(), purchases = new ArrayList<>(), signatures = new ArrayList<>();
        for (String purchase : ownedPurchases()) {
            try {
                products.add(new JSONObject(purchase).getString("productId"));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            purchases.add(purchase);
            signatures.add("");
        }
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", products);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
        return true;
    }
}

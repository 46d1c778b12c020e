// Stand-in for the store billing library's proxy activity. There is no store here, so no buy
// intent is ever handed out; given one, it launches it and broadcasts the result back locally.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ProxyBillingActivity extends Activity {

    private static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            sendResult(6, null);
            return;
        }
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            d.a.a.b.a.c("ProxyBillingActivity", "Cannot start the buy intent: " + e);
            sendResult(6, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            sendResult(resultCode == RESULT_OK ? 0 : 1, data);
        }
    }

    // Sends the result's extras back; fallbackCode stands in when they carry no RESPONSE_CODE.
    private void sendResult(int fallbackCode, Intent data) {
        Intent result = new Intent("proxy_activity_response_intent_action");
        if (data != null && data.getExtras() != null) {
            result.putExtras(data.getExtras());
        }
        if (!result.hasExtra("RESPONSE_CODE")) {
            result.putExtra("RESPONSE_CODE", fallbackCode);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        finish();
    }
}

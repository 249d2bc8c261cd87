// Stand-in for the Paytm All-in-One SDK's TransactionManager (com.paytm.appinvokesdk), a billing service
// that needs Paytm's servers: no payment can be made here, so a transaction answers unpaid
// (STATUS TXN_FAILURE). Only a test's own call to answerPaidForTest(true) makes it answer paid.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {

    private static volatile boolean answerPaid;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** For tests only: whether the next transactions answer paid. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        // Ignored here, unlike the SDK, which opens the Paytm app when enabled.
        appInvokeEnabled = enabled;
    }

    /** Answers on the main thread, as after the payment page closes. */
    public void startTransaction(Activity activity, int requestCode) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("MID", order.mid);
        response.putString("TXNAMOUNT", order.amount);
        if (answerPaid) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("RESPMSG", "Txn Success");
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "No payment was made (stand-in)");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}

// Stand-in for the Paytm All-in-One SDK's PaytmPaymentTransactionCallback (com.paytm.appinvokesdk):
// the answers of a transaction, with the members that the app implements.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onBackPressedCancelTransaction();

    void clientAuthenticationFailed(String inErrorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void networkNotAvailable();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);

    void onTransactionResponse(Bundle inResponse);
}

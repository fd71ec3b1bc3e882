// Stand-in for Google User Messaging Platform (com.google.android.ump), not the real library: UMP is not served
// here and consent is a service that is not rebuilt. Answers without network: consent is not required.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}

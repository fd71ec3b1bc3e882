// Stand-in for Google User Messaging Platform (com.google.android.ump), not the real library: UMP is not served
// here and consent is a service that is not rebuilt. Answers without network: consent is not required.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}

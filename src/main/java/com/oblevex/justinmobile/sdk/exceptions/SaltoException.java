package com.oblevex.justinmobile.sdk.exceptions;

/**
 * A failure of the SDK, identified by one of the codes in {@link SaltoErrorCodes}.
 */
public class SaltoException extends Exception {

    private final int errorCode;

    public SaltoException(int errorCode) {
        super(SaltoErrorMessages.MapSaltoException(errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "SaltoException(" + errorCode + "): " + getMessage();
    }
}

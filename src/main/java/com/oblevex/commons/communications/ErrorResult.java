/*
 * Records whether a validation failed and its message. The no-argument constructor means success,
 * and the message constructor marks an error.
 */
package com.oblevex.commons.communications;

public class ErrorResult {

    private boolean errorAssigned;
    private String erroMessage;
    
    public boolean isErrorAssigned() {
        return errorAssigned;
    }

    public void setErrorAssigned(boolean errorAssigned) {
        this.errorAssigned = errorAssigned;
    }

    public String getErroMessage() {
        return erroMessage;
    }

    public void setErroMessage(String errorMessage) {
        this.erroMessage = errorMessage;
    }
  
    public ErrorResult() {
        errorAssigned = false;
    }
    
    public ErrorResult(String sErrorMessage) {
        erroMessage = sErrorMessage;
        errorAssigned = true;
    }
}

/*
 * Every answer class extends this, so each parsed body carries these error and message fields
 * beside its own data. Setters allow code to build or fill an answer itself.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of the server's answers: an error code (0 when the call succeeded), an error text
 * (also per language) and a translated message. A 4xx body is parsed as this class
 * (BaseResponseThrowable).
 */
public class BaseResponse {
    /**
     * A primitive int, so a body without "error_code" leaves it at 0, the success value.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * These hold per-language copies of errorMessage; which one is shown is decided by the caller.
     */
    @SerializedName("error_message_en")
    private String errorMessageEn;
    @SerializedName("error_message_pl")
    private String errorMessagePl;
    @SerializedName("error_message_de")
    private String errorMessageDe;
    /**
     * Unlike the error texts, this message comes as one MultiLang object rather than separate
     * per-language fields.
     */
    @SerializedName("response_message")
    private MultiLang responseMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessageEn() {
        return errorMessageEn;
    }

    public void setErrorMessageEn(String errorMessageEn) {
        this.errorMessageEn = errorMessageEn;
    }

    public String getErrorMessagePl() {
        return errorMessagePl;
    }

    public void setErrorMessagePl(String errorMessagePl) {
        this.errorMessagePl = errorMessagePl;
    }

    public String getErrorMessageDe() {
        return errorMessageDe;
    }

    public void setErrorMessageDe(String errorMessageDe) {
        this.errorMessageDe = errorMessageDe;
    }

    public MultiLang getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(MultiLang responseMessage) {
        this.responseMessage = responseMessage;
    }
}

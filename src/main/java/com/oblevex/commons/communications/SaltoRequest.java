/*
 * A command held as a hex string, with an attempt number, a timeout and the ExpectedResult its
 * reply must match. validate checks a reply frame's hex against that pattern.
 */
package com.oblevex.commons.communications;

import com.oblevex.commons.util.HexUtils;

public class SaltoRequest {

    private String payLoad;
    
    private int attemptNum;
    
    /**
     * -1 until setTimeout is called.
     */
    private int timeout = -1;
    
    protected ExpectedResult expectedResult = new ExpectedResult();
    
    
    public ExpectedResult getExpectedResult() {
        return expectedResult;
    }


    public void setExpectedResult(ExpectedResult expectedResult) {
        this.expectedResult = expectedResult;
    }

    public String getPayLoad() {
        return payLoad;
    }
    
    public byte[] getPayLoadAsBytes() {
        return HexUtils.hexToByteArray(payLoad);
    }


    public boolean validate(IFrame value)
    {   
        if (expectedResult != null){
            // The cast requires the frame to extend Frame; any other IFrame throws
            // ClassCastException.
            return expectedResult.IsMatch(((Frame)value).getPayLoadAsHex());
        }
        
        // A null expected result throws here rather than returning false.
        throw new UnsupportedOperationException("validate");
    }
    
    public void setPayLoad(String payLoad) {
        this.payLoad = payLoad;
    }

    public int getAttemptNum() {
        return attemptNum;
    }

    public void setAttemptNum(int attemptNum) {
        this.attemptNum = attemptNum;
    }
    
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

}

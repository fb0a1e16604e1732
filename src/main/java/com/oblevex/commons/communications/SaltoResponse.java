/*
 * Wraps a received frame and checks it against an ExpectedResult supplied after construction,
 * reporting the outcome as an ErrorResult instead of a boolean.
 */
package com.oblevex.commons.communications;

import com.oblevex.commons.util.ByteUtils;

public class SaltoResponse{ 
    
    protected IFrame frame;  
    protected ExpectedResult expectedResult;    

    
    public void setExpectedResult(ExpectedResult expectedResult) {
        this.expectedResult = expectedResult;
    }
    
    public IFrame getFrame() {
        return frame;
    }
    
    public String getFrameAsHex() {
        
        return ByteUtils.byteArrayToHex(frame.getFrameData());
        
    }
    
    public SaltoResponse(IFrame frame){
        this.frame = frame;
    }




    public ErrorResult validate()
    {
        ErrorResult errorResult = new ErrorResult();
        // Without an earlier setExpectedResult call, validate throws instead of reporting.
        if (expectedResult != null){
            // The frame must extend Frame for this cast to succeed.
            if (expectedResult.IsMatch(((Frame)frame).getPayLoadAsHex())) {
                errorResult.setErrorAssigned(false);
                
            }
            else {
                errorResult.setErrorAssigned(true);
                // A mismatch sets a fixed message with the error flag set.
                errorResult.setErroMessage("Error de validación del mensaje");
            }
            
            return errorResult;
            
        }
        
        throw new UnsupportedOperationException("validate");
    }
 
}

/*
 * Describes an allowed length from min to max, where a max of -1 means no upper bound. The range
 * counts as absolute only when both ends are equal and max is not -1.
 */
package com.oblevex.commons.communications;

public class ExpectedLength {
    
    private int   minLength;
    private int   maxLength;
    private boolean isAbsolute;

    
    public int getMinLength() {
        return minLength;
    }


    public int getMaxLength() {
        return maxLength;
    }


    public boolean isAbsolute() {
        return isAbsolute;
    }
    
    public int getAbsoluteLength() {
        // Gives -1 for a range, so check isAbsolute before using the value.
        return (isAbsolute) ? maxLength: -1;
    }
    
    /**
     * Leaves min and max at zero and isAbsolute false, so it reads as the range 0 to 0.
     */
    public ExpectedLength() { }
    
    public ExpectedLength(int absoluteLength) {
        Initialize(absoluteLength,absoluteLength);
    }
    
    public ExpectedLength(int minLength, int maxLength) {
        Initialize(minLength,maxLength);
    }
    
    private void Initialize(int minLength, int maxLength) {
        isAbsolute = ((maxLength != -1) && (minLength == maxLength)) ? true : false;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }
}

/*
 * Turns a text prefix plus a length rule into one regex alternative: the text, then a
 * hex-character class with a quantifier from ExpectedLength shifted by adjustSize. ExpectedResult
 * joins these pieces, and when the adjusted exact length is zero or less the hex part is left out
 * entirely.
 */
package com.oblevex.commons.communications;

public class ExpectedLine {
    
    private String text;
    private ExpectedLength expectedLength;
    private int adjustSize = 0;
    /**
     * One hex character, so quantifiers count hex digits, which is two per byte.
     */
    private static String allowedBytes = "[0-9A-Fa-f]";
    
    public ExpectedLine() { }
    
    public ExpectedLine(String text) {
        this.text = text;
        // Absolute length zero, so toString yields only the text unless adjustSize later makes the
        // length positive.
        expectedLength = new ExpectedLength(0);
    }

    // An absoluteLength of -1 means the min/max range is used instead
    public ExpectedLine(String text, int minLenght, int maxLength, int absoluteLength, int adjustSize) {
        this.text = text;
        this.adjustSize = adjustSize;
        if (absoluteLength != -1) {
            expectedLength = new ExpectedLength(absoluteLength);
        } else {
            expectedLength = new ExpectedLength(minLenght, maxLength);
        }
    }

    public int getAdjustSize() {
        return adjustSize;
    }

    public void setAdjustSize(int adjustSize) {
        this.adjustSize = adjustSize;
    }

    public ExpectedLength getExpectedLength() {
        return expectedLength;
    }

    protected String getText() {
        return text;
    }

    protected void setText(String text) {
        this.text = text;
    }
    
    public ExpectedLine(String text, int absoluteLength) {
        this(text);
        // this(text) first installs a zero-length rule, which this line then replaces.
        expectedLength = new ExpectedLength(absoluteLength);
    }

    
    public ExpectedLine(String text, int minLenght, int maxLength) {
        this(text);
        expectedLength = new ExpectedLength(minLenght,maxLength);
    }

        
    public ExpectedLine(String text, ExpectedLength expectedLength) {
        this(text);
        this.expectedLength = expectedLength;
    }
    
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        String lengthString = GetLengthString();
        // Null means no hex part; otherwise the class and its quantifier follow the text.
        if (lengthString != null){
            sb.append(allowedBytes);
            sb.append(lengthString);
        }
        
        return sb.toString();
        
    }
    
    private  String GetLengthString() {
        
        StringBuilder sb = new StringBuilder("");
        
        int minLenght =  expectedLength.getMinLength();
        int maxLenght =  expectedLength.getMaxLength();
        
        if (expectedLength.isAbsolute())
        {
            // Example: absolute 8 with adjustSize 4 gives "{12}"; with adjustSize -8 the length is
            // 0, so null is returned.
            int length = expectedLength.getAbsoluteLength();
            length+= adjustSize;
            if (length<=0) return null;
            sb.append("{");
            sb.append(length);
            sb.append("}");
        }
        else
        {
            // Example: min 2, max 6, adjustSize 2 gives "{4,8}"; with max -1 the result is "{4,}",
            // which is open-ended.
            if ((maxLenght != -1) && (minLenght+adjustSize)==(maxLenght+adjustSize))
            {
                if ((minLenght+adjustSize)>0){
                    sb.append("{");
                    sb.append(minLenght+adjustSize);
                    sb.append("}");
                    return sb.toString(); 
                }
                else
                {
                    return sb.toString();             
                }
            } 
            
            // A negative adjusted minimum is raised to zero.
            if ((minLenght+adjustSize)<0)
            {
                // Example: min 2, max 10, adjustSize -5 gives "{0,5}".
                minLenght = -adjustSize;
            }
            
            sb.append("{");
            sb.append(minLenght+adjustSize);
            sb.append(",");
            if (maxLenght != -1)
                sb.append(maxLenght+adjustSize);
            sb.append("}");
        }
        
        return sb.toString(); 
    }
}

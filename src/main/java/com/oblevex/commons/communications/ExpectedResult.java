/*
 * Builds one anchored regex from its expected lines and an optional error line, joined as
 * alternatives inside "^(" and ")$", and tests a hex response against it. Lines keep the order
 * they were added in. adjustToSize shifts only the expected lines' lengths, and the error line is
 * left unchanged.
 */
package com.oblevex.commons.communications;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses regular expressions to define the expected result of a call to a method
 *
 */
public class ExpectedResult {

    private List<ExpectedLine> expectedLines = new ArrayList<ExpectedLine>();
    private ExpectedLine errorLine;
    
    public ExpectedLine getErrorLine() {
        return errorLine;
    }

    public List<ExpectedLine> getExpectedLines() {
        return expectedLines;
    }
    
    
    
    public void addLine(String text) {
        expectedLines.add(new ExpectedLine(text));
    }
    
    public void addLine(String text,int minLenght,int maxLength) {
        expectedLines.add(new ExpectedLine(text,minLenght,maxLength));
    }
    
    public void addLine(String text,int absoluteLength) {
        expectedLines.add(new ExpectedLine(text,absoluteLength));
    }
        
    public void addLine(ExpectedLine expectedLine) {
        expectedLines.add(expectedLine);
    }
    
    public void addErrorLine(ExpectedLine expectedErrorLine) {
        errorLine = expectedErrorLine;
    }    
    
    public String getExpectedResult() {
        
        StringBuilder sb = new StringBuilder("");
        
        if (expectedLines == null && errorLine == null) { return sb.toString(); }
        
        // With no lines and no error line the pattern is "^()$", which matches only an empty
        // response.
        sb.append("^(");
        
        for(int i = 0; i < expectedLines.size(); i++)
        {
            ExpectedLine expectedLine = expectedLines.get(i);
            sb.append(expectedLine.toString());
            // A bar follows every line except the last, and follows the last one only when an
            // error line comes next. For example, lines A and B with error E give "^(A|B|E)$".
            if (i != expectedLines.size()-1) {sb.append("|");}
            else if (i == expectedLines.size()-1 && errorLine != null){
                sb.append("|");
            }               
        }
        
        if (errorLine != null)
        {
            sb.append(errorLine.toString());            
        }
        sb.append(")$");        
        
        return sb.toString();
    }
    
    public boolean IsMatch(String response, String patron)
    {
        Pattern patternValidator = Pattern.compile(patron);
        Matcher mtcValidator = patternValidator.matcher(response);
        // find on the anchored pattern from getExpectedResult requires the whole response to
        // match; an unanchored pattern from a caller matches any substring. The pattern is
        // compiled again on each call.
        return mtcValidator.find();        
    }
    
    public boolean IsMatch(String response)
    {        
        return IsMatch(response, getExpectedResult()); 
        
    }
    
    /**
     * Replaces each line's previous adjustment rather than adding to it, and the error line is not
     * touched.
     */
    public void adjustToSize(int size)
    {
        for (ExpectedLine expectedLine : expectedLines) {
            
            expectedLine.setAdjustSize(size);
        }
    }
    
      
    
  
}

/*
 * Base for frames carrying a byte payload: it holds the array, reports its length, renders it as
 * hex and grows it by appending bytes in a chosen order.
 */
package com.oblevex.commons.communications;

import com.oblevex.commons.util.ByteUtils;

import java.nio.ByteOrder;

import org.apache.commons.lang3.ArrayUtils;

public abstract class Frame implements IFrame{  
    
    protected byte[] payLoad;

    /**
     * payLoad stays null, so length and hex calls need an append first.
     */
    public Frame(){    };
    
    public Frame(byte[] value) {
        
        payLoad = value;
    }
    
    @Override
    public int getFrameDataLength(){        
        return payLoad.length;
    }
    
    public byte[] getFrameDataLengthAsBytes(){
        return ByteUtils.getFrameDataLengthAsBytes(payLoad.length);
    }
    
    @Override
    public byte[] getFrameData(){        
        // Returns the internal array itself, so changes by the caller alter the frame.
        return payLoad;        
    }
    
    public String getPayLoadAsHex() {
        
        return ByteUtils.byteArrayToHex(payLoad);
        
    }
    
    public void append(byte b)
    {
        // ArrayUtils.add returns a new, longer array that replaces the old one.
        payLoad = ArrayUtils.add(payLoad,b);;
    }
    
    public void append(byte[] value)
    {
        append(value, ByteOrder.nativeOrder());
    }
    
    public void append(byte[] value, ByteOrder order)
    {
        if ((ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN && order == ByteOrder.BIG_ENDIAN) ||
                (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN && order == ByteOrder.LITTLE_ENDIAN))
        {
            // The caller's array is reversed in place. For example, asking for big-endian on a
            // little-endian device appends {1,2} as {2,1}.
            ArrayUtils.reverse(value);
        }
        
        if (payLoad == null) {
            // The first append adopts the given array itself rather than a copy.
            payLoad = value;
            return;
        }
        
        
        payLoad = ArrayUtils.addAll(payLoad, value);
    }

}

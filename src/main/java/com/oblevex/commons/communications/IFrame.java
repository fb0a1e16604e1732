/*
 * Read access to a frame's raw bytes and their count.
 */
package com.oblevex.commons.communications;

public interface IFrame {

    public byte[] getFrameData();

    public int getFrameDataLength();
}

/*
 * An NFC tag connection that exchanges raw byte commands, with a size limit and a timeout.
 */
package com.oblevex.commons.communications;

import android.nfc.tech.TagTechnology;

public interface ITagReader extends TagTechnology {

    public byte[] transceive(byte[] bytes);

    public int getMaxTransceiveLength();

    void setTimeout(int timeout);

    int getTimeout();
}

/*
 * A concrete Frame whose payload is one byte, a byte array, a byte placed before an array, or a
 * hex string decoded to bytes.
 */
package com.oblevex.commons.communications;

import com.oblevex.commons.util.ByteUtils;
import com.oblevex.commons.util.HexUtils;

public class ByteArrayFrame extends Frame {

    public ByteArrayFrame() {
        super();
    }

    public ByteArrayFrame(byte b) {
        super(new byte[]{b});
    }

    public ByteArrayFrame(byte[] payload) {
        super(payload);
    }

    public ByteArrayFrame(byte b, byte[] payload) {
        super(ByteUtils.concat(b, payload));
    }

    public ByteArrayFrame(byte[] payload, byte b) {
        // Argument order does not change the result: the single byte always comes first.
        this(b, payload);
    }

    public ByteArrayFrame(String payload) {
        this(HexUtils.hexToByteArray(payload));
    }

}

package com.oblevex.justinmobile.sdk.model;

import com.oblevex.commons.util.HexUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoErrorCodes;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

import java.util.Arrays;

/**
 * A mobile key for one lock, given as hex text: the key image (identifier data followed by the
 * access token), which is sent to the lock as it is, then the 16-byte AES-128 authentication key,
 * which never leaves the phone and answers the lock's challenge.
 */
public class SaltoAccessKey {

    public static final int AUTHENTICATION_LENGTH = 16;

    private final byte[] image;
    private final byte[] authentication;

    /**
     * @throws SaltoException INCORRECT_ACCESS_KEY_DATA_ERROR (402) when the text is not hex or
     *                        holds no image in front of the authentication key
     */
    public SaltoAccessKey(String code) throws SaltoException {
        byte[] raw;
        try {
            raw = HexUtils.hexToByteArray(code == null ? "" : code.trim());
        } catch (IllegalArgumentException e) {
            throw new SaltoException(SaltoErrorCodes.INCORRECT_ACCESS_KEY_DATA_ERROR);
        }
        if (raw.length <= AUTHENTICATION_LENGTH) {
            throw new SaltoException(SaltoErrorCodes.INCORRECT_ACCESS_KEY_DATA_ERROR);
        }
        image = Arrays.copyOfRange(raw, 0, raw.length - AUTHENTICATION_LENGTH);
        authentication = Arrays.copyOfRange(raw, raw.length - AUTHENTICATION_LENGTH, raw.length);
    }

    public byte[] getImage() {
        return image.clone();
    }

    public byte[] getAuthentication() {
        return authentication.clone();
    }
}

package com.oblevex.commons.encryption;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import com.oblevex.commons.util.ByteUtils;
import com.oblevex.commons.util.SettingUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Helper class including many methods used throughout the app that involve encryption.
 */
public class SaltoEncryptor {

    // Settings key under which the RSA-encrypted AES key is stored
    private static String KEYSTORE_CRYPT_KEY = "KEYSTORE_CRYPT_KEY";
    private static byte[] IV_0 = new byte[]{00,00,00,00,00,00,00,00,00,00,00,00,00,00,00,00};
    private static byte[] IV_F = new byte[]{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
    private static byte[] IV2 = new byte[]{00,00,00,00,00,00,00,00};

    public static byte[] getSEED_NULL_0_16() {
        return IV_0;
    }

    public static byte[] getSEED_NULL_F_16() {
        return IV_F;
    }

    public static byte[] getSEED_NULL_8() {
        return IV2;
    }

    /**
     * Contains the possible Ciphers' mode currently in use
     */
    public enum CipherMode {
        NONE, CBC, CFB, CTR, CTS, ECB, OFB, PCBC
    }

    /**
     * Contains the possible Ciphers' padding used
     */
    public enum Padding {
        NoPadding, ISO10126Padding, PKCS1Padding, PKCS5Padding, SSL3Padding
    }

    /**
     * Contains possible Algorithms used in <b>SaltoEncryptor</b>
     */
    public enum Algorithms{
        AES, AESWrap, ARCFOUR, Blowfish, CCM, DES, DESede, DESedeWrap, ECIES, GCM, RC2, RC4, RC5, RSA
    }

    /**
     * Encrypts data using the AES algorithm, using the passed parameters and the default padding (NoPadding)
     * @param data Data to be encrypted
     * @param key Key to be used for encryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the encryption
     * @return Array of bytes containing the encrypted data
     */
    public static byte[] encryptAES128(byte[] data, byte[] key, byte[] iv, CipherMode mode) {
        return encryptAES128(data, key, iv, mode, Padding.NoPadding);
    }

    /**
     * Encrypts data using the AES algorithm, using the passed parameters and the given padding
     * @param data Data to be encrypted
     * @param key Key to be used for encryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the encryption
     * @param padding Padding scheme to be used for the encryption
     * @return Array of bytes containing the encrypted data
     */
    public static byte[] encryptAES128(byte[] data, byte[] key, byte[] iv, CipherMode mode, Padding padding) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, Algorithms.AES.toString());
            Cipher cipher = Cipher.getInstance(String.format("%1$s/%2$s/%3$s", Algorithms.AES, mode.toString(), padding));

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, mode == CipherMode.ECB ? null : new IvParameterSpec(iv));
            return cipher.doFinal(data);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts data using the AES algorithm, using the given parameters and the default padding (NoPadding)
     * @param data Data to be decrypted
     * @param key Key to be used for decryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the decryption
     * @return Array of bytes containing the decrypted data
     */
    public static byte[] decryptAES128(byte[] data, byte[] key, byte[] iv, CipherMode mode) {
        return decryptAES128(data, key, iv, mode, Padding.NoPadding);
    }

    /**
     * Decrypts data using the AES algorithm, using the given parameters and the given padding
     * @param data Data to be decrypted
     * @param key Key to be used for decryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the decryption
     * @param padding Padding scheme to be used for the decryption
     * @return Array of bytes containing the decrypted data
     */
    public static byte[] decryptAES128(byte[] data, byte[] key, byte[] iv, CipherMode mode, Padding padding) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, Algorithms.AES.toString());
            Cipher cipher = Cipher.getInstance(String.format("%1$s/%2$s/%3$s", Algorithms.AES, mode.toString(), padding));

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, mode == CipherMode.ECB ? null : new IvParameterSpec(iv));
            return cipher.doFinal(data);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encrypts data using the DES algorithm, using the passed parameters and the default padding (NoPadding)
     * @param data Data to be encrypted
     * @param key Key to be used for encryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the encryption
     * @return Array of bytes containing the encrypted data
     */
    public static byte[] encryptDES(byte[] data, byte[] key, byte[] iv, CipherMode mode){
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, Algorithms.DES.toString());
            Cipher cipher = Cipher.getInstance(String.format("%1$s/%2$s/%3$s", Algorithms.DES, mode.toString(), Padding.NoPadding));

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, mode == CipherMode.ECB ? null : new IvParameterSpec(iv));
            return cipher.doFinal(data);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts data using the DES algorithm, using the given parameters and the default padding (NoPadding)
     * @param data Data to be decrypted
     * @param key Key to be used for decryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the decryption
     * @return Array of bytes containing the decrypted data
     */
    public static byte[] decryptDES(byte[] data, byte[] key, byte[] iv, CipherMode mode) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, Algorithms.DES.toString());
            Cipher cipher = Cipher.getInstance(String.format("%1$s/%2$s/%3$s", Algorithms.DES, mode.toString(), Padding.NoPadding));

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, mode == CipherMode.ECB ? null : new IvParameterSpec(iv));
            return cipher.doFinal(data);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encrypts data using the DESede (Triple DES) algorithm, using the passed parameters and the default padding (NoPadding)
     * @param data Data to be encrypted
     * @param key Key to be used for encryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the encryption
     * @return Array of bytes containing the encrypted data
     */
    public static byte[] encrypt3DES(byte[] data, byte[] key, byte[] iv, CipherMode mode){
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, Algorithms.DESede.toString());
            Cipher cipher = Cipher.getInstance(String.format("%1$s/%2$s/%3$s", Algorithms.DESede, mode.toString(), Padding.NoPadding));

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, mode == CipherMode.ECB ? null : new IvParameterSpec(iv));
            return cipher.doFinal(data);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts data using the DESede (Triple DES) algorithm, using the given parameters and the default padding (NoPadding)
     * @param data Data to be decrypted
     * @param key Key to be used for decryption
     * @param iv Initialization vector to be used
     * @param mode CipherMode(CBC, ECB, NONE) to be used for the decryption
     * @return Array of bytes containing the decrypted data
     */
    public static byte[] decrypt3DES(byte[] data, byte[] key, byte[] iv, CipherMode mode) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, Algorithms.DESede.toString());
            Cipher cipher = Cipher.getInstance(String.format("%1$s/%2$s/%3$s", Algorithms.DESede, mode.toString(), Padding.NoPadding));

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, mode == CipherMode.ECB ? null : new IvParameterSpec(iv));
            return cipher.doFinal(data);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts data for a DESFire card. The DESFire card can store the data encrypted with TripleDES or DES,
     * so the method must be able to decrypt the data using the correct algorithm.
     * @param algorithm Algorithm to be used (can only be Algorithms.DES or Algorithms.DESede)
     * @param dataToDecipher Data that must be decrypted
     * @param key Key being used on the card
     * @param iv Init vector being used on the card
     * @return Decrypted data
     */
    public static byte[] decipherDESFireDataTX(Algorithms algorithm, byte[] dataToDecipher, byte[] key, byte[] iv) {
        if((dataToDecipher.length != 0) && (dataToDecipher.length % 8 != 0))
            throw new InvalidParameterException("Data length");

        /* Each 8 bytes block is XORed with the previous decrypted block
          (or with the IV for the first block) and then decrypted.
        */

        byte[] ivThisTime;
        byte[] ivNextTime = new byte[8];

        //Array to be deciphered individually

        byte[] lstBytesToSend1;
        byte[] res = new byte[dataToDecipher.length];

        //Since we have to explicitly say the algorithm we use for cipher,
        //depending on the given algorithm we decipher with 3DES or DES.


        int j = 0;
        for (int i = 0; i < dataToDecipher.length ; i = i + 8) {
            if ((algorithm == Algorithms.DESede) || (algorithm ==Algorithms.DES)) {
                lstBytesToSend1 = Arrays.copyOfRange(dataToDecipher, i, i + 8);

                if(i == 0) {
                    ivThisTime = sumMemBlockXor(iv, lstBytesToSend1);
                }else {
                    ivThisTime = sumMemBlockXor(ivNextTime, lstBytesToSend1);
                }


                if (algorithm == Algorithms.DESede)
                    ivNextTime = decrypt3DES(ivThisTime, key, iv, CipherMode.CBC);
                else ivNextTime = decryptDES(ivThisTime, key, iv, CipherMode.CBC);

                System.arraycopy(ivNextTime, 0, res, j, 8);
                j = j + 8;
            }
        }
        return res;
    }

    /**
     * Gets the result of a XOR operation on the two given arrays. Both arrays must be the same size.
     * @param operator1 First bytes array
     * @param operator2 Second bytes array
     * @return Result of the XOR operation
     */
    private static byte[] sumMemBlockXor(byte[] operator1, byte[] operator2) {
        if ((operator1 != null) && (operator2 != null) && (operator1.length == operator2.length)) {
            //Result array of the same size as operator1
            byte[] operator = new byte[operator1.length];

            int i = 0;
            for (byte b : operator1) {
                operator[i] = ((byte) (operator2[i++] ^ b));
            }
            return operator;
        } else throw new InvalidParameterException();
    }

    /**
     * Generates a 256 bit key that can be used to encrypt data with AES
     * @return SecretKey containing the 256bit key
     * @throws NoSuchAlgorithmException
     * @deprecated Method name is not explicit enough. Use the generate256bitKey method instead.
     */
    @Deprecated
    public static SecretKey generateKey() throws NoSuchAlgorithmException  {
       return generate256bitKey();
    }

    /**
     * Generates a 256 bit key that can be used to encrypt data with AES
     * @return SecretKey containing the 256bit key
     * @throws NoSuchAlgorithmException
     */
    public static SecretKey generate256bitKey() throws NoSuchAlgorithmException  {
        return getSecretKeyByLength(256);
    }

    /**
     * Generates a 128 bit key that can be used to encrypt data with AES128
     * @return SecretKey containing the 128 bit key
     * @throws NoSuchAlgorithmException
     */
    public static SecretKey generate128BitKey() throws NoSuchAlgorithmException {
        return getSecretKeyByLength(128);
    }

    private static SecretKey getSecretKeyByLength(int keyLength) throws NoSuchAlgorithmException  {
        SecureRandom secureRandom = new SecureRandom();
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(keyLength, secureRandom);
        return keyGenerator.generateKey();
    }


    /*****************************************************
     *                                                   *
     * KEYSTORE METHODS                                  *
     *                                                   *
     *****************************************************/

    byte[] encryptedBytes;
    String encrypted;

    byte[] decryptedBytes;
    String decrypted;

    Cipher cipher, decryptCipher;
    KeyPairGenerator keyPairGenerator;
    KeyPair keyPair;
    PublicKey publicKey;
    PrivateKey privateKey;

    /**
     * Encrypts the given text using RSA algorithm
     * @param text Text to be encrypted
     * @return Encrypted bytes
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    public byte[] encryptRSA(String text) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        this.keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        this.keyPairGenerator.initialize(1024);
        this.keyPair = this.keyPairGenerator.genKeyPair();

        this.publicKey = keyPair.getPublic();
        this.privateKey = keyPair.getPrivate();

        this.cipher = Cipher.getInstance("RSA");
        this.cipher.init(Cipher.ENCRYPT_MODE, this.publicKey);
        this.encryptedBytes = this.cipher.doFinal(text.getBytes());
        System.out.println("EEncrypted?????" + ByteUtils.byteArrayToHex(this.encryptedBytes));
        return this.encryptedBytes;
    }

    /**
     * Decrypts given data using the RSA algorithm
     * @param encryptedData Data to be decrypted
     * @return Decrypted text
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    public String decryptRSA(byte[] encryptedData) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        this.decryptCipher = Cipher.getInstance("RSA");
        this.decryptCipher.init(Cipher.DECRYPT_MODE, this.privateKey);
        this.decryptedBytes = this.decryptCipher.doFinal(encryptedData);
        this.decrypted = new String(this.decryptedBytes);

        return this.decrypted;

    }

    /**
     * Loads the keystore so that we can obtain the PrivateKey that will be
     * later used to decrypt files using the RSA algorithm.
     *
     * @param context Android context
     * @param aliasId Keystore alias being used to save/retrieve keys
     * @return Keystore loaded
     */
    private static KeyStore loadSaltoKeyStore(Context context, String aliasId) {
        KeyStore keyStore = null;

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            //Create new one
            if (!keyStore.containsAlias(aliasId)) {
                generateSelfSignedCertificate(context, aliasId);
            }

            if (!keyStore.containsAlias(aliasId)) {
                return null;
            }

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return null;
        }

        return keyStore;
    }


    /**
     * Generates a self signed certificate in order to store public and private keys.
     * If we need to perform encryption locally using asymmetric keys we can use the
     * following code to generate the mentioned elements and store them in the
     * device's keystore.
     * @param context Current application context
     * @param aliasId Alias id used to store the certificate in the key store
     */
    private static void generateSelfSignedCertificate(Context context, String aliasId) {
        Calendar start = Calendar.getInstance();

        Date autoStart = start.getTime();

        start.add(Calendar.YEAR, 1);

        Date autoEnd = start.getTime();

        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

            KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context);
            builder.setAlias(aliasId);
            builder.setStartDate(autoStart);
            builder.setEndDate(autoEnd);
            builder.setSerialNumber(BigInteger.valueOf(1));
            builder.setSubject(new X500Principal("CN=ObleVex"));

            KeyPairGeneratorSpec spec = builder.build();
            kpg.initialize(spec);
            kpg.generateKeyPair();

        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException |
                NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts the given data using the received private key
     * @param encrypted Data to be decrypted
     * @param pvKey Private key to be used to decrypt the data
     * @return Decrypted data
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    private static byte[] decryptRSA(byte[] encrypted, PrivateKey pvKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher decriptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        decriptCipher.init(Cipher.DECRYPT_MODE, pvKey);
        return decriptCipher.doFinal(encrypted, 0, encrypted.length);
    }

    /**
     * Decrypts the received data using the private key retrieved from the
     * received KeyStore alias id.
     * @param context Android context
     * @param aliasId Keystore alias being used to save/retrieve keys
     * @param dataToDecrypt Data to be decrypted
     * @return Decrypted data
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws UnrecoverableEntryException
     * @throws KeyStoreException
     */
    public static byte[] decryptRSAFromKeyStore(Context context,
                                                String aliasId,
                                                byte[] dataToDecrypt)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, UnrecoverableEntryException, KeyStoreException {
        PrivateKey privateKey;
        KeyStore keyStore = SaltoEncryptor.loadSaltoKeyStore(context, aliasId);

        if ((keyStore == null) || (aliasId == null)) {
            Log.w("NO","KeyStore not found or alias null");
            return null;
        } else {
            KeyStore.Entry entry = keyStore.getEntry(aliasId, null);

            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                Log.w("NO", "Not an instance of a PrivateKeyEntry");
                return null;
            }
            privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        }
        return SaltoEncryptor.decryptRSA(dataToDecrypt,privateKey);
    }

    /**
     * Encrypts the received data using the RSA algorithm
     * @param dataToEncrypt Data to be encrypted
     * @param pvKey Public key to be used to encrypt the data
     * @return Encrypted data
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    private static byte[] encryptRSA(byte[] dataToEncrypt, PublicKey pvKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher encryptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        encryptCipher.init(Cipher.ENCRYPT_MODE, pvKey);
        return encryptCipher.doFinal(dataToEncrypt, 0, dataToEncrypt.length);
    }

    /**
     * Encrypts the received data using the key retrieved from the
     * received keyStoreAlias id.
     * @param context Android context
     * @param keyStoreAlias Keystore alias being used to save/retrieve keys
     * @param dataToEncrypt Data to be encrypted
     * @return Encrypted data
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws UnrecoverableEntryException
     * @throws KeyStoreException
     */
    public static byte[] encryptRSAFromKeyStore(Context context,
                                                String keyStoreAlias,
                                                byte[] dataToEncrypt)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, UnrecoverableEntryException, KeyStoreException {
        KeyStore keyStore = SaltoEncryptor.loadSaltoKeyStore(context, keyStoreAlias);
        PublicKey publicKey;

        if ((keyStore == null) || (keyStoreAlias == null)) {
            Log.w("NO","KeyStore not found or alias null");
            return null;
        }
        else {
            KeyStore.Entry entry = keyStore.getEntry(keyStoreAlias, null);
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                Log.w("NO", "Not an instance of a PrivateKeyEntry");
                return null;
            }

            publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();

        }
        return SaltoEncryptor.encryptRSA(dataToEncrypt,publicKey);
    }

    /**
     * Encrypts some data using a key generated randomly (and encrypted using the keystore)
     * @param context Android context in use
     * @param alias Alias used in keystore
     * @param dataToEncrypt Data to be encrypted
     * @return Random 16-byte IV followed by the encrypted data
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws UnrecoverableEntryException
     * @throws KeyStoreException
     */
    public static byte[] encryptAESFromKeyStore(Context context,
                                                String alias,
                                                byte[] dataToEncrypt)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, UnrecoverableEntryException, KeyStoreException, UnsupportedEncodingException {

        String keyBase64 = SettingUtils.get(context,KEYSTORE_CRYPT_KEY, "");
        if (keyBase64.equalsIgnoreCase("")){

            SecretKey generatedKey = SaltoEncryptor.generate128BitKey();
            byte[] encryptedKey = SaltoEncryptor.encryptRSAFromKeyStore(context,alias,generatedKey.getEncoded());
            if (encryptedKey == null)
                throw new KeyStoreException("KeyStore not found or entry unavailable");
            keyBase64 = Base64.encodeToString(encryptedKey, Base64.DEFAULT);

            SettingUtils.set(context,KEYSTORE_CRYPT_KEY, keyBase64);
        }

        byte[] decrypted = SaltoEncryptor.decryptRSAFromKeyStore(context, alias, Base64.decode(keyBase64, Base64.DEFAULT));

        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] encrypted = SaltoEncryptor.encryptAES128(dataToEncrypt,decrypted,iv,CipherMode.CBC, Padding.PKCS5Padding);
        byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;

    }

    /**
     * Decrypts data that was previously encrypted using a key stored in the app.
     * @param context Android context in use
     * @param alias Alias used in keystore
     * @param dataToDecrypt IV and encrypted data, as returned by encryptAESFromKeyStore
     * @return Decrypted data
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws UnrecoverableEntryException
     * @throws KeyStoreException
     */
    public static byte[] decryptAESFromKeyStore(Context context,
                                                String alias,
                                                byte[] dataToDecrypt)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, UnrecoverableEntryException, KeyStoreException {
        String keyBase64 = SettingUtils.get(context,KEYSTORE_CRYPT_KEY, "");
        if (keyBase64.equalsIgnoreCase(""))
            throw new InvalidKeyException();
        byte[] decrypted = SaltoEncryptor.decryptRSAFromKeyStore(context, alias, Base64.decode(keyBase64, Base64.DEFAULT));
        return SaltoEncryptor.decryptAES128(Arrays.copyOfRange(dataToDecrypt, 16, dataToDecrypt.length),decrypted,Arrays.copyOf(dataToDecrypt, 16),CipherMode.CBC, Padding.PKCS5Padding);
    }

    /**
     * Determines if the alias that we are using is valid.
     * We will use a challenge byte array that will be signed using the private key
     * stored in the keystore. Later we will generate the MD5 hash of the resulting
     * bytes and we will compare it with the received expected hash. If they match,
     * our keystore alias has not changed.
     * @param context Android context being used
     * @param alias Alias in use
     * @param expected Expected hash
     * @return true if the alias has changed, false otherwise
     */
    public static boolean keyStoreAliasChanged(Context context, String alias, String expected) {

        boolean bolResponse = true;

        try {

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            if (!keyStore.containsAlias(alias)) {
                generateSelfSignedCertificate(context, alias);
                return true;
            }

            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();

            KeyPair keyPair = new KeyPair(publicKey, privateKey);

            byte[] challenge = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
            Signature signature = Signature.getInstance("SHA256withRSA");

            signature.initSign(keyPair.getPrivate());
            signature.update(challenge, 0, 15);
            byte[] resChallenge = signature.sign();
            String resMD5 = getMD5EncryptedString(resChallenge);

            if (expected.equalsIgnoreCase(resMD5)) {
                bolResponse = false;
            }

        } catch (Exception e) {
            //Any failure is treated as a changed alias
            bolResponse = true;
        }

        return bolResponse;
    }

    /**
     * Returns the MD5 hash of the given input bytes array
     * @param bytes Bytes to be processed using MD5 hash
     * @return Encoded string
     */
    private static String getMD5EncryptedString(byte[] bytes) {
        String encTarget = "ERROR";
        MessageDigest mdEnc = null;

        try {
            mdEnc = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return encTarget;
        }

        mdEnc.update(bytes, 0, bytes.length);
        String md5 = new BigInteger(1, mdEnc.digest()).toString(16);
        while (md5.length() < 32) {
            md5 = "0" + md5;
        }

        return md5;
    }
}

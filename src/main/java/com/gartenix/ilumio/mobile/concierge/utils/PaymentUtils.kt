package com.gartenix.ilumio.mobile.concierge.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PaymentUtils {

    /**
     * Method to validate string with Luhn10 algorithm using it to verify if the string is a credit card number
     *
     * @param cardNumber - string to validate
     * @return true if the string passes the Luhn check, false otherwise
     */
    fun isLuhn10(cardNumber: String): Boolean {
        if (cardNumber.isEmpty()) return false
        var sum = 0
        var alternate = false
        for (i in cardNumber.length - 1 downTo 0) {
            var n = cardNumber.substring(i, i + 1).toIntOrNull() ?: return false
            if (alternate) {
                n *= 2
                if (n > 9) {
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    /**
     * Method to calculate One Way Function signature for payment method using MD5
     *
     * @param shopId - shop id
     * @param secret - generated secret
     * @param cartId - cart id
     * @param amountInCents - amount in cents
     * @return calculated One Way Function signature
     */
    fun calculateSignature(shopId: String, secret: String, cartId: String, amountInCents: Double): String? {
        val md5 = md5(shopId + secret + cartId + secret + Math.floor(amountInCents).toInt() + secret)
        return md5?.toLowerCase()
    }

    /**
     * Method to compute an MD5 hash
     *
     * @param input - string to hash
     * @return upper-case hex digest, or null if MD5 is unavailable
     */
    private fun md5(input: String): String? {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest.digest(input.toByteArray())) {
                hexString.append(String.format("%02X", aMessageDigest))
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }
}

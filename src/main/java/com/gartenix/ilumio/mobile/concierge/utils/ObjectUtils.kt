/*
 * Deep-copies an object by serializing it to an in-memory byte array and reading a new object
 * graph back from those bytes.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object ObjectUtils {


    fun <TType> deepClone(obj: TType?): TType? {
        if (obj == null) {
            return null
        }
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(obj)
            // Flushing and closing before toByteArray pushes buffered data into the array; closing
            // a ByteArrayOutputStream does not discard its contents.
            objectOutputStream.flush()
            objectOutputStream.close()
            byteArrayOutputStream.close()
            val byteData: ByteArray = byteArrayOutputStream.toByteArray()
            val byteArrayInputStream = ByteArrayInputStream(byteData)
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            return objectInputStream.readObject() as TType
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}

/*
 * Gson adapter that maps Long amounts to JSON strings holding the value times 10^8 and back again;
 * serialize multiplies and deserialize divides.
 */
package com.gartenix.atp.mobile.loyalty.api.lucidpay.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.math.BigDecimal

// Amounts are sent as strings scaled by 10^8.
class AmountAdapter : JsonSerializer<Long>, JsonDeserializer<Long> {

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): Long {
        // Dividing by a power of ten always terminates, so the unscaled divide is exact, and
        // toLong then drops any fraction: "150000000" gives 1, and a null element gives 0L.
        return (json?.asBigDecimal?.let { amount ->
            amount.divide(BigDecimal(10).pow(8))
        })?.toLong() ?: 0L
    }

    override fun serialize(
            src: Long?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.let {
            BigDecimal.valueOf(src).multiply(BigDecimal(10).pow(8))
        }.toString())
    }
}

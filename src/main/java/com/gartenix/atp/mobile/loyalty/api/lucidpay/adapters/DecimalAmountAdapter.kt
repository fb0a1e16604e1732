/*
 * Gson adapter like the Long version but for Double amounts, so fractions survive: serialize
 * multiplies by the shared 10^8 factor and deserialize divides by it.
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
class DecimalAmountAdapter : JsonSerializer<Double>, JsonDeserializer<Double> {

    private val serializeFactor: BigDecimal = BigDecimal(10).pow(8)

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): Double {
        return (json?.asBigDecimal?.let { amount ->
            amount.divide(serializeFactor)
        })?.toDouble() ?: 0.0
    }

    override fun serialize(
            src: Double?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {
        // Building the BigDecimal from the Double's string avoids its binary expansion, so 0.1
        // becomes "10000000.0", and toPlainString keeps exponent notation out of the output.
        return JsonPrimitive(
                src?.let { amount ->
                    BigDecimal(amount.toString()).multiply(serializeFactor)
                }?.toPlainString().toString()
        )
    }
}

/*
 * Carries the first name, last name and email sent in a newsletter request under snake_case JSON
 * keys; the companion build goes through Builder and a private constructor.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.newsletter

import com.google.gson.annotations.SerializedName

class NewsletterRequestData(

    @SerializedName("first_name")
    var firstName: String,

    @SerializedName("last_name")
    var lastName: String,

    @SerializedName("email")
    var email: String

) {

    private constructor(builder: Builder) : this(builder.firstName, builder.lastName, builder.email)

    class Builder(
        val firstName: String,
        val lastName: String,
        val email: String
    ) {
        fun build() = NewsletterRequestData(this)
    }

    companion object {
        /**
         * Inlined: creates the Builder with the three values, runs block on it, then returns
         * build().
         */
        inline fun build(first_name: String, last_name: String, email: String, block: Builder.() -> Unit): NewsletterRequestData {
            val builder = Builder(first_name, last_name, email)
            builder.block()
            return builder.build()
        }
    }
}

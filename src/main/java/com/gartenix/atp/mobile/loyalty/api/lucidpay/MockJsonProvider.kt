/*
 * Holds fixed JSON samples shaped like LucidPay responses, marked with @Language so the IDE checks
 * them as JSON. OPT_RESPONSE_OK nests an account_info object of the same shape as ACCOUNT_INFO_OK
 * next to guid and session_token. The account samples carry reward milestone lists, while every
 * tier in TIERS_DATA sets rewards_milestones to null.
 */
package com.gartenix.atp.mobile.loyalty.api.lucidpay

import org.intellij.lang.annotations.Language

object MockJsonProvider {

    @Language("JSON")
    const val OPT_RESPONSE_OK = """{"guid":"GUID","session_token":"sessionToken","account_info":{"guid":"GUID","address":"Address","description":"Description","additional_info":{"tier_data":{"id":"1","currentTierName":"Name","color":"#FF666666","min_amount":0,"max_amount":200000000000,"description":"Description","disc_code":1,"disc_amt":15,"rewards_milestones":[{"id":1,"amount":100000000000},{"id":2,"amount":150000000000}]},"tier_account_summary":{"current_spend_amount":120000000000,"tier_rewards_issued":[1]}},"expiration_date":"2019-10-28T10:27:56.639827116+04:00"}}"""

    @Language("JSON")
    const val ACCOUNT_INFO_OK = """{"guid":"GUID","address":"Address","description":"Description","additional_info":{"tier_data":{"id":"1","currentTierName":"Golden","color":"#FFD700","min_amount":0,"max_amount":200000000000,"description":"Description","disc_code":1,"disc_amt":15,"rewards_milestones":[{"id":1,"amount":100000000000},{"id":2,"amount":150000000000}]},"tier_account_summary":{"current_spend_amount":120000000000,"tier_rewards_issued":[1]}},"expiration_date":"2019-10-28T10:27:56.639827116+04:00"}"""

    /**
     * The raw string ends with a newline before its closing quotes, which JSON parsers treat as
     * trailing whitespace.
     */
    @Language("JSON")
    const val ACCOUNT_PROFILE_OK = """{"guid":"profileid","first_name":"Jane","last_name":"Last","birth_date":"2019-10-27T11:00:44.641370862+04:00","email":"user@mail.example","phone_number":"12345","creation_date":"2019-10-27T11:00:44.641370918+04:00"}
"""

    /**
     * Three tiers ordered by id, each with its own amount bounds, color and discount fields.
     */
    @Language("JSON")
    const val TIERS_DATA = """[{"id":1,"name":"Blue","color":"#FF7A83DB","min_amount":0,"max_amount":999900000000,"description":"Blue Tier","disc_code":1,"disc_amt":10,"rewards_milestones":null},{"id":2,"name":"Silver","color":"#FF8A8B94","min_amount":1000000000000,"max_amount":1999900000000,"description":"Silver Tier","disc_code":2,"disc_amt":25,"rewards_milestones":null},{"id":3,"name":"Gold","color":"#FFCECA61","min_amount":2000000000000,"max_amount":500000000000000,"description":"Gold Tier","disc_code":3,"disc_amt":30,"rewards_milestones":null}]"""
}

/*
 * Gson fills searchResults from the JSON "results" array, typed non-null in Kotlin and left
 * reassignable.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.search

import com.gartenix.ilumio.mobile.concierge.data.network.data.search.SearchResult
import com.google.gson.annotations.SerializedName

data class SearchResultResponse(
        @SerializedName("results")
        var searchResults: List<SearchResult>
)

/*
 * Keeps a process-wide registry of canned response bodies and HTTP status codes keyed by URL path,
 * filled through mock or mockFromAsset and emptied by clearMocks. Entries stay until clearMocks
 * runs, so tests sharing a process see each other's mocks. Every call to intercept throws.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This is a special interceptor for Tests and Debug Only!
 */
class MockInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        throw IllegalAccessError("MockInterceptor is only meant for testing Purposes and only with DEBUG mode")
    }

    companion object {

        /**
         * Held in the companion, so every instance shares one map; each value pairs a body with a
         * status code.
         */
        private val mockMap = HashMap<String, Pair<String, Int>>()

        /**
         * A later call for the same path replaces the earlier entry; defaults register an empty
         * body with 200.
         */
        fun mock(urlPath: String, body: String = "", code: Int = 200) {
            mockMap[urlPath] = Pair(body, code)
        }

        fun mockFromAsset(urlPath: String, bodyAssetPath: String, code: Int = 200) {
            // The asset is read first, so a missing asset throws before the map changes.
            val body = getStringFromAsset(bodyAssetPath)
            mock(urlPath, body, code)
        }

        fun clearMocks() {
            mockMap.clear()
        }

        private fun getStringFromAsset(assetPath: String): String {
            // use closes the reader even if reading fails.
            return ConciergeApplication.getContext().assets.open(assetPath).bufferedReader().use {
                it.readText()
            }
        }
    }

}

/*
 * Groups OTP session validation failures into one sealed hierarchy so callers can match
 * exhaustively; the status-based variants build messages like "Expired (404)".
 */
package com.gartenix.atp.mobile.loyalty.data.network.session.repository

sealed class LoyaltySessionRepositoryException(msg: String) : Exception(msg) {

	class OtpValidationLoyaltySessionRepositoryException(statusCode: Int, statusMessage: String) : LoyaltySessionRepositoryException("$statusMessage ($statusCode)")

	class UnknownLoyaltySessionAPIRepositoryException(statusCode: Int, statusMessage: String) : LoyaltySessionRepositoryException("$statusMessage ($statusCode)")

	class UnknownLoyaltySessionRepositoryException(msg: String) : LoyaltySessionRepositoryException(msg)

}

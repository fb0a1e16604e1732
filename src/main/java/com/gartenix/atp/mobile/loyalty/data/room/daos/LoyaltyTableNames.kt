/*
 * Holds the loyalty table names as compile-time constants and builds each LATEST_* query by
 * interpolating its table constant. For example, LATEST_LOYALTY_SESSION_QUERY reads SELECT * FROM
 * loyalty_session LIMIT 1. Because each is a const val, every value can appear as an annotation
 * argument. The session, terms and tier DAO implementations carry the same SQL as literal strings,
 * so a changed value here has to match them.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

/**
 * Table names and the fixed queries of the loyalty DAOs; LoyaltyDatabase_Impl creates these tables.
 */
const val LOYALTY_ACCOUNT_INFO_TABLE_NAME = "loyalty_account_info"
const val LATEST_LOYALTY_ACCOUNT_INFO_QUERY = "SELECT * FROM $LOYALTY_ACCOUNT_INFO_TABLE_NAME LIMIT 1"

const val LOYALTY_ACCOUNT_PROFILE_TABLE_NAME = "loyalty_account_profile"
const val LATEST_LOYALTY_ACCOUNT_PROFILE_QUERY = "SELECT * FROM $LOYALTY_ACCOUNT_PROFILE_TABLE_NAME LIMIT 1"

const val DATABASE_LOYALTY_BOTTOM_MENU_TABLE_NAME = "loyalty_bottom_menu_items"

const val DATABASE_LOYALTY_SIDEBAR_ITEM_TABLE_NAME = "loyalty_sidebar_items"

const val LOYALTY_DASHBOARD_TABLE_NAME = "loyalty_dashboards"
const val LOYALTY_DASHBOARD_ITEMS_TABLE_NAME = "loyalty_dashboard_items"

const val LOYALTY_OFFERS_ITEM_TABLE_NAME = "loyalty_offers_items"

const val LOYALTY_REWARDS_ITEM_TABLE_NAME = "loyalty_rewards_items"

const val LOYALTY_SESSION_TABLE_NAME = "loyalty_session"
const val LATEST_LOYALTY_SESSION_QUERY = "SELECT * FROM $LOYALTY_SESSION_TABLE_NAME LIMIT 1"

const val LOYALTY_TERMS_TABLE_NAME = "loyalty_terms"
const val LATEST_LOYALTY_TERMS_QUERY = "SELECT * FROM $LOYALTY_TERMS_TABLE_NAME LIMIT 1"

const val LOYALTY_TIER_DATA_TABLE_NAME = "loyalty_tier_data"
/**
 * Unlike the other LATEST_* queries, this one has no LIMIT: it returns every tier, lowest
 * minAmount first.
 */
const val LATEST_LOYALTY_TIER_DATA_QUERY = "SELECT * FROM $LOYALTY_TIER_DATA_TABLE_NAME ORDER BY minAmount"

const val LOYALTY_TRANSACTIONS_TABLE_NAME = "loyalty_transactions"

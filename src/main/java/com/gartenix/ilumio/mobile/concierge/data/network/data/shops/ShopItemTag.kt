package com.gartenix.ilumio.mobile.concierge.data.network.data.shops

import com.gartenix.ilumio.mobile.concierge.R

/**
 * Dietary and allergen marks of a shop item, as the server sends them (by constant name).
 */
enum class ShopItemTag(val icon: Int, val title: String) {
    S(R.drawable.shop_item_tag_s, "Spicy"),
    A(R.drawable.shop_item_tag_a, "Contains alcohol"),
    V(R.drawable.shop_item_tag_v, "Vegetarian"),
    VG(R.drawable.shop_item_tag_vg, "Vegan"),
    GF(R.drawable.shop_item_tag_gf, "Gluten free"),
    N(R.drawable.shop_item_tag_n, "Contains nuts"),
    L(R.drawable.shop_item_tag_l, "Lactose free")
}

package com.gartenix.ilumio.mobile.concierge.features.brand

import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand
import com.gartenix.ilumio.mobile.concierge.features.brand.data.api.BrandResponse
import com.gartenix.ilumio.mobile.concierge.utils.ColorUtils

object BrandMapper {
    /**
     * Color strings are turned into Ints through ColorUtils here, a missing or unparseable one into
     * null; hotelIds from the response is not carried into Brand.
     */
    fun map(from: BrandResponse): Brand {
        return Brand(
            from.id,
            from.name,
            from.externalUrl,
            ColorUtils.parseColor(from.primaryColor, 0).takeIf { it != 0 },
            ColorUtils.parseColor(from.secondaryColor, 0).takeIf { it != 0 },
            ColorUtils.parseColor(from.tertiaryColor, 0).takeIf { it != 0 },
            from.imageUrl
        )
    }
}

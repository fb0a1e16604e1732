/*
 * Binds one weather card on the dashboard. It colors the card from the element's brand and action,
 * passing the brand default color to the mapper as the fallback. Only when the element carries
 * weather does it fill in the location, a formatted temperature and an icon. When weather is null,
 * the text and icon views are left as they were.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.brand.BrandColorMapper
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData
import com.gartenix.ilumio.mobile.concierge.features.weather.WeatherIconMapper
import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather

class DashboardWeatherViewHolder(itemView: View) : BaseViewHolder<DashboardListElementData>(itemView) {

    override fun bind(data: DashboardListElementData) {
        val defaultBackgroundColor = ContextCompat.getColor(itemView.context, R.color.brand_default)
        val backgroundColor = BrandColorMapper.mapBrandActionColor(data.brand, data.action, defaultBackgroundColor)
        itemView.setBackgroundColor(backgroundColor)

        val weather = data.weather
        if (weather != null) {
            itemView.findViewById<TextView>(R.id.dashboard_weather_location).text = MultiLang.getValue(weather.location)
            itemView.findViewById<TextView>(R.id.dashboard_weather_temperature).text = formatTemperature(weather)

            val iconRes = WeatherIconMapper.map(weather.condition)
            // An icon id of 0 means there is no icon, so the image view is hidden instead of
            // showing an empty image.
            if (iconRes == 0) {
                itemView.findViewById<ImageView>(R.id.dashboard_weather_icon).visibility = View.GONE
            } else {
                // Visibility is set back to VISIBLE explicitly so that a view hidden by an earlier
                // bind shows up again.
                itemView.findViewById<ImageView>(R.id.dashboard_weather_icon).let { imageView ->
                    imageView.setImageResource(iconRes)
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun formatTemperature(weather: Weather): String {
        // Returns an empty string only when both the temperature and the unit are missing.
        // Otherwise %.0f rounds to a whole number, so a temperature of 21.6 with unit "C" gives
        // "22°C".
        if (weather.temperature == null && weather.temperatureUnit.isNullOrEmpty()) {
            return ""
        }

        return "%.0f°%s".format(weather.temperature, weather.temperatureUnit)
    }
}

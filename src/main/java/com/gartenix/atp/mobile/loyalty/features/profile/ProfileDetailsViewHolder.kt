/*
 * Holds the label and value text views of one profile details row, looked up once when the holder
 * is created.
 */
package com.gartenix.atp.mobile.loyalty.features.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.atp.mobile.loyalty.R

class ProfileDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var label: TextView = itemView.findViewById(R.id.label)
    var value: TextView = itemView.findViewById(R.id.value)

}

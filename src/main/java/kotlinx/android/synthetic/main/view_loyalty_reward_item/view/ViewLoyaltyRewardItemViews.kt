package kotlinx.android.synthetic.main.view_loyalty_reward_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gartenix.atp.mobile.loyalty.R

// Hand-written synthetic view accessors for layout view_loyalty_reward_item (the Kotlin Android
// Extensions plugin cannot run in this build).
val View.loyaltyRewardItemTitle: TextView get() = findViewById(R.id.loyaltyRewardItemTitle)
val View.loyaltyRewardItemDescription: TextView get() = findViewById(R.id.loyaltyRewardItemDescription)
val View.loyaltyRewardItemImage: ImageView get() = findViewById(R.id.loyaltyRewardItemImage)
val View.loyaltyRewardItemIcon: ImageView get() = findViewById(R.id.loyaltyRewardItemIcon)

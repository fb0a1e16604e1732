package kotlinx.android.synthetic.main.fragment_loyalty_rewards

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.atp.mobile.loyalty.R

// Hand-written synthetic view accessors for layout fragment_loyalty_rewards (the Kotlin Android
// Extensions plugin cannot run in this build).
val Fragment.loyaltyRewardsItems: RecyclerView get() = requireView().findViewById(R.id.loyaltyRewardsItems)
val Fragment.toolbar_back_button: ImageView get() = requireView().findViewById(R.id.toolbar_back_button)

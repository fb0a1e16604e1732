/*
 * Shows one DataInputDescriptor as a checkbox in the carousel and stores the checked state back
 * into it as text. newInstance puts the descriptor into the arguments Bundle. getData reads it
 * back, fills the checkbox from its hint, read-only flag and value, and then attaches a change
 * listener. Each toggle rewrites the descriptor value, passes it to the listener and posts it as
 * an event.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdatedEvent
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor

class SingleChoiceDataInputFragment : CarouselFragment() {

    private var mDescriptor: DataInputDescriptor? = null

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_checkbox_data_input

    override fun getData(arguments: Bundle?) {
        // Throws if arguments were never set, so the fragment has to be created through
        // newInstance.
        mDescriptor = arguments!!.getParcelable(PARAM_DATA_DESCRIPTOR)
        mDescriptor?.let { descriptor ->
            val checkBox = view!!.findViewById<AppCompatCheckBox>(R.id.cb_data_input_marketing)
            checkBox.text = descriptor.hint
            checkBox.isEnabled = !descriptor.isReadOnly
            descriptor.value?.let {
                // String.toBoolean gives true only for "true" in any letter case, so values such
                // as "1" or "yes" leave the box unchecked.
                checkBox.isChecked = it.toBoolean()
            } ?: run {
                checkBox.isChecked = false
            }
            // The listener is attached after isChecked is set, so setting the initial state does
            // not trigger updateValue.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                updateValue(isChecked)
            }
        }
    }

    private fun updateValue(isChecked: Boolean) {
        mDescriptor!!.let { descriptor ->
            descriptor.value = isChecked.toString()
            // notifies both the listener and the event bus
            listener?.onCarouselDataChange(descriptor)
            CarouselDataUpdatedEvent(descriptor).post()
        }
    }

    companion object {

        const val PARAM_DATA_DESCRIPTOR = "DATA_DESCRIPTOR"

        /**
         * Method creates new instance of Carousel
         * Parameter:
         * DataInputDescriptor descriptor - argument for creation fragment's behaviour.
         * It's required.
         */
        @JvmStatic
        fun newInstance(descriptor: DataInputDescriptor): SingleChoiceDataInputFragment {
            val singleChoiceDataInputFragment = SingleChoiceDataInputFragment()
            val bundle = Bundle()
            bundle.putParcelable(PARAM_DATA_DESCRIPTOR, descriptor)
            singleChoiceDataInputFragment.arguments = bundle

            return singleChoiceDataInputFragment
        }
    }
}

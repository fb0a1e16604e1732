/*
 * Stores a Boolean choice in DataInputDescriptor as its text form.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors

class SingleChoiceDataInputDescriptor(key: String, value: Boolean, hint: String, index: Int) :
    DataInputDescriptor(key, value.toString(), hint, index)

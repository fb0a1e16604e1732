/*
 * Decides whether a model class, or one id of it, must be fetched from the network. It uses a
 * saved timestamp row per class together with ModelLoaderManager's loaded flags. markAsLoaded
 * writes the current time and sets the flag. forceUpdateAll clears only the flags, so later checks
 * ask for the network again while the timestamps stay.
 */
package com.gartenix.ilumio.mobile.concierge.base.repository

import com.activeandroid.Model
import com.gartenix.ilumio.mobile.concierge.data.ModelLoaderManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.timestamps.TimestampsManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.timestamps.TimestampModel

import java.util.Calendar

class ActiveTimestampManager(private val timestampsManager: TimestampsManager) {

    private fun getTimestamp(model: Class<out Model>): TimestampModel? {
        return timestampsManager.getTimestamp(model)
    }

    /**
     * Only the presence of a timestamp counts, not its age: after forceUpdateAll the row still
     * exists but the flag is gone, so this returns true.
     */
    fun isNetworkCallNeeded(model: Class<out Model>, modelId: Int? = null): Boolean {
        return getTimestamp(model) == null || !isModelLoaded(model, modelId)
    }

    fun markAsLoaded(model: Class<out Model>, modelId: Int? = null) {
        var timestamp = getTimestamp(model)
        if (timestamp == null) {
            // On the first load the row is created, keyed by the class's fully qualified name.
            timestamp = TimestampModel(model.name)
        }

        timestamp.timestamp = Calendar.getInstance().timeInMillis
        timestamp.save()

        setModelLoaded(model, modelId)
    }

    /**
     * A null id uses the class-wide check, while any other id goes through the per-id overload.
     */
    private fun isModelLoaded(model: Class<out Model>, modelId: Int? = null): Boolean {
        return if (modelId == null)
            ModelLoaderManager.isModelLoaded(model)
        else
            ModelLoaderManager.isModelLoaded(model, modelId)
    }

    private fun setModelLoaded(model: Class<out Model>, modelId: Int? = null) {
        if (modelId == null)
            ModelLoaderManager.setModelLoaded(model)
        else
            ModelLoaderManager.setModelLoaded(model, modelId)
    }

    fun forceUpdateAll(model: Class<out Model>) {
        ModelLoaderManager.clearFor(model)
    }
}

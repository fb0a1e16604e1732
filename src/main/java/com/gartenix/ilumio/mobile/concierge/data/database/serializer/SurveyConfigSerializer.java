/*
 * Names SurveyConfig as the deserialized type; the JSON writing and reading are inherited from
 * JSONSerializer unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveyConfig;

/**
 * Stores SurveyConfig columns as JSON text.
 */
public class SurveyConfigSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return SurveyConfig.class;
    }
}

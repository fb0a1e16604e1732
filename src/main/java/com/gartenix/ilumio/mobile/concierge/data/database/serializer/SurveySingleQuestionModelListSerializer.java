/*
 * Supplies SurveySingleQuestionModelList as the deserialized type, so ActiveAndroid sends those
 * columns here; JSONSerializer's inherited code does both conversions.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveySingleQuestionModelList;

/**
 * Stores SurveySingleQuestionModelList columns as JSON text.
 */
public class SurveySingleQuestionModelListSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return SurveySingleQuestionModelList.class;
    }
}

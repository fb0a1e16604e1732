/*
 * Only names ChatMessageActions as the deserialized type, which ActiveAndroid uses to route such
 * columns here; JSONSerializer does the conversion.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageActions;

/**
 * Stores ChatMessageActions columns as JSON text.
 */
public class ChatMessageActionsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return ChatMessageActions.class;
    }
}

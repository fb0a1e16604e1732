/*
 * Names the states and events of the lock-access state machine as enums that implement the
 * EasyFlow marker interfaces, so FlowBuilder can build transitions from them. The enums hold no
 * transition rules; which event moves which state is set only where transitions are built with
 * FlowBuilder.from(...).transit(on(...).to(...)).
 */
package com.oblevex.justinmobile.sdk.fsm;

import com.oblevex.justinmobile.sdk.fsm.easyflow.EventEnum;
import com.oblevex.justinmobile.sdk.fsm.easyflow.StateEnum;

public class SaltoAccessFlow {

    public enum States implements StateEnum {
        IDLE,
        CONNECTING,
        CONNECTED_WITH_SERVICES,
        READ_PROTOCOL_INFO,
        HANDLE_PROTOCOL_VERSION,
        WRITE_IDD_AND_AT,
        WRITE_IDD_AT,
        READ_RANDOM_NONCE,
        ENABLE_INDICATION,
        WRITE_SIGNED_RANDOM,
        WAIT_SIGN_RESULT,
        PROCESS_OK,
        END
    }

    /**
     * The events for the State Machine. They trigger the transitions between the States.
     */
    public enum Events implements EventEnum {
        unexpectedResponse,
        connecting,
        connectedWithServices,
        readProtocolInfo,
        receivedProtocolInfo,
        enableIndication,
        writeIddAndAt,
        writeIddAndAtAck,
        readRandom,
        randomReceived,
        writeRandomSigned,
        writeRandomSignedAck,
        disconnect
    }

}

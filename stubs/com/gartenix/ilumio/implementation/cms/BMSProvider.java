// Stand-in for the in-house room-control (BMS) library (not in the tree): one room's devices held in memory;
// a state change is applied and pushed back to the registered BMSApi as the room's controller would.
package com.gartenix.ilumio.implementation.cms;

import com.gartenix.ilumio.bms.main.BMSApi;
import com.gartenix.ilumio.bms.response.BMSDevicesResponse;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BMSProvider {
    private static final BMSProvider INSTANCE = new BMSProvider();

    private BMSApi bmsApi;
    private final CmsBaseImplementation cmsBaseImplementation = new CmsBaseImplementation();

    public static BMSProvider getInstance() { return INSTANCE; }

    public void setBmsApi(BMSApi bmsApi) { this.bmsApi = bmsApi; }

    public CmsBaseImplementation getCmsBaseImplementation() { return cmsBaseImplementation; }

    public interface DevicesCallback {
        void onDevices(BMSDevicesResponse response, boolean isSuccess);
    }

    public class CmsBaseImplementation {
        private final CmsController cmsController = new CmsController();

        public CmsController getCmsController() { return cmsController; }

        public void destroy() { }

        public void disconnect() { cmsController.response = null; }
    }

    public class CmsController {
        private final List<BMSSingleDeviceResponse> room = new ArrayList<>(Arrays.asList(
                new BMSSingleDeviceResponse(1, "Ceiling light", BMSSingleDeviceType.SWITCH, 0),
                new BMSSingleDeviceResponse(2, "Bedside light", BMSSingleDeviceType.DIMMER, 40)));
        private BMSDevicesResponse response;

        public void getBMSDevices(DevicesCallback callback) {
            response = new BMSDevicesResponse(new ArrayList<>(room));
            callback.onDevices(response, true);
        }

        public BMSDevicesResponse getResponse() { return response; }

        public void updateSingleDeviceState(BMSSingleDeviceResponse changed) {
            for (int i = 0; i < room.size(); i++) {
                if (room.get(i).getDeviceId() == changed.getDeviceId()) {
                    room.set(i, changed);
                    if (bmsApi != null) {
                        bmsApi.deviceStatusChanged(changed);
                    }
                }
            }
        }
    }
}

/*
 * Gates two MainActivity methods behind runtime location permissions: each WithPermissionCheck
 * call runs the method at once when the permission is held, otherwise requests it under its own
 * request code. onRequestPermissionsResult matches that code and runs the method after a grant. A
 * denied beacon request is skipped silently, while a denied door-lock request shows the activity's
 * denial toast.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_STARTBEACONLOCATIONSERVICE = 0;

  private static final int REQUEST_STARTDOORLOCKOPENINGPROCESS = 1;

  private static final String[] PERMISSION_STARTBEACONLOCATIONSERVICE = new String[] {
      "android.permission.ACCESS_COARSE_LOCATION"};

  private static final String[] PERMISSION_STARTDOORLOCKOPENINGPROCESS = new String[] {
      "android.permission.ACCESS_FINE_LOCATION"};

  private MainActivityPermissionsDispatcher() {
  }

  static void startBeaconLocationServiceWithPermissionCheck(MainActivity target) {
      if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTBEACONLOCATIONSERVICE)) {
        target.startBeaconLocationService();
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTBEACONLOCATIONSERVICE, REQUEST_STARTBEACONLOCATIONSERVICE);
      }
  }

  static void startDoorLockOpeningProcessWithPermissionCheck(MainActivity target) {
      if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTDOORLOCKOPENINGPROCESS)) {
        target.startDoorLockOpeningProcess();
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTDOORLOCKOPENINGPROCESS, REQUEST_STARTDOORLOCKOPENINGPROCESS);
      }
  }

  /**
   * The method runs only when all requested permissions were granted; request codes other than
   * these two are ignored.
   */
  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTBEACONLOCATIONSERVICE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startBeaconLocationService();
        }
        break;
      case REQUEST_STARTDOORLOCKOPENINGPROCESS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startDoorLockOpeningProcess();
        } else {
          target.showDeniedForStartDoorLockOpeningProcess();
        }
        break;
      default:
        break;
    }
  }
}

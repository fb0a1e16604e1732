// Stand-in for Firebase (it cannot start here without a Firebase project): plain replacement of the members the app calls.
package com.google.firebase.iid;

/**
 * Plain stand-in for Firebase's instance id result (Firebase cannot start here).
 */
public interface InstanceIdResult {
}

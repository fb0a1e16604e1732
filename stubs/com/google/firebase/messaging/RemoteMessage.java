// Stand-in for Firebase (it cannot start here without a Firebase project): plain replacement of the members the app calls.
package com.google.firebase.messaging;

/**
 * Plain stand-in for a Firebase Cloud Messaging message (FCM cannot start here, so none arrives).
 */
public class RemoteMessage {
}

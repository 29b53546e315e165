// Stand-in for the device attestation service (a Google service that can't be had here).
// It gives no token: getToken always refuses, and ApiRequestTask goes on without one, as it
// does when attestation fails on a device.
package com.solrivex.app;

class DeviceAttestor {
    static String getToken(StartActivity activity) throws Exception {
        throw new Exception("device attestation is not available");
    }
}

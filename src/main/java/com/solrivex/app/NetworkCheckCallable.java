/*
 * Reports whether the host has a network connection and returns a Boolean from call(), so it can
 * be submitted to an executor. On API 23 and up it needs an active network whose capabilities
 * include INTERNET. Below that it falls back to NetworkInfo.isConnected(). A missing
 * ConnectivityManager or no active network gives false.
 */
package com.solrivex.app;

import android.net.ConnectivityManager;
import android.os.Build;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.concurrent.Callable;

// network availability check via ConnectivityManager API (handles API 23+ vs older branches).
class NetworkCheckCallable implements Callable {
    final TofiAppActivity host;

    NetworkCheckCallable(TofiAppActivity host) {
        this.host = host;
    }

    public Boolean isNetworkAvailable() {
        try {
            // The service name is a decoded string. A wrong name or a failed cast lands in the
            // catch below, which yields true.
            ConnectivityManager connectivityManager = (ConnectivityManager) host.getSystemService(StringDecoder.decode(""));
            if (connectivityManager == null) {
                return false;
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                android.net.Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    return false;
                }
                android.net.NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // NET_CAPABILITY_INTERNET means the network claims internet access, not that the
                // access was validated.
                return networkCapabilities != null && networkCapabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            android.net.NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Throwable ignored) {
            // fail-open: assume connected when the check itself fails
            return true;
        }
    }

    @Override
    public Object call() {
        return isNetworkAvailable();
    }
}

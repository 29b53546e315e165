/*
 * Sends a code to a server in a signed POST request and hands either the verified reply or an
 * error to a callback through runOnUiThread. The code is normalized and checked against a pattern,
 * then signed together with a seconds timestamp and a fresh nonce from the owning verifier. A
 * device attestation token goes in a header when one can be obtained. The reply body is parsed as
 * JSON: failure statuses become exceptions carrying the server's message, and success goes through
 * the owner's verify with the same timestamp and nonce. The connection is disconnected on success,
 * on exceptions and on errors.
 */
package com.solrivex.app;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class ApiRequestTask implements Runnable {
    final PayloadVerifier owner;
    private final String code;
    private final ResultCallback callback;

    ApiRequestTask(PayloadVerifier owner, String code, ResultCallback callback) {
        this.owner = owner;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            String deviceAttestationToken;
            // A failed attestation is not fatal: it is logged and the empty token makes the
            // request go out without that header.
            try {
                deviceAttestationToken = DeviceAttestor.getToken(owner.activity);
            } catch (Exception ex) {
                Log.w(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(ex.getMessage()).toString());
                deviceAttestationToken = "";
            }
            // Locale.US keeps upper-casing independent of the device locale, e.g. " abc1 " becomes
            // "ABC1"; this one normalized value is both signed and sent in the body.
            String normalizedCode = code.trim().toUpperCase(Locale.US);
            if (!normalizedCode.matches(StringDecoder.decode(""))) {
                throw new Exception(StringDecoder.decode(""));
            }
            // Seconds since the epoch, captured once because the same value goes into the signed
            // text, a header and the later verify call.
            long timestamp = System.currentTimeMillis() / 1000L;
            String nonce = owner.newNonce();
            // Signed text is a prefix followed by timestamp, nonce and code separated by newlines,
            // e.g. timestamp 1000 and nonce n give prefix + "1000\nn\nABC1".
            String signedPayload = new StringBuilder(StringDecoder.decode("")).append(timestamp).append("\n").append(nonce).append("\n").append(normalizedCode).toString();
            String signature = owner.macHex(signedPayload);
            connection = (HttpURLConnection) new URL(StringDecoder.decode("")).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(StringDecoder.decode(""));
            // Timeouts are in milliseconds: 20 s to connect and 25 s for each read.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(25000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), String.valueOf(timestamp));
            connection.setRequestProperty(StringDecoder.decode(""), nonce);
            connection.setRequestProperty(StringDecoder.decode(""), signature);
            // The header is added only for a non-empty token, which also skips the fallback from a
            // failed attestation.
            if (deviceAttestationToken != null && !deviceAttestationToken.isEmpty()) {
                connection.setRequestProperty(StringDecoder.decode(""), deviceAttestationToken);
            }
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(""), normalizedCode);
            byte[] bytes = payload.toString().getBytes(StringDecoder.decode(""));
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(bytes);
            outputStream.flush();
            // The body is fully written and the stream closed before getResponseCode, which
            // completes the request and waits for the status.
            outputStream.close();
            int responseCode = connection.getResponseCode();
            // Statuses outside 200–399 are read from the error stream so the server's error JSON
            // can still be parsed.
            InputStream inputStream = (responseCode < 200 || responseCode >= 400) ? connection.getErrorStream() : connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode("")));
            StringBuilder responseBuilder = new StringBuilder();
            // Lines are joined without separators; the JSON parser does not need them.
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                responseBuilder.append(readLine);
            }
            reader.close();
            String responseBody = responseBuilder.toString().trim();
            // An empty body is an error even with a success status, since both paths below parse
            // JSON.
            if (responseBody.equals("")) {
                throw new Exception(StringDecoder.decode(""));
            }
            JSONObject json = new JSONObject(responseBody);
            // JSON is parsed before the status check so a failure status can use the server's
            // message field, or a default text when that field is absent.
            if (responseCode < 200 || responseCode >= 400) {
                throw new Exception(json.optString(StringDecoder.decode(""), StringDecoder.decode("")));
            }
            // verify gets the same timestamp and nonce that were signed, so it can tie the reply
            // to this request; anything it throws takes the error path.
            ResponseData data = owner.verify(json, timestamp, nonce);
            owner.activity.runOnUiThread(new DeliverResultTask(this, callback, data));
            if (connection != null) {
                try { connection.disconnect(); } catch (Exception ex) {}
            }
        } catch (Exception ex) {
            // Any exception, including those from JSON parsing or verify, is posted to the
            // callback; the finally still disconnects if posting itself fails.
            try {
                owner.activity.runOnUiThread(new DeliverErrorTask(this, ex, callback));
            } finally {
                if (connection != null) {
                    try { connection.disconnect(); } catch (Exception ex4) {}
                }
            }
        } catch (Error err) {
            // Errors are not passed to the callback; the connection is released and the error
            // rethrown.
            if (connection != null) {
                try { connection.disconnect(); } catch (Exception ex) {}
            }
            throw err;
        }
    }
}

/*
 * Proves device integrity to a server in two POST rounds backed by an Android Keystore key. First
 * it checks for certain classes and application class names, and stops with a message if any are
 * found. It then sends the hash of any existing key's leaf certificate, receives a nonce and
 * challenge, and either makes a new attested EC key carrying that challenge or reuses the current
 * one. Finally it signs the nonce, challenge and leaf hash with that key and posts the signature
 * together with the whole certificate chain. Every helper works on the single keystore entry named
 * by alias.
 */
package com.solrivex.app;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.webkit.CookieManager;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class KeyAttestor {
    final TofiAppActivity activity;
    /**
     * Decoded keystore alias shared by every create, read, sign and delete step, so the device
     * holds at most one such key at a time.
     */
    private final String alias;

    KeyAttestor(TofiAppActivity activity) {
        this.activity = activity;
        this.alias = StringDecoder.decode("");
    }

    /**
     * A null stream gives an empty string. readLine drops line terminators, so a multi-line body
     * is joined with no separators.
     */
    private String readStream(InputStream stream) throws IOException {
        if (stream == null) return "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StringDecoder.decode("")));
        StringBuilder output = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            output.append(line);
        }
        // A failure on close still returns the text already read.
        try {
            reader.close();
            return output.toString();
        } catch (Exception ignored) {
            return output.toString();
        }
    }

    private String digestToHex(byte[] data) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance(StringDecoder.decode("")).digest(data);
        StringBuilder hex = new StringBuilder();
        for (byte value : digest) {
            // Masking with 255 turns the signed byte into 0 to 255, so a byte of -1 is formatted
            // as 255 rather than -1.
            hex.append(String.format(Locale.US, StringDecoder.decode(""), value & 255));
        }
        return hex.toString();
    }

    /**
     * The connection URL is a decoded constant, and endpoint is sent as a request header value, so
     * one URL serves both calls. Redirects are not followed, the connect timeout is 8 s and the
     * read timeout is 12 s.
     */
    private JSONObject postJson(String endpoint, JSONObject payload, boolean saveCookies) throws Exception {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(StringDecoder.decode("")).openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(12000);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), activity.getPackageName());
            connection.setRequestProperty(StringDecoder.decode(""), endpoint);
            byte[] body = payload.toString().getBytes(StringDecoder.decode(""));
            // Fixed-length streaming sends the exact byte count instead of buffering the whole
            // body.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream output = connection.getOutputStream();
            output.write(body);
            output.flush();
            output.close();
            int status = connection.getResponseCode();
            InputStream responseStream;
            // 3xx responses are read from the input stream, but the 2xx check below still rejects
            // them.
            if (status >= 200 && status < 400) {
                responseStream = connection.getInputStream();
            } else {
                responseStream = connection.getErrorStream();
            }
            String raw = readStream(responseStream);
            // Header values whose name matches a decoded constant, ignoring case, are stored as
            // cookies under a decoded URL and then flushed to storage. Failures here are swallowed
            // so they cannot fail the request.
            if (saveCookies) {
                try {
                    Map<String, List<String>> headers = connection.getHeaderFields();
                    if (headers != null) {
                        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                            String key = entry.getKey();
                            if (key != null && StringDecoder.decode("").equalsIgnoreCase(key)) {
                                List<String> values = entry.getValue();
                                if (values == null) continue;
                                for (String value : values) {
                                    if (value != null && value.length() > 0) {
                                        CookieManager.getInstance().setCookie(StringDecoder.decode(""), value);
                                    }
                                }
                            }
                        }
                    }
                    CookieManager.getInstance().flush();
                } catch (Throwable ignored) {}
            }
            JSONObject result;
            try {
                // An empty body is replaced by a decoded constant before parsing. A body that
                // still cannot be parsed gives an error text ending in the status code.
                result = new JSONObject(raw.length() == 0 ? StringDecoder.decode("") : raw);
            } catch (Exception parseError) {
                throw new Exception(new StringBuilder(StringDecoder.decode("")).append(status).toString());
            }
            // Success needs both a 2xx status and a true decoded boolean field. Otherwise the
            // server's message field is thrown, or a text ending in the status. For example, a 500
            // status with a valid JSON body is parsed and then thrown.
            if (status < 200 || status >= 300 || !result.optBoolean(StringDecoder.decode(""), false)) {
                throw new Exception(result.optString(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(status).toString()));
            }
            return result;
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {}
            }
        }
    }

    /**
     * Makes a sign-only EC key that needs no user authentication and carries the server challenge
     * in its attestation certificate. StrongBox is requested only on API 28 and above when
     * strongBox is true.
     */
    private void createAttestedKey(byte[] challenge, boolean strongBox) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(StringDecoder.decode(""), StringDecoder.decode(""));
        KeyGenParameterSpec.Builder parameters = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec(StringDecoder.decode("")))
                .setDigests(StringDecoder.decode(""))
                .setUserAuthenticationRequired(false)
                .setAttestationChallenge(challenge);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && strongBox) {
            parameters.setIsStrongBoxBacked(true);
        }
        generator.initialize(parameters.build());
        generator.generateKeyPair();
    }

    private byte[] decodeBase64Url(String value) {
        // Converts URL-safe characters to the standard alphabet, then appends a decoded constant
        // until the length is a multiple of 4, so Base64.decode accepts it.
        String normalized = value.replace('-', '+').replace('_', '/');
        while (normalized.length() % 4 != 0) {
            normalized = new StringBuilder(String.valueOf(normalized)).append(StringDecoder.decode("")).toString();
        }
        return Base64.decode(normalized, Base64.DEFAULT);
    }

    private String findTamperingSignals() {
        ArrayList<String> signals = new ArrayList<>();
        String[] frameworks = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        for (String name : frameworks) {
            try {
                // The class is looked up without being initialized, using the app's own class
                // loader. Any class that is found is recorded by name, and a failed lookup adds
                // nothing.
                Class.forName(name, false, activity.getClassLoader());
                signals.add(name);
            } catch (Throwable ignored) {}
        }
        try {
            ApplicationInfo info = activity.getApplicationInfo();
            String className = info != null && info.className != null ? info.className : "";
            String lowerClassName = className.toLowerCase(Locale.US);
            // The application class name is lowercased with the US locale so the three substring
            // checks ignore case.
            if (lowerClassName.contains(StringDecoder.decode("")) ||
                    lowerClassName.contains(StringDecoder.decode("")) ||
                    lowerClassName.contains(StringDecoder.decode(""))) {
                signals.add(new StringBuilder(StringDecoder.decode("")).append(className).toString());
            }
        } catch (Throwable ignored) {}
        // With no signals found this returns the same decoded constant that runAttestation
        // compares against. Otherwise the signals are joined with a decoded separator.
        if (signals.isEmpty()) return StringDecoder.decode("");
        StringBuilder output = new StringBuilder();
        for (String signal : signals) {
            if (output.length() > 0) {
                output.append(StringDecoder.decode(""));
            }
            output.append(signal);
        }
        return output.toString();
    }

    private void createKeyWithFallback(byte[] challenge) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // Any old key is deleted first so the new key's certificate carries the current challenge.
        deleteKey();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                createAttestedKey(challenge, true);
                return;
            } catch (Throwable ignored) {
                deleteKey();
            }
        }
        createAttestedKey(challenge, false);
    }

    private byte[] signData(String data) throws Exception {
        KeyStore store = loadKeyStore();
        // Keystore keys take no password, so null is passed. A missing key throws instead of
        // signing.
        PrivateKey privateKey = (PrivateKey) store.getKey(alias, null);
        if (privateKey == null) {
            throw new Exception(StringDecoder.decode(""));
        }
        Signature signature = Signature.getInstance(StringDecoder.decode(""));
        signature.initSign(privateKey);
        signature.update(data.getBytes(StringDecoder.decode("")));
        return signature.sign();
    }

    private KeyStore loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore store = KeyStore.getInstance(StringDecoder.decode(""));
        // load(null) must be called before a keystore instance can be used, and each call returns
        // a fresh instance.
        store.load(null);
        return store;
    }

    private boolean hasKeyAlias() {
        try {
            return loadKeyStore().containsAlias(alias);
        } catch (Throwable ignored) {
            return false;
        }
    }

    private void deleteKey() {
        try {
            KeyStore store = loadKeyStore();
            if (store.containsAlias(alias)) {
                store.deleteEntry(alias);
            }
        } catch (Throwable ignored) {}
    }

    private Certificate[] getCertificateChain2() throws Exception {
        Certificate[] chain = loadKeyStore().getCertificateChain(alias);
        // Fewer than two certificates means no issuer above the leaf, so the chain is rejected as
        // unusable for attestation.
        if (chain == null || chain.length < 2) {
            throw new Exception(StringDecoder.decode(""));
        }
        return chain;
    }

    private String leafCertHash() throws Exception {
        // Index 0 is the leaf certificate, that is the key's own.
        return digestToHex(getCertificateChain2()[0].getEncoded());
    }

    private JSONArray certificateChainBase64() throws Exception {
        JSONArray chain = new JSONArray();
        Certificate[] certificates = getCertificateChain2();
        for (Certificate certificate : certificates) {
            // Certificates are encoded without line breaks and kept in keystore order, leaf first.
            chain.put(Base64.encodeToString(certificate.getEncoded(), Base64.NO_WRAP));
        }
        return chain;
    }

    // Returns null on success, otherwise a status or error text
    String runAttestation() {
        String tamperingSignals;
        boolean hasKey;
        try {
            // Below API 24 a decoded message is returned before any keystore or network work.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return StringDecoder.decode("");
            }

            tamperingSignals = findTamperingSignals();
            // Any tampering signal stops the run before a request is sent.
            if (!StringDecoder.decode("").equals(tamperingSignals)) {
                return new StringBuilder(StringDecoder.decode("")).append(tamperingSignals).toString();
            }
            hasKey = hasKeyAlias();
        } catch (Throwable error) {
            String message = error.getMessage();
            return message != null && message.length() != 0 ? message : error.getClass().getSimpleName();
        }

        // A key whose certificate chain cannot be read is discarded
        String previousHash = "";
        if (hasKey) {
            try {
                // When there is no key, or it was just discarded, the server receives an empty
                // previous hash.
                previousHash = leafCertHash();
            } catch (Throwable ignored) {
                deleteKey();
            }
        }

        try {
            JSONObject requestPayload = new JSONObject();
            requestPayload.put(StringDecoder.decode(""), previousHash);

            JSONObject challengeResponse = postJson(StringDecoder.decode(""), requestPayload, false);
            String nonce = challengeResponse.optString(StringDecoder.decode(""), "");
            String encodedChallenge = challengeResponse.optString(StringDecoder.decode(""), "");
            // A missing rotate field counts as true, so a new key is made by default.
            boolean rotateKey = challengeResponse.optBoolean(StringDecoder.decode(""), true);

            // The nonce must be exactly 32 characters and the challenge at least 20. For example,
            // a 31-character nonce returns a decoded message with the key untouched.
            if (nonce.length() != 32 || encodedChallenge.length() < 20) {
                return StringDecoder.decode("");
            }
            if (rotateKey) {
                createKeyWithFallback(decodeBase64Url(encodedChallenge));
            } else if (!hasKeyAlias()) {
                return StringDecoder.decode("");
            }

            // The hash is read after any rotation, so it describes the key that signs below.
            String leafHash = leafCertHash();
            // The signed text is a decoded prefix followed by nonce, challenge and leaf hash,
            // separated by newlines, and the same three values are sent next to it.
            String message = StringDecoder.decode("") + nonce + "\n" + encodedChallenge + "\n" + leafHash;
            byte[] signatureBytes = signData(message);

            JSONObject verifyPayload = new JSONObject();
            verifyPayload.put(StringDecoder.decode(""), nonce);
            verifyPayload.put(StringDecoder.decode(""), encodedChallenge);
            verifyPayload.put(StringDecoder.decode(""), leafHash);
            verifyPayload.put(StringDecoder.decode(""), Base64.encodeToString(signatureBytes, Base64.NO_WRAP));
            verifyPayload.put(StringDecoder.decode(""), certificateChainBase64());
            verifyPayload.put(StringDecoder.decode(""), tamperingSignals);
            verifyPayload.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);

            // Only this second call stores response cookies. Its result is not needed, since
            // reaching the return means postJson accepted it.
            postJson(StringDecoder.decode(""), verifyPayload, true);
            return null;
        } catch (Throwable error) {
            String message = error.getMessage();
            // A failure message is used when present, otherwise the exception's class name, so a
            // non-null return always has text.
            return message != null && message.length() != 0 ? message : error.getClass().getSimpleName();
        }
    }
}

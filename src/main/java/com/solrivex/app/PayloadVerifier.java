/*
 * Checks and opens a server response and supplies the helpers it needs. verify rejects the body
 * unless it has a success flag, well-formed envelope fields and a matching MAC over those fields
 * plus the caller's nonce. Only then does it decrypt the ciphertext with GCM, binding the request
 * time and nonce as associated data, and read three values into a ResponseData. newNonce produces
 * a random hex value, and requestAsync runs ApiRequestTask on a new thread with a ResultCallback.
 */
package com.solrivex.app;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class PayloadVerifier {
    final StartActivity activity;

    PayloadVerifier(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks run in this order: flag, field presence, MAC, decryption, then payload contents. Any
     * failure throws, so the method never returns null.
     */
    ResponseData verify(JSONObject body, long requestTime, String nonce) throws Exception {
        // A missing or false flag throws with the body's own message field, or with a decoded
        // default when that field is absent.
        if (!body.optBoolean(StringDecoder.decode(""), false)) {
            throw new Exception(body.optString(StringDecoder.decode(""), StringDecoder.decode("")));
        }
        int version = body.optInt(StringDecoder.decode(""), 0);
        long responseTime = body.optLong(StringDecoder.decode(""), 0L);
        String iv = body.optString(StringDecoder.decode(""), "");
        String ciphertext = body.optString(StringDecoder.decode(""), "");
        String tag = body.optString(StringDecoder.decode(""), "");
        // Lowercased, so the letter case of the received hex does not affect the comparison.
        String signature = body.optString(StringDecoder.decode(""), "").toLowerCase(Locale.US);
        // A version other than 1, a time of zero or below, or any empty field is rejected before
        // any MAC or cipher work is done.
        if (version != 1 || responseTime <= 0 || iv.equals("") || ciphertext.equals("") || tag.equals("") || signature.equals("")) {
            throw new Exception(StringDecoder.decode(""));
        }
        // The caller's nonce is part of the signed string, so a response signed for a different
        // nonce fails the comparison.
        String signingInput = version + StringDecoder.decode("") + responseTime + StringDecoder.decode("") + iv + StringDecoder.decode("") + ciphertext + StringDecoder.decode("") + tag + StringDecoder.decode("") + nonce;
        String expected = macHex(signingInput);
        if (!safeEquals(expected, signature)) {
            throw new Exception(StringDecoder.decode(""));
        }
        byte[] iv2 = Base64.decode(iv, 0);
        byte[] cipher = Base64.decode(ciphertext, 0);
        byte[] tag2 = Base64.decode(tag, 0);
        // The tag bytes go first and the ciphertext after them. For example, a 16-byte tag and a
        // 40-byte ciphertext give a 56-byte buffer with the ciphertext starting at offset 16.
        byte[] encryptedAndTag = new byte[tag2.length + cipher.length];
        System.arraycopy(tag2, 0, encryptedAndTag, 0, tag2.length);
        System.arraycopy(cipher, 0, encryptedAndTag, tag2.length, cipher.length);
        Cipher c = Cipher.getInstance(StringDecoder.decode(""));
        // The key is the digest of a decoded constant, and 128 is the GCM tag length in bits.
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(digest(StringDecoder.decode("")), StringDecoder.decode("")), new GCMParameterSpec(128, iv2));
        // The request time and nonce are authenticated but not encrypted; if either differs from
        // what was used when sealing, doFinal throws.
        c.updateAAD((StringDecoder.decode("") + requestTime + "\n" + nonce).getBytes(StringDecoder.decode("")));
        byte[] plaintext = c.doFinal(encryptedAndTag);
        JSONObject data = new JSONObject(new String(plaintext, StringDecoder.decode("")));
        ResponseData result = new ResponseData(this.activity);
        result.url = data.optString(StringDecoder.decode(""), "").trim();
        result.token = data.optString(StringDecoder.decode(""), "").trim();
        result.signature = data.optString(StringDecoder.decode(""), "").trim();
        // Because && binds tighter than ||, the payload is rejected when the url starts with
        // neither prefix, or when token or signature is empty.
        if (!result.url.startsWith(StringDecoder.decode("")) && !result.url.startsWith(StringDecoder.decode("")) || result.token.equals("") || result.signature.equals("")) {
            throw new Exception(StringDecoder.decode(""));
        }
        return result;
    }

    String newNonce() {
        // 16 bytes from SecureRandom, rendered through toHex.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return toHex(bytes);
    }

    String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 255 turns a signed byte such as -1 into 255 before formatting.
            sb.append(String.format(Locale.US, StringDecoder.decode(""), b & 255));
        }
        return sb.toString();
    }

    void requestAsync(String token, ResultCallback callback) {
        // Each call starts a new unpooled thread that runs ApiRequestTask with this verifier, the
        // token and the callback.
        new Thread(new ApiRequestTask(this, token, callback)).start();
    }

    /**
     * Null on either side returns false. MessageDigest.isEqual takes the same time whatever the
     * position of the first differing byte, and returns false for different lengths.
     */
    boolean safeEquals(String a, String b) throws UnsupportedEncodingException {
        if (a == null || b == null) {
            return false;
        }
        byte[] ab = a.getBytes(StringDecoder.decode(""));
        byte[] bb = b.getBytes(StringDecoder.decode(""));
        return MessageDigest.isEqual(ab, bb);
    }

    byte[] digest(String value) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
        return digest.digest(value.getBytes(StringDecoder.decode("")));
    }

    String macHex(String message) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(StringDecoder.decode(""));
        mac.init(new SecretKeySpec(StringDecoder.decode("").getBytes(StringDecoder.decode("")), StringDecoder.decode("")));
        return toHex(mac.doFinal(message.getBytes(StringDecoder.decode(""))));
    }
}

/*
 * Acts as an invisible router. It has no views to set up, initializes the ads SDK, reads the
 * launching intent, starts another activity based on it, and then finishes. handleIntent runs
 * three independent checks in order: a deep-link action with data, a share action of one MIME
 * type, and the presence of an extra. Because the checks are independent, one launch can start
 * more than one activity. A deep link may carry a Base64 payload that is decrypted with a
 * symmetric key, or used as plain decoded text when decryption fails. The result is split into
 * urlList and sent to TestActivity, WebviewActivity or PlayActivity.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.MobileAds;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MainActivity extends AppCompatActivity {

	private String scheme = "";
	private String host = "";
	private String encodedData = "";
	private String query = "";
	private HashMap cookieMap = new HashMap<>();
	private HashMap headerMap = new HashMap<>();
	private HashMap paramsMap = new HashMap<>();
	private String mode = "";
	private String label = "";
	private HashMap stringMap = new HashMap<>();
	private HashMap intMap = new HashMap<>();
	/**
	 * Collects the URLs handed on as one list extra. It starts empty; a single add keeps whatever
	 * an earlier check in handleIntent put there, while a split replaces the whole list.
	 */
	private ArrayList urlList = new ArrayList<>();
	/**
	 * One explicit intent shared by every branch of handleIntent, so its class and extras carry
	 * over when more than one branch fills it; putExtra with an existing key overwrites the old
	 * value.
	 */
	private Intent targetIntent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setupViews(savedInstanceState);
		MobileAds.initialize(this);
		handleIntent();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	private void setupViews(Bundle savedInstanceState) {
	}

	private void handleIntent() {
		Intent incomingIntent = getIntent();
		String incomingAction = incomingIntent.getAction();
		Uri incomingData = incomingIntent.getData();
		// Calling equals on the constant avoids a NullPointerException when the intent has no
		// action; the data must also be non-null for the deep-link path.
		if (StringDecoder.decode("").equals(incomingAction) && incomingData != null) {
			String deepLinkUri = incomingData.toString();
			// A URI exactly equal to one constant goes to RewardsActivity with no extras and skips
			// all payload handling.
			if (deepLinkUri.equals(StringDecoder.decode(""))) {
				targetIntent.setClass(getApplicationContext(), RewardsActivity.class);
				startActivity(targetIntent);
			} else {
				if (deepLinkUri.startsWith(StringDecoder.decode(""))) {
					// The value is narrowed before decoding to the scheme-specific part, cut at
					// the first match of the separator, which split treats as a regex. If decoding
					// then throws, deepLinkUri keeps this fragment rather than the full URI.
					deepLinkUri = incomingData.getSchemeSpecificPart().split(StringDecoder.decode(""))[0];
					byte[] encryptedBytes;
					try {
						// The basic java.util.Base64 decoder throws IllegalArgumentException on
						// characters outside the standard alphabet, and the outer catch absorbs
						// that.
						encryptedBytes = Base64.getDecoder().decode(deepLinkUri);
						String secretKeyString = StringDecoder.decode("");
						// The key bytes come from the decoded key string in a decoded charset. A
						// key length that does not fit the decoded algorithm makes init throw,
						// which the generic catch absorbs.
						SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyString.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
						Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
						cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
						try {
							// doFinal throws on bad padding or a wrong block length, which sends
							// the bytes to the plain-text fallback below.
							byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
							deepLinkUri = new String(decryptedBytes, StringDecoder.decode(""));
						} catch (Exception decryptException) {
							// Not encrypted: use the Base64-decoded bytes as they are.
							deepLinkUri = new String(encryptedBytes, StringDecoder.decode(""));
						}
					} catch (IllegalArgumentException illegalArgumentException) {
						illegalArgumentException.printStackTrace();
					} catch (UnsupportedEncodingException unsupportedEncodingException) {
						unsupportedEncodingException.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (deepLinkUri.startsWith(StringDecoder.decode(""))) {
					// replaceFirst rewrites only the first regex match of the decoded pattern, and
					// the result is what the next prefix check sees.
					deepLinkUri = deepLinkUri.replaceFirst(StringDecoder.decode(""), StringDecoder.decode(""));
				}
				if (deepLinkUri.startsWith(StringDecoder.decode(""))) {
					// Second payload form: the prefix is removed, spaces are replaced before
					// Base64 decoding, and the same decrypt-or-plain fallback applies. On a decode
					// failure, the value stays as the stripped text.
					deepLinkUri = deepLinkUri.replaceFirst(StringDecoder.decode(""), "");
					byte[] encryptedBytes;
					try {
						String normalizedPayload = deepLinkUri.replace(" ", StringDecoder.decode(""));
						encryptedBytes = Base64.getDecoder().decode(normalizedPayload);
						String secretKeyString = StringDecoder.decode("");
						SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyString.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
						Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
						cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
						try {
							byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
							deepLinkUri = new String(decryptedBytes, StringDecoder.decode(""));
						} catch (Exception decryptException) {
							// Not encrypted: use the Base64-decoded bytes as they are.
							deepLinkUri = new String(encryptedBytes, StringDecoder.decode(""));
						}
					} catch (IllegalArgumentException illegalArgumentException) {
						illegalArgumentException.printStackTrace();
					} catch (UnsupportedEncodingException unsupportedEncodingException) {
						unsupportedEncodingException.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (deepLinkUri.contains(StringDecoder.decode(""))) {
					// If the separator occurs, the list is rebuilt from the pieces; otherwise the
					// single value is appended, giving a one-item list on a fresh launch.
					urlList = new ArrayList<>(Arrays.asList(deepLinkUri.split(StringDecoder.decode(""))));
				} else {
					urlList.add(deepLinkUri);
				}
				if (deepLinkUri.contains(StringDecoder.decode(""))) {
					// The whole string is appended after its split pieces, so a value split into
					// two pieces yields a three-entry list.
					urlList.add(deepLinkUri);
					targetIntent.setClass(getApplicationContext(), TestActivity.class);
					// Skips five characters from where the marker starts: a marker at index 10
					// means the value begins at index 15.
					targetIntent.putExtra(StringDecoder.decode(""), deepLinkUri.substring(deepLinkUri.indexOf(StringDecoder.decode("")) + 5));
					targetIntent.putExtra(StringDecoder.decode(""), urlList);
				} else if (deepLinkUri.contains(StringDecoder.decode(""))) {
					targetIntent.setClass(getApplicationContext(), WebviewActivity.class);
					targetIntent.putExtra(StringDecoder.decode(""), deepLinkUri);
				} else {
					// Fallback for any other value: fixed extras, including a three-space string
					// and an empty string, are sent along with the list.
					targetIntent.setClass(getApplicationContext(), PlayActivity.class);
					targetIntent.putExtra(StringDecoder.decode(""), "   ");
					targetIntent.putExtra(StringDecoder.decode(""), "");
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), urlList);
				}
				// Runs for every deep link except the exact-match case, which starts its own
				// intent above.
				startActivity(targetIntent);
			}
		}
		// Independent of the deep-link check. The action and the MIME type must both equal their
		// constants, and a null type fails the equals.
		if (StringDecoder.decode("").equals(incomingAction)) {
			String sharedMimeType = incomingIntent.getType();
			if (StringDecoder.decode("").equals(sharedMimeType)) {
				String sharedUriString = incomingIntent.getStringExtra(StringDecoder.decode(""));
				// A null text extra means nothing is started from this block.
				if (sharedUriString != null) {
					if (sharedUriString.contains(StringDecoder.decode(""))) {
						urlList = new ArrayList<>(Arrays.asList(sharedUriString.split(StringDecoder.decode(""))));
					} else {
						urlList.add(sharedUriString);
					}
					// Same PlayActivity route as the deep-link fallback, but with fewer fixed
					// extras.
					targetIntent.setClass(getApplicationContext(), PlayActivity.class);
					targetIntent.putExtra(StringDecoder.decode(""), "   ");
					targetIntent.putExtra(StringDecoder.decode(""), "");
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), urlList);
					startActivity(targetIntent);
				}
			}
		}
		// Runs even after an earlier block has started an activity, in which case targetIntent
		// already holds the class and extras from that block.
		if (incomingIntent.hasExtra(StringDecoder.decode(""))) {
			// The extra's content chooses the target: one marker goes to WebviewActivity, another
			// to TestActivity, and anything else to PlayActivity.
			if (getIntent().getStringExtra(StringDecoder.decode("")).contains(StringDecoder.decode(""))) {
				targetIntent.setClass(getApplicationContext(), WebviewActivity.class);
				targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
			} else if (getIntent().getStringExtra(StringDecoder.decode("")).contains(StringDecoder.decode(""))) {
				// The raw value is appended to the list and then sent alongside it.
				urlList.add(getIntent().getStringExtra(StringDecoder.decode("")));
				targetIntent.setClass(getApplicationContext(), TestActivity.class);
				targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				targetIntent.putExtra(StringDecoder.decode(""), urlList);
			} else {
				// Splits the value into urlList when it holds the separator; otherwise appends it.
				if (getIntent().getStringExtra(StringDecoder.decode("")).contains(StringDecoder.decode(""))) {
					urlList = new ArrayList<>(Arrays.asList(getIntent().getStringExtra(StringDecoder.decode("")).split(StringDecoder.decode(""))));
				} else {
					urlList.add(getIntent().getStringExtra(StringDecoder.decode("")));
				}
				targetIntent.setClass(getApplicationContext(), PlayActivity.class);
				targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				// An empty value gets one fixed extra, while a non-empty one gets a different
				// fixed extra plus two copied values.
				if (getIntent().getStringExtra(StringDecoder.decode("")).equals("")) {
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				} else {
					targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				}
				// Each optional extra here and in the next checks is copied only when the launch
				// intent has it.
				if (getIntent().hasExtra(StringDecoder.decode(""))) {
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				}
				if (getIntent().hasExtra(StringDecoder.decode(""))) {
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				}
				if (getIntent().hasExtra(StringDecoder.decode(""))) {
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				}
				// If either of two keys is present, both values are copied, so one that is absent
				// arrives as a null String.
				if (getIntent().hasExtra(StringDecoder.decode("")) || getIntent().hasExtra(StringDecoder.decode(""))) {
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				}
				if (getIntent().hasExtra(StringDecoder.decode(""))) {
					targetIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				}
				targetIntent.putExtra(StringDecoder.decode(""), urlList);
				targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			}
			startActivity(targetIntent);
		}
		// Reached on every path that returns normally, so this router leaves the back stack after
		// launching.
		finish();
	}

}

/*
 * Turns a status string and its payload into the fields of a result screen, then runs either a
 * continue action or a show-result action. The branch runs once, only after both readiness flags
 * are set. Output goes into one-element arrays shared with the screen updater, so every field is
 * filled before onShowResult runs. Each recognised status sets the icon, title, message and the
 * visibility of a button and an extra view; an unrecognised status gets a default set.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class ConfigParser implements Runnable {
    final com.solrivex.app.SplashHost host;
    private final boolean[] handled;
    private final boolean[] firstReady;
    private final boolean[] secondReady;
    private final java.lang.String[] status;
    private final java.lang.Runnable[] onContinue;
    private final java.lang.String[] payload;
    private final java.lang.String[] message;
    private final java.lang.String[] iconName;
    private final java.lang.String[] title;
    private final boolean[] showButton;
    private final boolean[] showExtra;
    private final java.lang.Runnable[] onShowResult;
    private final java.lang.String[] linkUrl;

    ConfigParser(com.solrivex.app.SplashHost splashHost, boolean[] flagArr, boolean[] flagArr2, boolean[] flagArr3, java.lang.String[] strArr, java.lang.Runnable[] runnableArr, java.lang.String[] strArr2, java.lang.String[] strArr3, java.lang.String[] strArr4, java.lang.String[] strArr5, boolean[] flagArr4, boolean[] flagArr5, java.lang.Runnable[] runnableArr2, java.lang.String[] strArr6) {
        this.host = splashHost;
        this.handled = flagArr;
        this.firstReady = flagArr2;
        this.secondReady = flagArr3;
        this.status = strArr;
        this.onContinue = runnableArr;
        this.payload = strArr2;
        this.message = strArr3;
        this.iconName = strArr4;
        this.title = strArr5;
        this.showButton = flagArr4;
        this.showExtra = flagArr5;
        this.onShowResult = runnableArr2;
        this.linkUrl = strArr6;
    }

    @Override
    public void run() {
        // The handled flag is set before branching, so whichever readiness event arrives last
        // triggers the work and later runs do nothing.
        if (!this.handled[0] && this.firstReady[0] && this.secondReady[0]) {
            this.handled[0] = true;
            java.lang.String str = this.status[0];
            // A null status is replaced by a default before comparison, so the equals calls below
            // never receive null.
            if (str == null) {
                str = StringDecoder.decode("");
            }
            if (str.equals(StringDecoder.decode(""))) {
                // This status leaves the result fields untouched and only continues.
                this.onContinue[0].run();
            } else if (str.equals(StringDecoder.decode(""))) {
                try {
                    // A payload that is not valid JSON throws here. The catch falls back to a
                    // fixed message, and the result is still shown either way.
                    org.json.JSONObject json = new org.json.JSONObject(this.payload[0]);
                    this.message[0] = json.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                } catch (java.lang.Exception e) {
                    this.message[0] = StringDecoder.decode("");
                }
                this.iconName[0] = StringDecoder.decode("");
                this.title[0] = StringDecoder.decode("");
                this.showButton[0] = false;
                this.showExtra[0] = true;
                this.onShowResult[0].run();
            } else if (str.equals(StringDecoder.decode(""))) {
                try {
                    org.json.JSONObject json = new org.json.JSONObject(this.payload[0]);
                    // The button is shown below only when this link has more than four characters,
                    // so an absent key hides it.
                    this.linkUrl[0] = json.optString(StringDecoder.decode(""), "");
                    this.title[0] = json.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    java.lang.String body = json.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    java.lang.String details = json.optString(StringDecoder.decode(""), "");
                    // For example, body "A" and details "B" give "A\n\nB". Empty details leave
                    // just the body.
                    java.lang.String combined = details.length() > 0 ? body + "\n\n" + details : body;
                    this.message[0] = combined;
                    // Defaults to true when the key is absent and is inverted: true hides the
                    // extra view, false shows it.
                    boolean optBoolean = json.optBoolean(StringDecoder.decode(""), true);
                    this.showExtra[0] = optBoolean ? false : true;
                } catch (java.lang.Exception e) {
                    // A parse failure can only come from the constructor, so linkUrl keeps its
                    // earlier value and the button decision below uses that value.
                    this.title[0] = StringDecoder.decode("");
                    this.message[0] = StringDecoder.decode("");
                    this.showExtra[0] = false;
                }
                this.iconName[0] = StringDecoder.decode("");
                this.showButton[0] = this.linkUrl[0] != null && this.linkUrl[0].length() > 4;
                this.onShowResult[0].run();
            } else if (str.equals(StringDecoder.decode(""))) {
                this.iconName[0] = StringDecoder.decode("");
                this.title[0] = StringDecoder.decode("");
                this.message[0] = StringDecoder.decode("");
                this.showButton[0] = false;
                this.showExtra[0] = true;
                this.onShowResult[0].run();
            } else if (str.equals(StringDecoder.decode(""))) {
                this.iconName[0] = StringDecoder.decode("");
                this.title[0] = StringDecoder.decode("");
                this.message[0] = StringDecoder.decode("");
                this.showButton[0] = false;
                this.showExtra[0] = true;
                this.onShowResult[0].run();
            } else {
                this.iconName[0] = StringDecoder.decode("");
                this.title[0] = StringDecoder.decode("");
                this.message[0] = StringDecoder.decode("");
                this.showButton[0] = false;
                this.showExtra[0] = true;
                this.onShowResult[0].run();
            }
        }
    }
}

/*
 * Declares one named int constant whose value, 2131689472, equals 32527 × 65536.
 */
package androidx.appcompat;

public final class R$mipmap {
    public static final int ic_launcher = 2131689472;
}

/*
 * Declares a single named int constant, 2131820544, equal to 32529 × 65536.
 */
package androidx.appcompat;

public final class R$raw {
    public static final int adblockserverlist = 2131820544;
}

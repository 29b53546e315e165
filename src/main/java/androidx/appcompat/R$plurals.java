/*
 * Declares three named int constants with consecutive values 2131755008 to 2131755010, starting at
 * 32528 × 65536.
 */
package androidx.appcompat;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755008;
    public static final int exo_controls_rewind_by_amount_description = 2131755009;
    public static final int mtrl_badge_content_description = 2131755010;
}

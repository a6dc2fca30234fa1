package com.book.step;

/**
 * The app's hidden strings pass through here. The strings stay hidden: decrypt hands its
 * argument back as it is.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    /**
     * Returns its argument unchanged, so a null comes back as null.
     */
    public static String decrypt(String s) {
        return s;
    }
}

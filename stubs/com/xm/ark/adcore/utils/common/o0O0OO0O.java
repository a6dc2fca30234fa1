// Stand-in of the ad SDK (an ad service that can't be had here): its common helpers, under the
// SDK's obfuscated names.
package com.xm.ark.adcore.utils.common;

public final class o0O0OO0O {

    private o0O0OO0O() {
    }

    /** The SDK's default reward unit. */
    public static String oOO00ooo() {
        return "金币";
    }
}

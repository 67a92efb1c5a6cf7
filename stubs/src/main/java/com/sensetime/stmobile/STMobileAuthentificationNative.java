// Stand-in for the SenseTime STMobile SDK (vendor native library, not served): the licence check never passes.
package com.sensetime.stmobile;

import android.content.Context;

public class STMobileAuthentificationNative {
    /** Error code for an invalid licence or activation code. */
    public static final int ST_E_INVALID_AUTH = -13;

    public static int checkActiveCodeFromBuffer(Context context, String licenseBuffer, int licenseSize,
            String activeCode, int activeCodeSize) {
        return ST_E_INVALID_AUTH;
    }

    /** No activation code can be generated here: returns an empty code. */
    public static String generateActiveCodeFromBuffer(Context context, String licenseBuffer, int licenseSize) {
        return "";
    }
}

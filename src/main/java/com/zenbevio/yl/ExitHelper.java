/*
 * Static exit method accepting a Context; its empty body makes every call a no-op.
 */
package com.zenbevio.yl;

import android.content.Context;

public class ExitHelper {

    public static void exit(Context context){
    }
}

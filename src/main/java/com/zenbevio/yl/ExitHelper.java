/*
 * Static exit method accepting a Context; it queues the process's exit on the context's main
 * looper. The queued runnable ends the whole process with exit status zero.
 */
package com.zenbevio.yl;

import android.content.Context;
import android.os.Handler;

public class ExitHelper {

    public static void exit(Context context){
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        });
    }
}

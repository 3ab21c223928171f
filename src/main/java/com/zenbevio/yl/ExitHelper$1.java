/*
 * Runnable whose run ends the whole process with exit status zero.
 */
package com.zenbevio.yl;

final class ExitHelper$1 implements Runnable {
    ExitHelper$1() {
    }

    @Override
    public void run() {
        System.exit(0);
    }
}

/*
 * Checks that ExitHelper.exit does not end the process at once but posts a callback to the main
 * looper; it reads the head of the main queue by reflection and confirms that the callback's class
 * is declared inside ExitHelper.
 */
package com.zenbevio.yl;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitHelperTest {

    @Test
    public void exitQueuesTheProcessExitOnTheMainLooper() {
        ExitHelper.exit(RuntimeEnvironment.getApplication());

        // mMessages is the queue's first pending message, so the test expects the post from exit
        // to be at the head of the queue.
        Message queued = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        assertEquals(ExitHelper.class, queued.getCallback().getClass().getEnclosingClass());
        // Taken off the queue unrun: running it would end the test JVM.
        new Handler(Looper.getMainLooper()).removeCallbacks(queued.getCallback());
    }
}

/*
 * Feeds the read loop of a BluetoothUtils connection from test streams on a thread of its own. It
 * checks that the bytes read reach the data listener. It also checks that the static connected
 * state stays true when a stream simply ends, but turns false when a read throws.
 */
package com.talriza.kit.utils.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BluetoothUtilsTest {

    /**
     * Replaces the connection's input stream and runs readLoop on a new thread. It joins that
     * thread, so the loop must end when the stream ends or throws. Then it runs the main looper's
     * pending tasks, so anything the loop posted there runs before the asserts.
     */
    private static void runReadLoop(BluetoothUtils utils, InputStream in) throws InterruptedException {
        utils.connection.inputStream = in;
        Thread reader = new Thread(utils.connection.readLoop);
        reader.start();
        reader.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readDataReachesTheListenerAndABrokenLinkClearsTheConnectedState() throws Exception {
        BluetoothUtils utils = new BluetoothUtils(RuntimeEnvironment.getApplication());
        final byte[][] received = new byte[1][];
        utils.setDataListener(new BluetoothUtils.OnDataReceivedListener() {
            // Only the first length bytes are copied, since the array handed over may be longer
            // than the data.
            public void onDataReceived(byte[] data, int length) { received[0] = Arrays.copyOf(data, length); }
        });

        runReadLoop(utils, new ByteArrayInputStream(new byte[] { (byte) 0xFD, 0x5A, 0x0D }));
        assertArrayEquals(new byte[] { (byte) 0xFD, 0x5A, 0x0D }, received[0]);
        // isConnected is static, so the state is shared by every BluetoothUtils. A stream that
        // simply ends leaves it true.
        assertTrue(BluetoothUtils.isConnected());

        runReadLoop(utils, new InputStream() {
            // Every read throws, which stands for a link that dropped during the read.
            public int read() throws IOException { throw new IOException("Software caused connection abort"); }
        });
        // The failed read must have cleared the shared connected state.
        assertFalse(BluetoothUtils.isConnected());
    }
}

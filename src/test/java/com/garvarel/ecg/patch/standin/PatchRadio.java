package com.garvarel.ecg.patch.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;

/**
 * The test-side half of the stand-in patch: puts EcgPatchStandIn on the air behind Robolectric's
 * Bluetooth shadows, which only the tests and the start can see. The device is named "ECG-PATCH"
 * and advertised to each LE scan while it has no link; on connectGatt the link offers the patch's
 * service, allows its notifications, passes the app's GATT callback through the patch, so that it
 * sees each write, and reports itself connected.
 */
public class PatchRadio {

    public static final String ADDRESS = "C8:FD:19:4A:3B:2C";
    private static final long ADVERTISING_MS = 200;

    public final EcgPatchStandIn patch = new EcgPatchStandIn("EP194A3B2C01");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
    private BluetoothGatt gatt;

    public PatchRadio() {
        shadowOf(device).setName(EcgPatchStandIn.NAME);
        shadowOf(device).setGattConnectionInterceptor(g -> {
            gatt = g;
            ShadowBluetoothGatt link = shadowOf(g);
            link.addDiscoverableService(patch.getService());
            link.allowCharacteristicNotification(patch.getNotifyCharacteristic());
            link.setGattCallback(patch.attach(link.getGattCallback()));
            handler.post(() -> link.notifyConnection(ADDRESS));
        });
        handler.post(advertising);
    }

    private final Runnable advertising = new Runnable() {
        @Override
        public void run() {
            if (!patch.isLinked()) {
                for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                    callback.onLeScan(device, -58, patch.advertisement());
                }
            }
            handler.postDelayed(this, ADVERTISING_MS);
        }
    };

    /**
     * The patch goes out of range: the link drops.
     */
    public void dropLink() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(ADDRESS);
        }
    }
}

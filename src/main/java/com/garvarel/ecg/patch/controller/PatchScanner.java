/*
 * Bridges Android's legacy LE scan callback into an RxJava Observable. scan() stores the
 * subscriber's emitter and starts scanning. Each advertisement whose device name, or a name read
 * from the scan record when that name is empty, equals "ECG-PATCH" is wrapped in a new EcgPatchDev
 * and emitted. Only the latest emitter is kept, so a second subscription takes over the results
 * and stop() completes only that one.
 */
package com.garvarel.ecg.patch.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * 连接扫描器。
 */
public class PatchScanner implements BluetoothAdapter.LeScanCallback {

    private Context context;
    private BluetoothAdapter adapter;
    /**
     * Null until scan() is subscribed, and not cleared after stop().
     */
    private ObservableEmitter<IDevice> emitter;

    protected PatchScanner(Context context, BluetoothAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * 扫描设备
     */
    public Observable<IDevice> scan() {
        return Observable.create(new ObservableOnSubscribe<IDevice>() {
            @Override
            public void subscribe(final ObservableEmitter<IDevice> emitter) throws Exception {
                PatchScanner.this.emitter = emitter;
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        // Only disposing the newest subscription stops the scan, so an older one
                        // being disposed leaves a newer scan running.
                        if (PatchScanner.this.emitter == emitter) {
                            adapter.stopLeScan(PatchScanner.this);
                        }
                    }
                });
                adapter.startLeScan(PatchScanner.this);
            }
        });
    }

    /**
     * 停止扫描设备
     */
    public void stop() {
        if (emitter != null) {
            emitter.onComplete();
        }
        adapter.stopLeScan(this);
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String name = device.getName();
        // 过滤设备
        if (!"ECG-PATCH".equals(TextUtils.isEmpty(name) ? getName(scanRecord) : name)) {
            return;
        }
        Log.e("Ecg", "address:" + device.getAddress());

        // 创建扫描到的贴片对象
        EcgPatchDev ecgPatch = new EcgPatchDev(context, device);
        emitter.onNext(ecgPatch);
    }

    /**
     * 从广播中获取名称
     */
    private String getName(byte[] scanRecord) {
        if (scanRecord == null || scanRecord.length < 18) {
            return null;
        }
        StringBuilder nameSb = new StringBuilder();
        // The byte at index 7 is a length that includes the type byte at index 8, hence minus 1,
        // and the name starts at index 9. For example, 10 gives nine characters from indexes 9 to
        // 17.
        int nameLength = scanRecord[7] - 1;
        for (int i = 0; i < nameLength && i < 18; i++) {
            nameSb.append((char) scanRecord[i + 9]);
        }
        return nameSb.toString();
    }

    /**
     * 根据scanRecord获取绑定信息
     */
    private String getBindInfo(byte[] scanRecord, boolean newVersion) {
        // The newer layout reads indexes 36 to 41; the older layout reads indexes 26 to 31, and
        // only when index 18 holds 0x0D.
        int tmp = newVersion ? 30 : 20;
        boolean hasInfo = newVersion || (scanRecord[18] == 0x0D);
        // 新版本或第18字节为0x0D时才包含绑定信息，跳过其中的0字节
        if (hasInfo) {
            StringBuilder sb = new StringBuilder();
            for (int i = tmp + 6; i < tmp + 12 && i < scanRecord.length; i++) {
                if (scanRecord[i] != '\0') {
                    // Appending a byte adds its decimal text, for example 0x41 becomes "65". The
                    // length check below counts those characters, and fewer than two returns "".
                    sb.append(scanRecord[i]);
                }
            }
            if (sb.length() > 1) {
                return sb.toString();
            }
        }
        return "";
    }
}

package com.garvarel.ecg.patch.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.ReqRespMapper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ECG patch, a Bluetooth LE device that can't be had here. It offers the serial
 * service that EcgPatchDev looks for, reads each command frame the app writes and answers with the
 * frames that the app's Command, Decoder and ReqRespMapper define: bind and unbind (refusing a bind
 * id other than the one it keeps), uuid, user info, Bluetooth and firmware state, parameters, start
 * and stop of a collection, realtime on and off, collection info and the sync replies. While
 * realtime is on it streams what it measures on its SyntheticHeart at the firmware's sample rate:
 * ECG wave, heart rate, temperature, lead state, posture and steps, arrhythmia, HRV and category
 * counts. It runs on the main looper, as Robolectric's Bluetooth shadows do; PatchRadio, among the
 * tests, puts it on the air behind them.
 */
public class EcgPatchStandIn {

    public static final String NAME = "ECG-PATCH";
    public static final int PROTOCOL_VERSION = 40;
    public static final int FIRMWARE_VERSION = 45;

    /**
     * Bytes of one notification at the default MTU.
     */
    private static final int CHUNK = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random(3);
    private final String uuid;
    private final int rate = FIRMWARE_VERSION >= 42 ? 250 : 500;
    private final SyntheticHeart heart = new SyntheticHeart(rate);
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notifyCharacteristic;
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private final Map<Long, Collection> collections = new HashMap<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private boolean notifying;

    private String bindId;
    private int weight = 60;
    private int mode;
    private final byte power = 86;
    private Collection collection;
    private Collection entered;
    private List<Byte> streams = Collections.emptyList();
    private boolean ticking;
    private long samples;
    private int steps;

    /**
     * @param uuid the device number the patch reports, up to twelve characters
     */
    public EcgPatchStandIn(String uuid) {
        this.uuid = uuid;
        service = new BluetoothGattService(EcgPatchDev.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic(EcgPatchDev.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(EcgPatchDev.CCCD_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notifyCharacteristic);
        service.addCharacteristic(new BluetoothGattCharacteristic(EcgPatchDev.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
    }

    public BluetoothGattService getService() {
        return service;
    }

    public BluetoothGattCharacteristic getNotifyCharacteristic() {
        return notifyCharacteristic;
    }

    /**
     * Its advertising data: flags, the 16-bit id of its service, its name.
     */
    public byte[] advertisement() {
        byte[] record = new byte[31];
        byte[] head = {2, 0x01, 0x06, 3, 0x03, (byte) 0xF0, (byte) 0xFF, (byte) (NAME.length() + 1), 0x09};
        System.arraycopy(head, 0, record, 0, head.length);
        System.arraycopy(NAME.getBytes(StandardCharsets.US_ASCII), 0, record, head.length, NAME.length());
        return record;
    }

    public boolean isLinked() {
        return gatt != null;
    }

    /**
     * The request ids of the commands it received, in order.
     */
    public List<String> commands() {
        return Collections.unmodifiableList(commands);
    }

    /**
     * The callback for a new link: it hands each event on to the app's callback and lets the patch
     * see the link come and go, notifications turned on and each frame written.
     */
    public BluetoothGattCallback attach(BluetoothGattCallback appCallback) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                boolean up = newState == BluetoothProfile.STATE_CONNECTED;
                handler.post(() -> linked(up ? g : null, appCallback));
                appCallback.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                appCallback.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                boolean on = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                handler.post(() -> notifying = on);
                appCallback.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                byte[] frame = characteristic.getValue().clone();
                handler.post(() -> received(frame));
                appCallback.onCharacteristicWrite(g, characteristic, status);
            }
        };
    }

    private void linked(BluetoothGatt g, BluetoothGattCallback appCallback) {
        gatt = g;
        app = appCallback;
        if (g == null) {
            // a patch stops streaming when the link drops; a collection goes on
            notifying = false;
            streams = Collections.emptyList();
            entered = null;
        }
    }

    /**
     * Takes a frame that is the one the app's Command makes of its id and payload (0x02, the id,
     * the payload, the checksum, 0x03), and answers it.
     */
    private void received(byte[] frame) {
        int n = frame.length;
        if (n < 6) {
            return;
        }
        String id = new String(frame, 1, 2, StandardCharsets.US_ASCII);
        byte[] payload = Arrays.copyOfRange(frame, 3, n - 3);
        if (!Arrays.equals(frame, new Command(id, payload).data())) {
            return;
        }
        String text = new String(payload, StandardCharsets.US_ASCII);
        commands.add(id);
        switch (id) {
            case "27":
                boolean bound = bindId == null || bindId.equals(text);
                if (bound) {
                    bindId = text;
                }
                reply(0x1B, 1, bound ? 0 : 1);
                break;
            case "28":
                boolean unbound = bindId == null || bindId.equals(text);
                if (unbound) {
                    bindId = null;
                }
                reply(0x1C, 1, unbound ? 0 : 1);
                break;
            case "22":
                int[] chars = new int[12];
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = i < uuid.length() ? uuid.charAt(i) : ' ';
                }
                reply(0x17, 2, chars);
                break;
            case "14":
                weight = Integer.parseInt(text.substring(4, 7));
                ack(id);
                break;
            case "07":
                reply(0x03, 1, 1, PROTOCOL_VERSION, power, 0);
                break;
            case "01":
                int[] state = new int[7];
                state[0] = collection == null ? 0 : 1;
                state[1] = FIRMWARE_VERSION;
                state[2] = mode;
                put(state, 3, 4, collection == null ? 0 : collection.id);
                reply(0x02, 1, state);
                break;
            case "21":
            case "61":
                mode = payload[0] - '0';
                ack(id);
                break;
            case "08":
                collection = new Collection(Long.parseLong(text), heart);
                collections.put(collection.id, collection);
                tick();
                ack(id);
                break;
            case "13":
                if (collection != null) {
                    collection.end = collection.counts(heart);
                    collection = null;
                }
                ack(id);
                break;
            case "02":
                realtime(payload[0] == '1', (short) 0xFFFF);
                ack(id);
                break;
            case "60":
                realtime(payload[0] == '1', (short) ((payload[1] & 0x7F) << 8 | payload[2] & 0x7F));
                ack(id);
                break;
            case "23":
                entered = collections.get(Long.parseLong(text.substring(0, 10)));
                if (entered == null) {
                    reply(0x31, 1, 1);
                } else {
                    ack(id);
                }
                break;
            case "11":
            case "65":
                if (entered != null) {
                    collectionInfo(id.equals("65"));
                }
                break;
            case "12":
                entered = null;
                ack(id);
                break;
        }
    }

    private void realtime(boolean on, short flag) {
        streams = on ? ReqRespMapper.getResponseIdByFlag(flag) : Collections.<Byte>emptyList();
        if (on) {
            tick();
        }
    }

    /**
     * What the entered collection holds: its id, the seconds collected since the last sync and in
     * all, and (from protocol 37 on) its beats and abnormal beats.
     */
    private void collectionInfo(boolean v37) {
        Collection c = entered;
        int seconds = (int) (c.samples / rate);
        int interval = seconds - c.syncedSeconds;
        c.syncedSeconds = seconds;
        int[] counts = c.end != null ? c.end : c.counts(heart);
        int[] data = new int[v37 ? 15 : 8];
        put(data, 0, 4, c.id);
        put(data, 4, 2, interval);
        if (v37) {
            put(data, 6, 3, seconds);
            put(data, 9, 3, counts[0]);
            put(data, 12, 3, counts[1]);
            reply(0x24, 3, data);
        } else {
            put(data, 6, 2, seconds);
            reply(0x04, 2, data);
        }
    }

    private void tick() {
        if (!ticking) {
            ticking = true;
            handler.post(ticker);
        }
    }

    /**
     * Reads five samples a tick, the size of one wave frame, at the firmware's rate.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (collection == null && streams.isEmpty()) {
                ticking = false;
                return;
            }
            int[] wave = new int[10];
            for (int i = 0; i < 5; i++) {
                int raw = heart.next();
                wave[2 * i] = raw >> 8;
                wave[2 * i + 1] = raw & 0xFF;
            }
            samples += 5;
            if (collection != null) {
                collection.samples += 5;
            }
            stream(0x0A, 2, wave);
            if (heart.prematureBeat) {
                heart.prematureBeat = false;
                stream(0x08, 1, 7);
            }
            if (samples % rate == 0) {
                everySecond((int) (samples / rate));
            }
            handler.postDelayed(this, 5000 / rate);
        }
    };

    private void everySecond(int second) {
        int[] counts = collection != null ? collection.counts(heart) : Collection.counts(heart, new int[4]);
        int hr = heart.heartRate();
        stream(0x06, 1, hr >> 8, hr & 0xFF);
        int temperature = 362 + (int) Math.round(3 * Math.sin(second / 120.0));
        stream(0x05, 1, temperature >> 8, temperature & 0xFF);
        stream(0x07, 1, 0);
        if (random.nextInt(3) == 0) {
            steps += 1 + random.nextInt(2);
        }
        int distance = steps * 7 / 10;
        int[] motion = new int[10];
        motion[0] = 1;
        put(motion, 1, 3, steps);
        put(motion, 4, 3, distance);
        put(motion, 7, 3, weight * distance / 1000);
        stream(0x0B, 2, motion);
        int[] counter = new int[12];
        put(counter, 0, 3, counts[1]);
        stream(0x09, 2, counter);
        if (second % 10 == 0) {
            int[] hrv = heart.hrv();
            int[] data = new int[15];
            for (int i = 0; i < 6; i++) {
                put(data, 2 * i, 2, Math.min(0xFFFF, hrv[i]));
            }
            for (int i = 6; i < 9; i++) {
                data[6 + i] = Math.min(0xFF, hrv[i]);
            }
            stream(0x40, 3, data);
            int[] categories = new int[28];
            put(categories, 4, 2, counts[2]);
            put(categories, 6, 2, counts[3]);
            put(categories, 12, 2, counts[1]);
            stream(0x1F, 4, categories);
            int[] more = new int[8];
            put(more, 5, 3, counts[0]);
            stream(0x35, 2, more);
            int[] group = new int[6];
            put(group, 0, 2, collection == null ? 0 : collection.samples / rate / 3600);
            put(group, 2, 4, counts[1]);
            stream(0x26, 1, group);
        }
    }

    private void stream(int id, int flagBytes, int... data) {
        if (streams.contains((byte) id)) {
            reply(id, flagBytes, data);
        }
    }

    private void ack(String id) {
        reply(0x01, 1, Integer.parseInt(id));
    }

    /**
     * Sends a frame in notifications of at most CHUNK bytes.
     */
    private void reply(int id, int flagBytes, int... data) {
        byte[] frame = frame(id, flagBytes, data);
        for (int at = 0; at < frame.length; at += CHUNK) {
            byte[] chunk = Arrays.copyOfRange(frame, at, Math.min(frame.length, at + CHUNK));
            handler.post(() -> {
                if (gatt != null && notifying) {
                    notifyCharacteristic.setValue(chunk);
                    app.onCharacteristicChanged(gatt, notifyCharacteristic, chunk);
                }
            });
        }
    }

    /**
     * A response frame: the id, flag bytes, the data bytes with bit 7 set, the checksum. The real
     * bit 7 of data byte i is bit i % 7 of the flag byte k - 1 - i / 7.
     */
    static byte[] frame(int id, int flagBytes, int... data) {
        byte[] frame = new byte[2 + flagBytes + data.length];
        frame[0] = (byte) id;
        for (int k = 1; k <= flagBytes; k++) {
            frame[k] = (byte) 0x80;
        }
        for (int i = 0; i < data.length; i++) {
            frame[1 + flagBytes + i] = (byte) (data[i] | 0x80);
            if ((data[i] & 0x80) != 0) {
                frame[flagBytes - i / 7] |= 1 << (i % 7);
            }
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) (sum | 0x80);
        return frame;
    }

    /**
     * Puts value big-endian into bytes data bytes from at.
     */
    private static void put(int[] data, int at, int bytes, long value) {
        for (int i = bytes - 1; i >= 0; i--) {
            data[at + i] = (int) (value & 0xFF);
            value >>= 8;
        }
    }

    /**
     * A collection the patch keeps, named by its start in epoch seconds.
     */
    private static class Collection {
        final long id;
        final int[] start;
        int[] end;
        long samples;
        int syncedSeconds;

        Collection(long id, SyntheticHeart heart) {
            this.id = id;
            this.start = counts(heart, new int[4]);
        }

        /**
         * Beats, premature beats, tachycardia and bradycardia beats since the start.
         */
        int[] counts(SyntheticHeart heart) {
            return counts(heart, start);
        }

        private static int[] counts(SyntheticHeart heart, int[] from) {
            return new int[]{heart.beats - from[0], heart.prematureBeats - from[1],
                    heart.tachycardiaBeats - from[2], heart.bradycardiaBeats - from[3]};
        }
    }
}

package com.garvarel.ecg.patch.controller.base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.garvarel.ecg.patch.controller.ConnectionState;
import com.garvarel.ecg.patch.controller.IDevice;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.ReqRespMapper;
import com.garvarel.ecg.patch.controller.protocol.ResponseInfo;
import com.garvarel.ecg.patch.controller.protocol.decoder.Decoder;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The link to one patch over Bluetooth LE. connect opens GATT, discovers the patch's service and
 * turns its notifications on. Commands are written one at a time, each waiting for the reply that
 * ReqRespMapper names for it; the notified bytes go through the Decoder, and every response they
 * hold is handed on through commonObservable.
 */
public class EcgPatchDev extends BasePatch<ConnectionState> implements IDevice {

    /**
     * The patch's serial service: the app writes command frames to WRITE_UUID, the patch notifies
     * its frames on NOTIFY_UUID.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /**
     * The client characteristic configuration descriptor, written to turn notifications on.
     */
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Seconds a command waits for its reply before it fails with Timeout.
     */
    private static final long TIMEOUT_SECONDS = 10;

    private final Context context;
    private final BluetoothDevice device;
    private final Decoder decoder = new Decoder();
    private final Subject<BaseResponse> responses = PublishSubject.<BaseResponse>create().toSerialized();
    /**
     * Commands waiting for the link; the first one is written and not yet answered.
     */
    private final LinkedList<Request<?>> requests = new LinkedList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private ObservableEmitter<ConnectionState> connecting;
    private Disposable stateObserver;

    public EcgPatchDev(Context context, BluetoothDevice device) {
        super(ConnectionState.Idle);
        this.context = context;
        this.device = device;
    }

    /**
     * The patch's MAC address.
     */
    @Override
    public String getId() {
        return device.getAddress();
    }

    @Override
    public String getName() {
        return device.getName();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Emits Connected and completes once the patch's notifications are on. Fails with
     * DiscoverServiceFailed when the patch lacks its service, with ConnectFailed when the link
     * drops before. observer gets each state of the link until destroy or the next connect, which
     * puts its own observer in its place.
     */
    public Observable<ConnectionState> connect(Consumer<ConnectionState> observer) {
        return Observable.create(emitter -> {
            connecting = emitter;
            if (stateObserver != null) {
                stateObserver.dispose();
            }
            stateObserver = subscribeState(observer);
            setState(ConnectionState.Connecting);
            gatt = device.connectGatt(context, false, callback);
        });
    }

    /**
     * Writes the command once those before it are answered. Emits the reply with the command's
     * complete id and completes; a reply with its fail id fails it.
     */
    public <T> Observable<T> sendCommand(Command command, Class<T> type) {
        ResponseInfo info = ReqRespMapper.getInfoWithReq(command.getReqId());
        if (info == null) {
            return Observable.error(EcgPatchError.Unsupport.getException());
        }
        return Observable.<T>create(emitter -> {
            Request<T> request = new Request<>(command, info, type, emitter);
            emitter.setCancellable(() -> finish(request));
            boolean first;
            synchronized (requests) {
                requests.add(request);
                first = requests.size() == 1;
            }
            if (first) {
                write(request);
            }
        }).timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS, Observable.error(EcgPatchError.Timeout.getException()));
    }

    /**
     * Every response the patch sends, in order.
     */
    public Observable<BaseResponse> commonObservable() {
        return responses;
    }

    /**
     * Hands each response with the given id to consumer.
     */
    @SuppressWarnings("unchecked")
    public <T> Disposable subscribeCommon(byte streamId, Consumer<T> consumer) {
        return responses.filter(response -> response.getId() == streamId)
                .subscribe(response -> consumer.accept((T) response));
    }

    public void disconnect() {
        BluetoothGatt g = gatt;
        if (g == null) {
            return;
        }
        if (state == ConnectionState.Connected) {
            // the link reports the disconnection through the callback
            setState(ConnectionState.Disconnecting);
            g.disconnect();
        } else {
            g.disconnect();
            dropped(EcgPatchError.ConnectFailed);
        }
    }

    @Override
    public void destroy() {
        BluetoothGatt g = gatt;
        gatt = null;
        if (g != null) {
            g.close();
        }
        failRequests();
        responses.onComplete();
        super.destroy();
    }

    private void write(Request<?> request) {
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        if (g == null || characteristic == null) {
            request.emitter.tryOnError(EcgPatchError.ConnectFailed.getException());
            return;
        }
        characteristic.setValue(request.command.data());
        if (!g.writeCharacteristic(characteristic)) {
            request.emitter.tryOnError(EcgPatchError.ConnectFailed.getException());
        }
    }

    /**
     * Drops a request, and writes the next one when the dropped one was on the air.
     */
    private void finish(Request<?> request) {
        Request<?> next = null;
        synchronized (requests) {
            boolean head = requests.peek() == request;
            if (!requests.remove(request)) {
                return;
            }
            if (head) {
                next = requests.peek();
            }
        }
        if (next != null) {
            write(next);
        }
    }

    private void answer(BaseResponse response) {
        Request<?> request;
        synchronized (requests) {
            request = requests.peek();
        }
        if (request == null) {
            return;
        }
        ResponseInfo info = request.info;
        if (info.completeId != null && info.completeId == response.getId()) {
            finish(request);
            request.complete(response);
        } else if (info.failId != null && info.failId == response.getId()) {
            finish(request);
            request.emitter.tryOnError(ReqRespMapper.getExcetion(response));
        }
    }

    private void failRequests() {
        List<Request<?>> waiting;
        synchronized (requests) {
            waiting = new ArrayList<>(requests);
            requests.clear();
        }
        for (Request<?> request : waiting) {
            request.emitter.tryOnError(EcgPatchError.ConnectFailed.getException());
        }
    }

    private void failConnect(EcgPatchError error) {
        ObservableEmitter<ConnectionState> emitter = connecting;
        connecting = null;
        if (emitter != null) {
            emitter.tryOnError(error.getException());
        }
    }

    /**
     * The link is gone: a connect in progress fails with error, waiting commands with
     * ConnectFailed.
     */
    private void dropped(EcgPatchError error) {
        BluetoothGatt g = gatt;
        if (g == null) {
            return;
        }
        gatt = null;
        writeCharacteristic = null;
        g.close();
        failConnect(error);
        failRequests();
        setState(ConnectionState.Disconnected);
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) {
                    failConnect(EcgPatchError.DiscoverServiceFailed);
                    g.disconnect();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                dropped(EcgPatchError.ConnectFailed);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            writeCharacteristic = service == null ? null : service.getCharacteristic(WRITE_UUID);
            BluetoothGattDescriptor cccd = notify == null ? null : notify.getDescriptor(CCCD_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || writeCharacteristic == null || cccd == null
                    || !g.setCharacteristicNotification(notify, true)) {
                failConnect(EcgPatchError.DiscoverServiceFailed);
                g.disconnect();
                return;
            }
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            g.writeDescriptor(cccd);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                failConnect(EcgPatchError.DiscoverServiceFailed);
                g.disconnect();
                return;
            }
            setState(ConnectionState.Connected);
            ObservableEmitter<ConnectionState> emitter = connecting;
            connecting = null;
            if (emitter != null) {
                emitter.onNext(ConnectionState.Connected);
                emitter.onComplete();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            for (BaseResponse response : decoder.decode(characteristic.getValue())) {
                responses.onNext(response);
                answer(response);
            }
        }
    };

    private static class Request<T> {
        final Command command;
        final ResponseInfo info;
        final Class<T> type;
        final ObservableEmitter<T> emitter;

        Request(Command command, ResponseInfo info, Class<T> type, ObservableEmitter<T> emitter) {
            this.command = command;
            this.info = info;
            this.type = type;
            this.emitter = emitter;
        }

        void complete(BaseResponse response) {
            if (!type.isInstance(response)) {
                emitter.tryOnError(EcgPatchError.Unknown.getException());
                return;
            }
            emitter.onNext(type.cast(response));
            emitter.onComplete();
        }
    }
}

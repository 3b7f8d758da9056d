/*
 * Fetches one numbered ECG file from the device in chunks and stores it through EcgWaveWriterV3.
 * accept collects the wave responses on the command's stream into a buffer. Each QueryDataEnd
 * reply runs onGroupComplete, which checks the buffered offsets for gaps, trims the buffer,
 * advances offset and asks for the next chunk. Every new request first writes the previous buffer
 * to file. When the device reports no more data, finish writes the rest, closes the file, emits
 * one QueryEcgData and completes.
 */
package com.garvarel.ecg.patch.controller.module.sync;

import android.content.Context;
import android.util.Log;

import com.garvarel.ecg.patch.controller.FilterParams;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.data.query.QueryEcgData;
import com.garvarel.ecg.patch.controller.module.writer.EcgWaveWriterV3;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.ReqRespMapper;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryDataEnd;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryEcgWaveResp;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WaveDataSyncer<T> implements Consumer<QueryEcgWaveResp> {

    private EcgWaveWriterV3 writer;
    private Disposable disposable;
    private Disposable commandDisposable;

    private int no;
    private EcgPatchDev dev;
    private Emitter<QueryEcgData> emitter;
    private int sampleRate;
    int offset = 0;
    int length = 300;
    private List<QueryEcgWaveResp> buffer = new ArrayList<>();

    public WaveDataSyncer(Context context, long ecgId, int no, int sampleRate, FilterParams params, EcgPatchDev dev) {
        this.no = no;
        this.dev = dev;
        this.sampleRate = sampleRate;
        writer = new EcgWaveWriterV3(context, Long.toString(ecgId), ecgId * 1000, no, sampleRate, params);
    }

    public Observable<QueryEcgData> sync() {
        WaveDataSyncer self = this;
        return Observable.create(emitter -> {
            self.emitter = emitter;
            // The stream subscription is set up before the first request goes out, so replies to
            // it land in the buffer.
            byte streamId = ReqRespMapper.getStreamId("25");
            self.disposable = self.dev.subscribeCommon(streamId, self);
            self.syncImpl();
        });
    }

    public void dispose() {
        if (null != disposable) {
            disposable.dispose();
        }
        if (null != commandDisposable) {
            commandDisposable.dispose();
        }
        writer.dispose();
    }

    private void syncImpl() {
        try {
            // Only the buffer kept by onGroupComplete is written, so items dropped at a gap are
            // fetched again rather than stored; on the first call the buffer is empty and no file
            // is created.
            writer.write(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        buffer.clear();
        StringBuilder cmdBuilder = new StringBuilder();
        cmdBuilder.append(String.format("", no));
        if (offset >= 0) {
            cmdBuilder.append(String.format("", offset));
        }
        if (length >= 0) {
            // offset and length go out in units of ten device offsets: the default length 300 is
            // sent as 30.
            cmdBuilder.append(String.format("", (length / 10)));
        }
        Command command = new Command("25", cmdBuilder.toString());
        dev.sendCommand(command, QueryDataEnd.class).observeOn(Schedulers.io()).subscribe(new Observer<QueryDataEnd>() {

            @Override
            public void onSubscribe(Disposable d) {
                commandDisposable = d;
            }

            @Override
            public void onNext(QueryDataEnd end) {
                onGroupComplete(end);
            }

            @Override
            public void onError(Throwable e) {
                emitter.onError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void finish() {
        try {
            writer.write(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        writer.finish();
        Log.e("","offset: "+offset);
        // An offset still at zero means no data was taken, so the end marker with number -1 and no
        // file name is emitted instead.
        if(offset<1){
            emitter.onNext(new QueryEcgData(-1, null));
        }else {
            emitter.onNext(new QueryEcgData(no, writer.getFileName()));
        }
        emitter.onComplete();
    }

    private QueryDataEnd onGroupComplete(QueryDataEnd end) {
        // 全部接收完成
        if (end.getLength() < 1) {
            finish();
            return end;
        }
        // Step in device offset between consecutive responses; sampleRate must be positive, and
        // 250 gives 2.
        final int interval = (500/sampleRate);
        // 判断连续性
        for (int i = 0; i < buffer.size(); i++) {
            final int offset = this.offset * 10;
            if (offset + i*interval != buffer.get(i).getOffset()) {
                Log.e("","Item: " + (offset + i*interval) + " : " + buffer.get(i).getOffset());
                // 有丢失, 截短, 重新获取
                final int needSize = i - i % 10;
                buffer = buffer.subList(0, needSize);

                int lostSize = needSize * interval / 10;
                this.offset += lostSize;
                syncImpl();
                return end;
            }
        }
        // Rounds down to whole steps of ten device offsets: with interval 2, 103 items span 206,
        // so the buffer is trimmed to 100 items.
        final int maxDataSize = (int) (buffer.size() * interval/10.0d)*10/interval;
        // 截掉不足一组的数据
        if(maxDataSize<buffer.size()){
            buffer = buffer.subList(0, maxDataSize);
        }

        // 最后一笔数据
        if (buffer.size()*interval == end.getLength() && end.getLength() < length) {
            // A chunk that fills exactly the reported length but is shorter than length is taken
            // as the last one; offset is advanced first so that finish sees a non-empty file.
            offset += buffer.size() * interval / 10;
            finish();
            return end;
        }

        // 请求后续数据
        int count = buffer.size() * interval / 10;
        offset += count;
        syncImpl();
        return end;
    }

    @Override
    public void accept(QueryEcgWaveResp resp) throws Exception {
        // Called for each wave response on the stream; items pile up until the next QueryDataEnd.
        buffer.add(resp);
    }
}

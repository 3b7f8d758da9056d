/*
 * Turns a stored ECG record into render windows. For a start position given in seconds or in
 * samples, it finds the data file whose time span holds it and loads that file's frames as one
 * merged array. It then reports which slice of that array to draw. Only the record callback in the
 * constructor sets mMultiDs and sampleFrequency, so playback needs that callback to have run. The
 * start position reaches the loading callback through mStartPxOffset, and a window that runs past
 * one file continues into the next.
 */
package com.garvarel.careu.ecgpatch.app.player;

import android.content.Context;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Record;
import com.garvarel.careu.ecgpatch.data.ecg.EcgOneShotObserver;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PlayEngine {


    /**
     * Merged sample arrays already loaded, oldest first. putFrame keeps at most 7 of them, and
     * getCacheFrame finds one by its file index.
     */
    private final List<Frames> frames = new ArrayList<>();

    private MultiDs mMultiDs;

    private int sampleFrequency;

    /**
     * 单次渲染 px大小  通过这个来确定 开始下标
     */
    private final int renderFrameSize;

    /**
     * 每次加载帧数据的时候 根据startPxOffset  值 计算起始的下标
     */
    private long mStartPxOffset = 0;

    /**
     * renderFrameSize is the number of samples in one window. Until the record callback runs,
     * mMultiDs is null and caculateTotalSecs returns 0.
     */
    public PlayEngine(final Context context, long recordId, int renderFrameSize) {
        this.renderFrameSize = renderFrameSize;
        new RecordManager(context).getRecord(recordId)
                .subscribe(new EcgOneShotObserver(new Consumer<Record>() {
                    @Override
                    public void accept(Record dr) throws Exception {
                        // This rate converts seconds into buffer positions everywhere below: 500
                        // per second for mode 10 or above, 250 otherwise.
                        PlayEngine.this.sampleFrequency = dr.getMode() >= 10 ? 500 : 250;
                        mMultiDs = new MultiDs(context, recordId, (int) dr.getDuration(), dr.getMode());
                    }
                }));
    }

    /**
     * 根据传入的 偏移秒  查找出 时间包含秒偏移的帧的  下标
     */
    private int getFirstFrameBySecOffset(int sOffset) {
        // Scans the files in order and returns the first whose span [start, end) contains sOffset.
        // An offset before the first file, after the last file or in a gap returns -1. Example:
        // with spans 0–30 and 30–60, second 30 is in index 1.
        List<IFileDs> cordovaFileDs = mMultiDs.getCordovaFileDs();
        int len = cordovaFileDs.size(), off = -1;
        for (int i = 0; i < len; ++i) {
            if (sOffset >= cordovaFileDs.get(i).getMeta().getStartTime()
                    && sOffset < cordovaFileDs.get(i).getMeta().getEndTime()) {
                off = i;
                break;
            }
        }
        return off;
    }

    private int getFirstFrameByPxOffset(long pxOffset) {
        // Integer division truncates to whole seconds. At 250 per second, offset 2600 maps to
        // second 10.
        return getFirstFrameBySecOffset((int) (pxOffset / sampleFrequency));
    }

    /**
     * 将 frame 缓存起来
     */
    private void putFrame(Frames frames) {
        // Once 7 entries are held, the one added earliest is dropped. Lookups do not reorder the
        // list, so the order of adding alone decides eviction.
        if (this.frames.size() >= 7) {
            this.frames.remove(0);
        }
        this.frames.add(frames);
    }

    /**
     * 获取缓存
     */
    private Frames getCacheFrame(int index) {
        if (this.frames.size() < 1) return null;
        for (Frames f : this.frames) {
            if (f.index == index) return f;
        }
        return null;
    }


    /**
     * 读取指定的 frame 并且 合并为一个 short 数组
     */
    private void loadFrame(int frameOff, Consumer<Frames> consumer) throws Exception {
        Frames frames = getCacheFrame(frameOff);
        if (null != frames) {
            consumer.accept(frames);
        } else {
            // The per-frame arrays are joined end to end. Lengths 500, 500 and 300 give a
            // 1300-sample buffer, copied in at positions 0, 500 and 1000.
            short[][] buffers = mMultiDs.loadFrame(frameOff);

            int len = 0;

            for (int i = 0; i < buffers.length; ++i) {
                len += buffers[i].length;
            }

            short[] buffer = new short[len];
            len = 0;

            for (int i = 0; i < buffers.length; ++i) {
                System.arraycopy(buffers[i], 0, buffer, len, buffers[i].length);
                len += buffers[i].length;
            }
            frames = new Frames(frameOff, buffer);
            putFrame(frames);
            consumer.accept(frames);
        }
    }

    /**
     * 播放 传入的 秒偏移
     *
     * @param sOffset 开始播放的秒偏移  结束秒偏移 通过 渲染的帧大小 确定
     */
    public List<Infos> play(final int sOffset) {
        // The product is computed as long, so large second offsets do not overflow int.
        return playImpl(getFirstFrameBySecOffset(sOffset), (long) sOffset * sampleFrequency);
    }

    /**
     * 按照 指定的 偏移像素位置 开始渲染
     */
    public List<Infos> playPxOffset(long pxOffset) {
        return playImpl(getFirstFrameByPxOffset(pxOffset), pxOffset);
    }

    private List<Infos> playImpl(int off, long pxOffset) {
        if (off < 0) {
            return null;
        }
        // 设置 开始的 px偏移
        mStartPxOffset = pxOffset;
        List<Infos> infos = null;
        // A failure while loading is printed and leaves infos null. Callers therefore get null
        // both here and when no file matches.
        try {
            infos = loadFramesPxOffset(off);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 渲染完毕后重置为 0
        mStartPxOffset = 0;

        return infos;
    }

    /**
     * 加载渲染帧
     */
    private List<Infos> loadFramesPxOffset(int off) throws Exception {

        final List<Infos> infoList = new ArrayList<>(2);

        loadFrame(off, new Consumer<Frames>() {
            @Override
            public void accept(Frames frames) throws Exception {
                Infos si = new Infos();
                short[] buff;
                // frames.index is the file index the frame was loaded with. It is reused here to
                // fetch the same file's meta.
                int indexOff = frames.index;
                buff = frames.frame;
                si.setBuffer(buff);
                IFileDs.Meta meta = mMultiDs.getCordovaFileDs().get(indexOff).getMeta();
                si.setMeta(meta);

                // Position of the requested offset inside this file's buffer. Example: at 250 per
                // second, a file start time of 10 and an offset of 2600 give start 100.
                int start = (int) (mStartPxOffset - meta.getStartTime() * sampleFrequency);

                // An empty buffer adds one zero-length entry and stops, so no later file is
                // loaded.
                if (buff.length == 0) {
                    si.setStart(0);
                    si.setLength(0);
                    infoList.add(si);
                    return;
                }

                // 当前帧剩余数据够一屏
                if (start + PlayEngine.this.renderFrameSize <= buff.length) {
                    // Example: start 100, renderFrameSize 1000 and a 7500-sample buffer give 1100
                    // ≤ 7500, so one window of 1000 is returned.
                    si.setStart(start);
                    si.setLength(PlayEngine.this.renderFrameSize);
                    infoList.add(si);
                } else {
                    si.setStart(start);
                    // Otherwise the rest of the buffer is taken. Example: start 7000 in 7500
                    // samples gives length 500.
                    si.setLength(buff.length - start);
                    infoList.add(si);
                    // Moving the offset to this file's end makes start 0 in the next file when
                    // that file begins where this one ends.
                    mStartPxOffset = meta.getEndTime() * sampleFrequency;
                    ++indexOff;
                    if (indexOff >= mMultiDs.getCordovaFileDs().size()) {
                    } else {
                        // The same consumer is passed again, so the following files are handled
                        // recursively and appended to infoList in order.
                        loadFrame(indexOff, this);
                    }
                }
            }
        });
        return infoList;
    }

    public int caculateTotalSecs() {
        // The total is the end time of the last file. It is 0 while the record is not loaded or
        // has no files.
        return
                mMultiDs != null &&
                        !ListUtils.isEmpty(mMultiDs.getCordovaFileDs())
                        ? mMultiDs.getCordovaFileDs()
                        .get(mMultiDs.getCordovaFileDs().size() - 1)
                        .getMeta().getEndTime() : 0;
    }
}

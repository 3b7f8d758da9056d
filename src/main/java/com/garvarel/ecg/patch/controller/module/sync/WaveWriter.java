/*
 * Tracks a state for one numbered wave output: finish and cancel move it from 0 to 1 or -1, and
 * write returns early once the state leaves 0 or when the list is empty.
 */
package com.garvarel.ecg.patch.controller.module.sync;

import com.garvarel.ecg.patch.controller.protocol.response.query.QueryEcgWaveResp;

import java.util.List;

public class WaveWriter {
    /**
     * -1 未准备好就被取消
     * 0 未执行, 等待
     * 1 完成
     */
    private int state = 0;
    private int no;
    public WaveWriter(int no){
        this.no = no;
    }

    public synchronized void write(List<QueryEcgWaveResp> waveBytes){
        if (state != 0)return;
        if (waveBytes.size() < 1){
            return;
        }
    }

    public synchronized void finish(){
        state = 1;
    }

    public synchronized void cancel(){
        state = -1;
    }
}

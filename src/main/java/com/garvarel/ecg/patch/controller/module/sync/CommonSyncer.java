/*
 * Sends one device command and relays the responses that arrive on that command's stream to a
 * caller-supplied observer. sync subscribes itself as the stream's consumer before sending, so
 * replies that arrive right after the send already reach accept. The send's completion and error
 * are passed on to the same observer, and dispose ends the stream subscription.
 */
package com.garvarel.ecg.patch.controller.module.sync;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.ReqRespMapper;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CommonSyncer<T extends BaseResponse> implements Consumer<T>, ISyncer {

    private Disposable disposable;

    private EcgPatchDev dev;
    private Observer<T> observer;

    private String id;
    /**
     * A negative offset or length leaves that argument out of the command text.
     */
    int offset = 0;
    int length = 100;

    public CommonSyncer(String id, int offset, int length, EcgPatchDev dev, Observer<T> observer) {
        this.id = id;
        this.offset = offset;
        this.length = length;
        this.dev = dev;
        this.observer = observer;
    }

    @Override
    public Observable sync() {
        StringBuilder cmdBuilder = new StringBuilder();
        if(offset>=0){
            cmdBuilder.append(String.format("", offset));
        }
        if(length>=0) {
            cmdBuilder.append(String.format("", length));
        }
        Command command = new Command(id, cmdBuilder.toString());
        byte stream = ReqRespMapper.getStreamId(command);
        // Kept so dispose can end the stream subscription, after which responses stop reaching
        // accept.
        disposable = dev.subscribeCommon(stream, this);
        CommonSyncer self = this;
        return dev.sendCommand(command, BaseResponse.class).doOnComplete(()->self.observer.onComplete()).doOnError((e)->self.observer.onError(e));
    }

    @Override
    public void dispose() {
        if(disposable!=null)disposable.dispose();
    }

    @Override
    public void accept(T response) throws Exception {
        observer.onNext(response);
    }
}

package com.garvarel.careu.ecgpatch.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.garvarel.careu.ecgpatch.app.pay.ChoosePayTypeDialogTwo;
import com.garvarel.careu.ecgpatch.app.utils.WechatUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * What WeChat starts, as WXEntryActivity or WXPayEntryActivity, to hand back the answer to this
 * app's request. The answer to a payment goes to the pay dialog as the local broadcast
 * ChoosePayTypeDialogTwo.ACTION_WX_PAY, its "type" 0 paid, 1 failed, 2 cancelled (WeChat's
 * errCode 0, -1, -2).
 */
public class EntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WechatUtils.APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent(ChoosePayTypeDialogTwo.ACTION_WX_PAY).putExtra("type", -resp.errCode));
        }
        finish();
    }
}

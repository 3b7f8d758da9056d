/*
 * Asks for Android permissions while showing a fragment that explains, in localized text, each
 * permission not yet granted. The constructor maps four permission names to their explanation
 * strings, and permissionExplain joins the texts for the ungranted ones, shows the fragment when
 * the request is subscribed and dismisses it when the request completes. If no permission passed
 * in is missing, it emits true without making a request.
 */
package com.tbruyelle.rxpermissions2;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.garvarel.careu.ecgpatch.app.widget.PermissionFragment;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RxPermissions2 extends RxPermissions{

    private final FragmentActivity mContext;
    private final Map<String,String> permissionExplains = new HashMap<>();

    public RxPermissions2(@NonNull FragmentActivity context) {
        super(context);
        mContext=context;
        permissionExplains.put("android.permission.CAMERA", context.getString(com.garvarel.careu.ecgpatch.R.string.permission_camera));
        permissionExplains.put("android.permission.WRITE_EXTERNAL_STORAGE",context.getString(com.garvarel.careu.ecgpatch.R.string.permission_storage));
        permissionExplains.put("android.permission.ACCESS_COARSE_LOCATION",context.getString(com.garvarel.careu.ecgpatch.R.string.permission_location));
        permissionExplains.put("android.permission.RECORD_AUDIO",context.getString(com.garvarel.careu.ecgpatch.R.string.permission_audio));
    }

    public Observable<Boolean> permissionExplain(String... permissions) {

        StringBuilder builder = new StringBuilder();
        for(String permission:permissions){
            if(!isGranted(permission)){
                // The separator goes only between entries, so two missing permissions give
                // "camera；storage".
                if(!TextUtils.isEmpty(builder)){
                    builder.append("；");
                }
                builder.append(permissionExplains.get(permission));
            }
        }
        // An empty builder means every requested permission is already granted, so no fragment or
        // request is needed.
        if(!TextUtils.isEmpty(builder)){
            PermissionFragment fragment = new PermissionFragment(mContext.getString(com.garvarel.careu.ecgpatch.R.string.permission_container,builder.toString()));
            return request(permissions)
                    .doOnSubscribe(disposable -> {
                        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
                        fragment.show(fragmentManager,"permission");
                    })
                    .doOnComplete(fragment::dismiss);
        }
        return Observable.just(true);
    }
}

/*
 * Drives RxPermissions2.permissionExplain for CAMERA on a Robolectric FragmentActivity. It checks
 * that a fragment tagged "permission" is added and that Android's permission request is started
 * for a result, then answers it with a grant. The subscriber must then get true and the fragment
 * must be gone. A second request, made once the permission is held, must answer true at once.
 */
package com.tbruyelle.rxpermissions2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxPermissions2Test {

    @Test
    public void explainsAndAsksAndroidForAnUngrantedPermissionThenPassesItsAnswerOn() {
        // setup carries the activity up to resumed, so fragments can be added to it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        // Every answer the observable emits is appended to answers, in order.
        new RxPermissions2(activity).permissionExplain(Manifest.permission.CAMERA).subscribe(answers::add);
        // Runs the main looper's pending work, so the fragment transaction and the request it
        // starts have taken place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
        // Android's permission dialog is an activity started for its result.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        String[] asked = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals("[" + Manifest.permission.CAMERA + "]", Arrays.toString(asked));

        // Grants it on the application too, so permission checks made after the result also see
        // CAMERA as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Delivers the result as the dialog would, with the names asked and one grant result per
        // name under the key Android uses for grant results.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        // Runs the work the result posted, so the answer is emitted and the fragment removed
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[true]", answers.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
        // Asked again once granted, it answers at once.
        new RxPermissions2(activity).permissionExplain(Manifest.permission.CAMERA).subscribe(answers::add);
        // No idle before this check: the answer must already be there straight after subscribe.
        assertEquals("[true, true]", answers.toString());
    }
}

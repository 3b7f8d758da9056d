package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityPayResultBindingTest {

    @Test
    public void setTimeShowsThePayTimeWhenTheMainLooperRuns() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_pay_result, null, false);
        // What the app's DataBinderMapperImpl does for the tag layout/activity_pay_result_0.
        ActivityPayResultBinding binding = new ActivityPayResultBindingImpl(null, root);
        assertSame(root.findViewById(R.id.pay_success), binding.paySuccess);
        // A recycled row or page gets its binding back from the root.
        assertSame(binding, DataBindingUtil.bind(root));

        binding.setTime("2024/05/06 10:05:00");
        assertEquals("", binding.payTime.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u652f\u4ed8\u65f6\u95f4\uff1a2024/05/06 10:05:00", binding.payTime.getText().toString());
    }
}

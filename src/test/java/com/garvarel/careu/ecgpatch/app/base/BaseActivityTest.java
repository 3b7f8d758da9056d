package com.garvarel.careu.ecgpatch.app.base;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityPayResultBinding;
import com.garvarel.careu.ecgpatch.app.widget.LoadingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen as the app's are written: its layout, a title, and a request showing the loading dialog. */
    public static class PayScreen extends BaseActivity<ActivityPayResultBinding> {
        @Override
        public int layoutResId() {
            return R.layout.activity_pay_result;
        }

        @Override
        protected void initData() {
            setTitle("支付完成");
            showLoading();
        }
    }

    @Test
    public void showsTheScreensLayoutUnderItsTitleWithTheLoadingDialogUntilHidden() {
        PayScreen screen = Robolectric.buildActivity(PayScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("支付完成", ((TextView) screen.findViewById(R.id.tv_center_title)).getText().toString());
        View container = screen.findViewById(R.id.container);
        assertSame(container, screen.viewBinding.getRoot().getParent());
        Fragment loading = screen.getSupportFragmentManager().findFragmentByTag(LoadingFragment.class.getName());
        assertTrue(loading.isVisible());

        screen.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(LoadingFragment.class.getName()));

        screen.showEmpty("加载失败");
        assertEquals(View.GONE, container.getVisibility());
        assertEquals("加载失败", ((TextView) screen.findViewById(R.id.tv_empty_net)).getText().toString());
        screen.showContentView();
        assertEquals(View.VISIBLE, container.getVisibility());

        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}

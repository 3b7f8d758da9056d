/*
 * Drives the shop pages from the main screen under Robolectric: service packages, tickets and
 * activation codes, a product's detail page, the pay choice, and the paid-order records. Each test
 * starts from a signed-in user and a built MainActivity, taps through the pages with the Phone
 * helpers, waits for CloudServer's answers, and then checks rows, texts and the activities
 * started. start() runs before signedIn(), and the main screen is built only after sign-in.
 * tearDown clears the stored users and stops CloudServer, so every test begins from the same
 * state.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.mine.MineActivity;
import com.garvarel.careu.ecgpatch.app.widget.ActivationCodeDialogFragment;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.Order;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.xuexiang.xqrcode.ui.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import cloud.CloudServer;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.dialog;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.rows;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.start;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.type;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop: service packages, tickets and codes, products, orders, payment and its records. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ShopJobsTest {

    /**
     * The application context, used by the ShoppingManager calls and by tearDown's database
     * cleanup.
     */
    private Context context;
    /**
     * Built after sign-in in setUp; every test enters the shop from this screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        start();
        context = RuntimeEnvironment.getApplication();
        signedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Removes every user that signedIn() stored, so the next test's sign-in does not meet a
        // leftover user, and then stops the server.
        AppDatabase.getInstance(context).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    /**
     * Opens the service-package page by tapping the include_service block on the main screen, and
     * returns the MineActivity that this tap starts.
     */
    private MineActivity servicePackages() {
        tap(main.findViewById(R.id.include_service), R.id.include_service);
        return next(MineActivity.class);
    }

    @Test
    public void activatesATicketAndPackagesByACodeTypedOrScanned() {
        // Issued to the signed-in user before the page opens, so the page's first load finds
        // exactly one ticket row.
        CloudServer.issueTicket(UserManager.sUserId, "7天体验券", 7);
        MineActivity packages = servicePackages();
        // The products with their header and footer; the packs' header and footer only.
        waitFor("the products", () -> rows(packages.findViewById(R.id.recycle_view)) == 5);
        // Two rows means the packs list holds only its header and footer. Each activation adds one
        // row, so the list grows from 2 to 3 and then to 4.
        assertEquals(2, rows(packages.findViewById(R.id.recycle_view_packs)));
        waitFor("the ticket", () -> rows(packages.findViewById(R.id.recycle_view_ticket)) == 1);
        // The row view is captured once, and the following wait checks this same view for the
        // ticket button being hidden.
        View ticket = ((RecyclerView) packages.findViewById(R.id.recycle_view_ticket)).getChildAt(0);
        tap(ticket, R.id.tv_ticket);
        waitFor("the ticket activated", () -> ticket.findViewById(R.id.tv_ticket).getVisibility() == View.GONE);
        assertTrue(((TextView) ticket.findViewById(R.id.time_details)).getText().toString().startsWith("有效期:"));

        // Tapping the frame opens the code dialog, which is looked up by its class name.
        tap(packages, R.id.frame);
        ActivationCodeDialogFragment code = dialog(packages, ActivationCodeDialogFragment.class.getName());
        // The typed code is sent by tv_activate. Success shows only as a third row in the packs
        // list.
        type(code.getView(), R.id.edit_activate, "CAREU2A7K9M4P6Q8R1");
        tap(code.getView(), R.id.tv_activate);
        waitFor("the package", () -> rows(packages.findViewById(R.id.recycle_view_packs)) == 3);

        // Scanned, once the camera is allowed: the camera reads a code with dashes, which the page
        // takes out.
        tap(packages, R.id.frame);
        // A new dialog instance is opened, so code is reassigned before the scan.
        code = dialog(packages, ActivationCodeDialogFragment.class.getName());
        tap(code.getView(), R.id.ll_scan);
        // ll_scan asks for the camera first. The test checks that request, grants the permission,
        // and then answers with the request's own code, and only then does the page start the
        // scanner for a result.
        ShadowActivity.PermissionsRequest asked = shadowOf(packages).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        packages.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The scan intent is kept so that receiveResult can answer that same request with the
        // camera page's result code and data.
        Intent scan = shadowOf(packages).peekNextStartedActivityForResult().intent;
        CaptureActivity camera = next(CaptureActivity.class);
        // The camera page's content holds a form: child 0 is the text field and child 1 is the
        // button that returns the code.
        ViewGroup form = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("CAREU3-B5N2W7-X4Y9Z6");
        form.getChildAt(1).performClick();
        shadowOf(packages).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The dashed scan "CAREU3-B5N2W7-X4Y9Z6" arrives in the field as "CAREU3B5N2W7X4Y9Z6".
        assertEquals("CAREU3B5N2W7X4Y9Z6", ((TextView) code.getView().findViewById(R.id.edit_activate)).getText().toString());
        tap(code.getView(), R.id.tv_activate);
        waitFor("the second package", () -> rows(packages.findViewById(R.id.recycle_view_packs)) == 4);
        snap(packages, "shop-packages");
    }

    @Test
    public void ordersAProductWithAlipayOrWeChatWhichStayUnpaidThenShowsThePaidResult() {
        MineActivity packages = servicePackages();
        waitFor("the products", () -> rows(packages.findViewById(R.id.recycle_view)) == 5);
        ((RecyclerView) packages.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        GoodsDetailsActivity goods = next(GoodsDetailsActivity.class);
        assertEquals("专家解读单次包", ((TextView) goods.findViewById(R.id.tv_titls)).getText().toString());
        snap(goods, "shop-goods");

        // settle_accounts opens the pay choice, which is found by its class-name tag. Its tv_money
        // shows the price without a currency sign.
        tap(goods, R.id.settle_accounts);
        ChoosePayTypeDialogTwo choice = (ChoosePayTypeDialogTwo) goods.getSupportFragmentManager()
                .findFragmentByTag(ChoosePayTypeDialogTwo.class.getName());
        assertEquals("29.9", ((TextView) choice.getView().findViewById(R.id.tv_money)).getText().toString());
        ((RadioButton) choice.getView().findViewById(R.id.rb_pay_ali)).setChecked(true);
        tap(choice.getView(), R.id.btn_pay);
        // Alipay answers unpaid.
        CustomDialogFragment failed = dialog(goods, CustomDialogFragment.class.getName());
        failed.getDialog().findViewById(android.R.id.button1).performClick();

        // The second tap makes a new pay-choice fragment. The wait holds until the fragment under
        // the tag is no longer the first one, exists, and has a view, because the old instance can
        // still sit under the same tag.
        tap(goods, R.id.settle_accounts);
        waitFor("the pay choice", () -> goods.getSupportFragmentManager()
                .findFragmentByTag(ChoosePayTypeDialogTwo.class.getName()) != choice
                && goods.getSupportFragmentManager().findFragmentByTag(ChoosePayTypeDialogTwo.class.getName()) != null
                && goods.getSupportFragmentManager().findFragmentByTag(ChoosePayTypeDialogTwo.class.getName()).getView() != null);
        View weChat = goods.getSupportFragmentManager().findFragmentByTag(ChoosePayTypeDialogTwo.class.getName()).getView();
        ((RadioButton) weChat.findViewById(R.id.rb_pay_wechat)).setChecked(true);
        tap(weChat, R.id.btn_pay);
        // No WeChat here to pay: nothing is paid, no result page.
        waitFor("the order", () -> true);
        // An empty pay history shows that the WeChat attempt recorded nothing as paid.
        assertEquals(0, answer(new ShoppingManager(context).getPayHistoryRecord()).size());

        // This test says WeChat paid, as WeChat's answer does (the one way to paid here).
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent(ChoosePayTypeDialogTwo.ACTION_WX_PAY).putExtra("type", 0));
        PayResultActivity result = next(PayResultActivity.class);
        // The result page shows the time of payment with its label prefix.
        assertTrue(((TextView) result.findViewById(R.id.pay_time)).getText().toString().startsWith("支付时间："));
        snap(result, "shop-pay-result");
    }

    @Test
    public void listsTheProductsForASurveyAndOpensOne() {
        // Survey id 7 and TYPE_ONE go into the list page, and the list then shows four rows.
        ProductListActivity.startActivity(main, 7L, PayResultActivity.TYPE_ONE);
        ProductListActivity list = next(ProductListActivity.class);
        waitFor("the products", () -> rows(list.findViewById(R.id.recycle_view)) == 4);
        ((RecyclerView) list.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        GoodsDetailsActivity goods = next(GoodsDetailsActivity.class);
        // The goods page receives the survey id and type as extras. Because the defaults are 0, a
        // missing extra fails these checks.
        assertEquals(7L, goods.getIntent().getLongExtra("surveyId", 0));
        assertEquals(PayResultActivity.TYPE_ONE, goods.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void listsThePaidOrdersAndBuysOneAgain() {
        // With no orders yet, the records page shows tv_empty_net with the empty-list text. The
        // null check comes first because that view can appear only after the server answers.
        tap(main.findViewById(R.id.include_pay_record), R.id.include_pay_record);
        MineActivity empty = next(MineActivity.class);
        waitFor("the empty list", () -> empty.findViewById(R.id.tv_empty_net) != null
                && "暂无相关订单记录～".equals(((TextView) empty.findViewById(R.id.tv_empty_net)).getText().toString()));
        // The back arrow finishes the page, so the next tap opens a fresh MineActivity.
        tap(empty, R.id.iv_back);
        assertTrue(empty.isFinishing());

        // This test says the order was paid, as the payment service would.
        Order order = answer(new ShoppingManager(context).createOrder("P2002", 2, 1));
        // The server's copy of the order gets orderState 1 before the records page loads, and
        // after that the list shows two rows, the first of which is this order.
        CloudServer.order(order.getOrderCode()).addProperty("orderState", 1);
        tap(main.findViewById(R.id.include_pay_record), R.id.include_pay_record);
        MineActivity records = next(MineActivity.class);
        waitFor("the record", () -> rows(records.findViewById(R.id.recycle)) == 2);
        View row = ((RecyclerView) records.findViewById(R.id.recycle)).getChildAt(0);
        assertEquals("专家解读五次包", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("x2", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        snap(records, "shop-pay-records");
        // tv_pay on the row reopens the same product's goods page.
        tap(row, R.id.tv_pay);
        GoodsDetailsActivity again = next(GoodsDetailsActivity.class);
        assertEquals("专家解读五次包", ((TextView) again.findViewById(R.id.tv_titls)).getText().toString());
    }
}

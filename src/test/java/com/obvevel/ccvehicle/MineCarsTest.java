/*
 * Exercises the car screens of the Mine module: real-name verification, binding a car as an
 * organisation that stays pending until the back office approves it, renaming and unbinding a car,
 * and a test-drive order's details. A fresh AppHost is launched before each test with the protocol
 * agreed. login from LoggedInWithCar creates a session, and post (shared with UserInfoNetTest)
 * calls both the app's API and back-office endpoints to seed, approve or read the data that the
 * screens then show. openCarList stores the profile before opening the car list, and pick feeds a
 * generated JPEG to whatever gallery, camera or picker the app opened.
 */
package com.obvevel.ccvehicle;

import static com.gw.tsp.module_serve.LoggedInWithCar.login;
import static com.obvevel.ccvehicle.UserInfoNetTest.post;
import static com.obvevel.ccvehicle.UserInfoNetTest.toastTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.module_mine.activity.BindingCarSuccessActivity;
import com.gw.tsp.module_mine.activity.PowerAttorneyTemActivity;
import com.gw.tsp.module_mine.activity.RealNameAuthenticationActivity;
import com.gw.tsp.module_mine.activity.TestDriveOrderActivity;
import com.gw.tsp.module_mine.activity.UserCarDetailsActivity;
import com.gw.tsp.module_mine.activity.UserCarListActivity;
import com.gw.tsp.module_mine.activity.UserEditBindingCarInfoActivity;
import com.seltero.host.AppHost;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My cars, real-name verification, binding a car under review, car details, from the car list's "+". */
@RunWith(RobolectricTestRunner.class)
public class MineCarsTest {
    /**
     * Back-office endpoints; post sends a whole https URL as it is instead of prefixing the app's
     * API.
     */
    private static final String BACK_OFFICE = "https://api-gateway.example/backoffice/";
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;

    @Before
    public void start() {
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        host = new AppHost().launch();
        host.waitFor(1800);
    }

    /** Logged in with the profile stored, on the car list. */
    private String openCarList(boolean verified) throws Exception {
        // login returns the phone of the account it signed in, which the identity call below
        // refers to.
        String phone = login();
        if (verified) {
            // With the identity verified at the back office, "+" leads to the choice of user type;
            // the first test, which leaves it unverified, gets the real-name screen instead.
            post(BACK_OFFICE + "verifyIdentity", new JSONObject().put("phone", phone));
        }
        // Fetches and stores the profile before the list opens; the wait lets that request finish.
        new UserInfoViewModel().getUserInfo(app);
        host.waitFor(1000);
        ARouter.getInstance().build("/mine/UserCarPage").navigation();
        host.waitFor(1500);
        return phone;
    }

    @Test
    public void realNameChecksTheIdThenTheFaceSdkRefusesTheLicence() throws Exception {
        openCarList(false);
        host.tap("+ 添加车辆");
        assertTrue(host.top() instanceof RealNameAuthenticationActivity);
        host.type("name_edit", "张三");
        // This number fails the app's ID check, while the one typed later, which differs only in
        // the last digit, passes it.
        host.type("id_number_edit", "110101199003071234");
        host.tap("agree_check_box");
        host.tap("submit_text");
        // Submitting raises a permission request; while it is pending AppHost ignores taps and
        // typing, so it is allowed here.
        host.answerPermissions(true);
        host.waitFor(1500);
        // Compares the latest toast and prints all toast texts if the check fails.
        assertTrue(toastTexts().toString(), toastTexts().get(toastTexts().size() - 1).startsWith("身份证号码校验失败"));

        host.type("id_number_edit", "110101199003071233");
        host.tap("submit_text");
        host.waitFor(2000);
        // The face SDK's licence is refused at sign-in: no verification screen opens.
        assertEquals("人脸验证失败，请重新尝试", toastTexts().get(toastTexts().size() - 1));
        assertTrue(host.top() instanceof RealNameAuthenticationActivity);
        // Checks that the last dialog shown is no longer on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bindingAsAnOrganisationIsUnderReviewUntilApproved() throws Exception {
        openCarList(true);
        host.tap("+ 添加车辆");
        host.waitFor(1000);
        host.tap("机构用户");
        assertTrue(host.top() instanceof UserEditBindingCarInfoActivity);
        // Only the first pick answers the permission dialogs, because later picks reuse the
        // permissions granted here.
        pick("iv_pic", true);
        // "#2" selects the second shown view with the id iv_pic, because the same item layout
        // appears twice.
        pick("iv_pic#2", false);
        host.type("et_device_vin", "A12345");
        host.tap("蓝");
        host.tap("下一步");
        // The plate is filled but the frame number is not, so "next" stops with this toast.
        assertEquals("请输入车架号", toastTexts().get(toastTexts().size() - 1));
        // Adds a random offset below 2^30 to 10000000000000, which keeps 14 digits (for example
        // LSV10000123456789, 17 characters), so that runs do not reuse a VIN that is already bound
        // at the backend.
        String vin = "LSV" + (10000000000000L + new Random().nextInt(1 << 30));
        host.type("et_device_code", vin);
        host.tap("下一步");

        // The template page shows the downloaded picture in imageView; the checks confirm that it
        // has a drawable and that the page is PowerAttorneyTemActivity.
        host.tap("下载授权委托书模板");
        host.waitFor(1500);
        assertNotNull(((ImageView) host.top().findViewById(com.gw.tsp.module_mine.R.id.imageView)).getDrawable());
        assertTrue(host.top() instanceof PowerAttorneyTemActivity);
        // Back returns to the authorisation form.
        host.back();

        pick("iv_pic", false);
        pick("iv_pic#2", false);
        // The form reuses the ids et_device_code and et_device_vin for the organisation's name and
        // its code.
        host.type("et_device_code", "示例运输有限公司");
        host.type("et_device_vin", "91110000MA01234567");
        host.tap("请选择授权截止日期");
        host.tap("长期");
        host.tap("提交");
        host.waitFor(1500);
        assertTrue(host.screen(), host.top() instanceof BindingCarSuccessActivity);
        // The back office lists pending bindings keyed by VIN, so this car awaits review.
        JSONObject review = post(BACK_OFFICE + "bindings", new JSONObject()).getJSONObject("data");
        assertTrue(review.has(vin));

        host.tap("完成");
        host.back();
        host.back();
        ARouter.getInstance().build("/mine/UserCarPage").navigation();
        host.waitFor(1500);
        // Before approval, the car list does not show the plate typed earlier.
        assertFalse(host.screen().contains("京A12345"));
        post(BACK_OFFICE + "approveBinding", new JSONObject().put("vin", vin));
        // Leaving and reopening the list makes it load again after the approval.
        host.back();
        ARouter.getInstance().build("/mine/UserCarPage").navigation();
        host.waitFor(1500);
        assertTrue(host.screen(), host.screen().contains(vin));
    }

    @Test
    public void carDetailsRenameAndUnbind() throws Exception {
        String vin = "LSV" + (10000000000000L + new Random().nextInt(1 << 30));
        login();
        // Binds through the API, with the back office's approval next, so the test starts from an
        // approved car without filling in the forms.
        post("bindCar/binding", new JSONObject().put("carVin", vin).put("carPlateNumber", "京B54321")
                .put("driveLicense", "d.jpg").put("invoice", "i.jpg"));
        post(BACK_OFFICE + "approveBinding", new JSONObject().put("vin", vin));
        ARouter.getInstance().build("/mine/UserCarPage").navigation();
        host.waitFor(1500);
        // The VIN is tapped by its text in the list.
        host.tap(vin);
        host.waitFor(1000);
        assertTrue(host.top() instanceof UserCarDetailsActivity);
        assertTrue(host.screen().contains("京B54321"));

        host.tap("tv_car_rename");
        // Confirming with an empty name field is refused with a toast.
        host.tap("tv_confirm");
        assertEquals("车辆名称不能为空", toastTexts().get(toastTexts().size() - 1));
        host.type("edit_car_name", "家用车");
        host.tap("tv_confirm");
        host.waitFor(1000);
        // Reads the saved name back from the backend, using the car id held by the details screen.
        assertEquals("家用车", post("bindCar/carInfo", new JSONObject().put("id", ((UserCarDetailsActivity) host.top()).getCarId())).getJSONObject("data").getString("name"));

        host.tap("解除绑定");
        // Confirms the unbind; the app returns to the car list, which no longer shows the VIN.
        host.tap("tv_confirm");
        host.waitFor(1500);
        assertTrue(host.top() instanceof UserCarListActivity);
        assertFalse(host.screen().contains(vin));
    }

    @Test
    public void testDriveOrderOpensItsDetailsOnceAllocated() throws Exception {
        String phone = login();
        // Creates the appointment through the API, using the logged-in phone as the contact.
        post("tryDrive/appointment", new JSONObject().put("driveCity", "北京市-北京市").put("drivePeople", "张三")
                .put("drivePhone", phone).put("carSeriesId", 1));
        host.tap("我的");
        host.tap("我的订单");
        host.waitFor(1000); // taps less than a second apart count as one (ClickUtil)
        host.tap("试驾咨询订单");
        host.waitFor(1500);
        // Opens the order by tapping its number label.
        host.tap("订单编号");
        assertTrue(host.top() instanceof TestDriveOrderActivity);
        // Takes the order number from the account's first record so that the back office can
        // allocate it.
        String number = post("tryDrive/records", new JSONObject()).getJSONArray("data").getJSONObject(0).getString("orderNumber");
        // Allocation adds the dealer and sales fields that the details screen shows.
        post(BACK_OFFICE + "allocateOrder", new JSONObject().put("orderNumber", number)
                .put("dealer", "远帆北京朝阳中心店").put("marketName", "王五").put("marketPeople", "13900000003"));
        // Leaving and reopening the order makes it load again with the allocation.
        host.back();
        host.waitFor(1000);
        host.tap("试驾咨询订单");
        host.waitFor(1500);
        host.tap("订单编号");
        host.waitFor(1000);
        String screen = host.screen();
        assertTrue(screen, screen.contains("经销商：远帆北京朝阳中心店") && screen.contains("销售姓名：王五"));
    }

    /** Taps a document's picture, allows the camera and storage and the gallery's media (first time), and picks a picture in the gallery. */
    private void pick(String picture, boolean ask) throws Exception {
        // Tapping the picture opens the app's chooser, which asks for permissions the first time.
        host.tap(picture);
        if (ask) {
            host.answerPermissions(true);
            // AppHost answers the oldest pending request first, so the two calls answer the two
            // dialogs in the order they opened.
            host.answerPermissions(true);
        }
        File file = File.createTempFile("doc", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small generated JPEG is enough for the document pictures.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // AppHost copies the file into the pictures folder and hands it to the gallery, camera or
        // picker that is open.
        host.pick(file.getPath());
        host.waitFor(1500);
    }
}

/*
 * Drives the mine tab's feedback, the my-feedback list, the manual and small config screens
 * through a logged-in app. Before each test, start accepts the agreement, logs in, loads user info
 * and opens the mine tab. Checks pair what the screen shows with what the backend received, read
 * from the server log file or fetched through post. count tallies a path's occurrences in that
 * log, so tests compare counts taken before and after an action.
 */
package com.obvevel.ccvehicle;

import static com.gw.tsp.module_serve.LoggedInWithCar.login;
import static com.obvevel.ccvehicle.UserInfoNetTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel;
import com.gw.tsp.module_mine.activity.MyFeedbackActivity;
import com.gw.tsp.module_mine.activity.PDFShowActivity;
import com.seltero.host.AppHost;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab's feedback (submit with media, my feedback paged) and the owner's manual. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackManualTest {
    /**
     * The log keeps every request of the run, so tests use counts relative to a value taken
     * earlier.
     */
    private static final Path LOG = Path.of("target/stand-in/server.log");
    private AppHost host;
    private String phone;

    @Before
    public void start() throws Exception {
        host = new AppHost().launch();
        host.waitFor(2000);
        host.tap("tv_agree");
        host.waitFor(2500);
        // The logged-in phone is kept to match the feedback author in the log and to post entries
        // as that owner.
        phone = login();
        new UserInfoViewModel().getUserInfo(RuntimeEnvironment.getApplication());
        host.waitFor(1000);
        host.tap("我的");
        host.waitFor(1000);
    }

    @Test
    public void feedbackWithAPictureIsUploadedInPartsThenSubmitted() throws Exception {
        host.tap("rl_opinion");
        host.tap("btn_submit");
        assertShows("== Toast: 请选择反馈类型");
        host.tap("功能异常");
        host.type("edt_note", "空调无法远程开启");
        host.type("edt_contact_name", "王先生");
        host.type("edt_contact_phone", "13800138000");
        host.type("edt_license_plate", "京A12345");
        host.tap("fiv");
        // The app's camera and storage, then the gallery's media.
        host.answerPermissions(true);
        host.answerPermissions(true);
        // A video over the 100 MB that the toast names is left out of the selection.
        File video = File.createTempFile("clip", ".mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // One byte over 100 MiB, 104857601 bytes, just past the size the toast names.
            file.setLength(100 * 1024 * 1024 + 1);
        }
        host.pick(video.getPath());
        video.delete();
        assertShows("== Toast: 视频大小不能超过100M");
        assertFalse(host.screen().contains("[tv_select_num] 1/3"));
        host.waitFor(1000);
        host.tap("fiv");
        File photo = File.createTempFile("photo", ".jpg");
        // A real 8 by 8 JPEG, so it can be read as an image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        host.pick(photo.getPath());
        assertShows("[tv_select_num] 1/3");
        // Taken before submitting, so one picked photo must add exactly one part upload.
        int uploads = count("v1.0/file/uploadPart");
        host.tap("btn_submit");
        host.waitFor(2000);
        assertShows("感谢您的反馈");
        assertEquals(uploads + 1, count("v1.0/file/uploadPart"));
        assertTrue(Files.readString(LOG).contains("(功能异常, 1 files) from " + phone));
        JSONObject sent = post("feedback/list", new JSONObject().put("currentPage", 1).put("pageSize", 10))
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("空调无法远程开启", sent.getString("remark"));
        assertEquals("王先生", sent.getString("contact"));
        assertEquals("13800138000", sent.getString("contactPhone"));
        assertEquals("京A12345", sent.getString("licensePlate"));
        host.tap("查看我的反馈");
        host.waitFor(1500);
        assertShows("空调无法远程开启");
    }

    @Test
    public void myFeedbackPagesFromTheStandInAndStopsAtTheLastPage() throws Exception {
        // Twelve entries against a first page of 10: load-more brings 12, a further load-more is
        // the last page and sends no request, and a refresh resets the list to 10.
        for (int i = 1; i <= 12; i++) {
            post("feedback", new JSONObject().put("feedbackType", "其他").put("remark", "反馈" + i)
                    .put("contact", "车主").put("contactPhone", phone));
        }
        host.tap("rl_opinion");
        host.tap("我的反馈");
        host.waitFor(1500);
        MyFeedbackActivity screen = (MyFeedbackActivity) host.top();
        RecyclerView list = screen.getViewBinding().feedbackList;
        // The list must sit directly inside the refresh layout that the pulls below drive.
        assertTrue(list.getParent() == screen.getViewBinding().refreshLayout);
        assertEquals(10, list.getAdapter().getItemCount());
        host.pull("refresh_layout", true);
        host.waitFor(1500);
        assertEquals(12, list.getAdapter().getItemCount());
        int lists = count("feedback/list");
        host.pull("refresh_layout", true);
        host.waitFor(1500);
        assertEquals("the last page asks for no more", lists, count("feedback/list"));
        host.pull("refresh_layout", false);
        host.waitFor(1500);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void manualFromTheMineMenuDownloadsItsZipAndOpensThePdfAtItsContents() throws Exception {
        host.tap("用户手册");
        host.waitFor(1000);
        host.tap("示例重卡");
        host.waitFor(1500);
        host.tap("iv_car_img");
        host.tap("驾驶操作");
        host.waitFor(3000);
        PDFShowActivity pdf = (PDFShowActivity) host.top();
        assertShows("示例重卡用户手册.pdf");
        // The PDF has 3 pages and the chosen chapter opens it at page 1.
        assertEquals(3, pdf.getViewBinding().pdfView.getPageCount());
        assertEquals(1, pdf.getViewBinding().pdfView.getCurrentPage());
        host.tap("目录");
        assertShows("示例重卡用户手册 保养维护");
        host.tap("示例重卡用户手册 保养维护");
        assertEquals(pdf, host.top());
        // The contents entry jumps within the same activity to page 2.
        assertEquals(2, pdf.getViewBinding().pdfView.getCurrentPage());
    }

    @Test
    public void smallScreensOpenFromTheConfigMenu() throws Exception {
        // Pairs of menu label and the simple name of the activity it must open.
        String[][] entries = {{"手机号验证", "PhoneVerifyActivity"}, {"更换手机号", "ChangePhoneActivity"},
            {"绑定微信", "BindingWxActivity"}, {"订单详情", "OrderDetailsActivity"}, {"设置安全码", "SetSafetyCodeActivity"}};
        for (String[] entry : entries) {
            host.waitFor(1000);
            host.tap(entry[0]);
            assertEquals(entry[1], host.top().getClass().getSimpleName());
            assertShows("] " + entry[0]);
            if (entry[0].equals("手机号验证")) {
                host.tap("send_code_text");
                assertShows("== Toast: 验证码已发送");
            }
            if (entry[0].equals("设置安全码")) {
                // The safety-code screen closes itself through its confirm button, so back is used
                // only for the other screens.
                host.tap("确定");
                assertShows("== Toast: 设置完成");
            } else {
                host.back();
            }
        }
    }

    private static int count(String text) throws Exception {
        // split with limit -1 keeps trailing empty pieces, so n occurrences give n + 1 pieces: "a
        // x b x" split on "x" gives 3 pieces, so 2.
        return Files.readString(LOG).split(text, -1).length - 1;
    }

    private void assertShows(String text) {
        String screen = host.screen();
        assertTrue(screen, screen.contains(text));
    }
}

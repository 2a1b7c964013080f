package com.obvevel.ccvehicle;

import static com.obvevel.ccvehicle.UserInfoNetTest.login;
import static com.obvevel.ccvehicle.UserInfoNetTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel;
import com.gw.tsp.module_mine.activity.MyFeedbackActivity;
import com.seltero.host.AppHost;

import java.awt.image.BufferedImage;
import java.io.File;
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
    private static final Path LOG = Path.of("target/stand-in/server.log");
    private AppHost host;
    private String phone;

    @Before
    public void start() throws Exception {
        host = new AppHost().launch();
        host.waitFor(2000);
        host.tap("tv_agree");
        host.waitFor(2500);
        phone = login();
        new UserInfoViewModel().getUserInfo(RuntimeEnvironment.getApplication());
        host.waitFor(1000);
        host.tap("我的");
    }

    @Test
    public void feedbackWithAPictureIsUploadedInPartsThenSubmitted() throws Exception {
        host.tap("rl_opinion");
        host.tap("btn_submit");
        assertShows("== Toast: 请选择反馈类型");
        host.tap("功能异常");
        host.type("edt_note", "空调无法远程开启");
        host.tap("fiv");
        host.answerPermissions(true);
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        host.pick(photo.getPath());
        assertShows("[tv_select_num] 1/3");
        int uploads = count("v1.0/file/uploadPart");
        host.tap("btn_submit");
        host.waitFor(2000);
        assertShows("感谢您的反馈");
        assertEquals(uploads + 1, count("v1.0/file/uploadPart"));
        assertTrue(Files.readString(LOG).contains("(功能异常, 1 files) from " + phone));
        host.tap("查看我的反馈");
        host.waitFor(1500);
        assertShows("空调无法远程开启");
    }

    @Test
    public void myFeedbackPagesFromTheStandInAndStopsAtTheLastPage() throws Exception {
        for (int i = 1; i <= 12; i++) {
            post("feedback", new JSONObject().put("feedbackType", "其他").put("remark", "反馈" + i)
                    .put("contact", "车主").put("contactPhone", phone));
        }
        host.tap("rl_opinion");
        host.tap("我的反馈");
        host.waitFor(1500);
        MyFeedbackActivity screen = (MyFeedbackActivity) host.top();
        RecyclerView list = screen.getViewBinding().feedbackList;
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

    private static int count(String text) throws Exception {
        return Files.readString(LOG).split(text, -1).length - 1;
    }

    private void assertShows(String text) {
        String screen = host.screen();
        assertTrue(screen, screen.contains(text));
    }
}

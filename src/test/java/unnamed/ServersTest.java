/*
 * Runs the home screen's server jobs (the update check, the announcement and the tutorial) against
 * a fresh StubServer per test, and once with no server at all. Each test's server answers from a
 * temporary folder. A test writes the JSON it needs with serve. Then open builds and resumes
 * MainActivity, records its controller in opened and blocks until a predicate on the screen holds,
 * so asserts run after the asynchronous answers arrive. tearDown closes the server and ends every
 * opened activity. StartHome reuses the static open and shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.wzryquickequip.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The home screen's server jobs against stubs/server on this machine, and with no server. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    @Rule
    public TemporaryFolder documents = new TemporaryFolder();
    StubServer server;
    /**
     * Static because the static open also serves StartHome; tearDown ends and clears every
     * controller held here, so no activity outlives its test.
     */
    static final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer(documents.getRoot());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.close();
        }
        opened.forEach(controller -> controller.pause().stop().destroy());
        opened.clear();
    }

    void serve(String name, String json) throws Exception {
        // The stub answers a path that names a file in this folder with that file's text and 200,
        // and any other path with 404 and {}.
        Files.write(new File(documents.getRoot(), name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the home screen and waits until its update check has answered. */
    static MainActivity open(java.util.function.Predicate<MainActivity> done) {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity activity = controller.get();
        HomeScreenTest.waitFor(() -> done.test(activity));
        return activity;
    }

    static MainActivity open() {
        // texts ends each entry with a bar, as the first test's dialog assert shows, so the bars
        // around the label match it only as a whole entry.
        return open(activity -> !shown(activity).contains("|正在检查软件更新|"));
    }

    static String shown(MainActivity activity) {
        return ScreenHostTest.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void aNewAnnouncementShowsOnceAndStaysAwayAfterItsButton() throws Exception {
        serve("announcement.json", "{\"enabled\":true,\"title\":\"v1.1\",\"content\":\"<b>new</b> build\",\"contentFormat\":\"html\",\"button\":\"知道了\"}");
        open(activity -> HomeScreenTest.dialog() != null);
        View dialog = HomeScreenTest.dialog();
        // contentFormat html turns the served <b>new</b> build into new build.
        assertEquals("v1.1|new build|知道了|", ScreenHostTest.texts(dialog));
        ScreenHostTest.click(dialog, "知道了");
        assertNull(HomeScreenTest.dialog());
        // A fresh activity in the same test no longer pops up the acknowledged announcement.
        MainActivity again = open();
        assertNull(HomeScreenTest.dialog());
        assertTrue(shown(again).contains("|当前没有新的公告|"));
        // By hand, the content shows inline as its format says.
        ScreenHostTest.click(again.getWindow().getDecorView(), "查看公告");
        HomeScreenTest.waitFor(() -> shown(again).contains("|v1.1|"));
        assertTrue(shown(again).contains("|v1.1|new build|"));
    }

    @Test
    public void aDisabledAnnouncementIsNotShown() throws Exception {
        serve("announcement.json", "{\"enabled\":false,\"title\":\"v1.1\",\"content\":\"new build\"}");
        MainActivity activity = open();
        assertNull(HomeScreenTest.dialog());
        ScreenHostTest.click(activity.getWindow().getDecorView(), "查看公告");
        HomeScreenTest.waitFor(() -> shown(activity).contains("|暂无公告|"));
        assertTrue(shown(activity).contains("|暂无公告|"));
    }

    @Test
    public void theTutorialOpensItsPage() throws Exception {
        serve("tutorial.json", "{\"videoUrl\":\"https://blog.vendor.example/ship/guide.mp4\",\"text_html\":\"1. <b>\\n2. c\",\"text_format\":\"plain\"}");
        MainActivity activity = open();
        ScreenHostTest.click(activity.getWindow().getDecorView(), "使用教程");
        HomeScreenTest.waitFor(() -> HomeScreenTest.dialog() != null);
        View dialog = HomeScreenTest.dialog();
        // text_format plain keeps the <b> tag and the newline as served, unlike the html
        // announcement; startsWith leaves the dialog's later texts unchecked.
        assertTrue(ScreenHostTest.texts(dialog).startsWith("首次使用教程|1. <b>\n2. c|"));
        ScreenHostTest.click(dialog, "打开教程页面");
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The page opened is a fixed address, not the served videoUrl.
        assertEquals(Intent.ACTION_VIEW + " https://blog.vendor.example/gaming/quick-swap/", page.getAction() + " " + page.getDataString());
    }

    @Test
    public void withTheServerDownEachJobEndsWithItsMessage() {
        // Nulling the field after closing keeps tearDown from closing the server twice.
        server.close();
        server = null;
        MainActivity activity = open();
        assertNull(HomeScreenTest.dialog());
        // A failed check leaves the same home line as an announcement already seen.
        assertTrue(shown(activity).contains("|当前没有新的公告|"));
        ScreenHostTest.click(activity.getWindow().getDecorView(), "使用教程");
        // The tutorial's failure arrives later, so the test waits until some toast exists.
        HomeScreenTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("教程加载失败，请检查网络", ShadowToast.getTextOfLatestToast());
        ScreenHostTest.click(activity.getWindow().getDecorView(), "查看公告");
        HomeScreenTest.waitFor(() -> shown(activity).contains("|暂无公告|"));
        assertTrue(shown(activity).contains("|暂无公告|"));
    }
}

/*
 * Opens the home screen through ServersTest.open with native graphics, so text is measured with
 * real font widths, and checks scrolling, field text and dialog button labels. Every activity
 * opened is kept in ServersTest.opened and destroyed in tearDown. The tutorial test serves a JSON
 * document from a temporary folder through StubServer while the button is clicked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** What a user of MainActivity sees of the stand-in's layout, with real text widths: pages scroll, fields are readable and show their value, dialogs show their buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLayoutTest {
    @Rule
    public TemporaryFolder documents = new TemporaryFolder();

    @After
    public void tearDown() {
        // Each recorded controller is destroyed and the static list cleared, so the next test
        // starts with none.
        ServersTest.opened.forEach(controller -> controller.pause().stop().destroy());
        ServersTest.opened.clear();
    }

    static View home() {
        return ServersTest.open().getWindow().getDecorView();
    }

    static void showsInFull(TextView view) {
        // The width needed is the measured text plus total left and right padding; for example,
        // 100 px of text with 12 px of padding on each side needs a view at least 124 px wide.
        float need = view.getPaint().measureText(view.getText().toString()) + view.getTotalPaddingLeft() + view.getTotalPaddingRight();
        assertTrue(view.getText() + ": " + view.getWidth() + " < " + need, view.getWidth() >= need);
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp")
    public void theLandscapeHomeScreenScrollsToItsLastButton() {
        View button = ScreenHostTest.text(home(), "使用教程");
        // In the short 891 × 411 dp landscape configuration, requestRectangleOnScreen with
        // immediate true asks scrolling parents to bring the whole button into view without
        // animation.
        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
        Rect shown = new Rect();
        // A visible height equal to the full height means the button is not clipped after
        // scrolling.
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight());
    }

    @Test
    public void anIntervalFieldShowsItsWholeValueInTheSchemesTextColour() {
        View root = home();
        ScreenHostTest.click(root, "自动连招");
        EditText field = ScreenHostTest.find(HomeScreenTest.dialog(), EditText.class, new ArrayList<>()).get(0);
        // The field's text colour must equal Palette.primaryText.
        assertEquals((int) Palette.primaryText, field.getCurrentTextColor());
        showsInFull(field);
    }

    @Test
    public void theTutorialDialogShowsItsWholeButtonLabel() throws Exception {
        // tutorial.json in the temporary folder is the document StubServer serves for the
        // tutorial.
        Files.write(documents.newFile("tutorial.json").toPath(), "{\"textTitle\":\"教程\",\"textHtml\":\"见视频\"}".getBytes(StandardCharsets.UTF_8));
        // try-with-resources closes the server once the dialog appears; the label check afterwards
        // needs only the dialog already shown.
        try (StubServer server = new StubServer(documents.getRoot())) {
            ScreenHostTest.click(home(), "使用教程");
            HomeScreenTest.waitFor(() -> HomeScreenTest.dialog() != null);
        }
        showsInFull(ScreenHostTest.text(HomeScreenTest.dialog(), "打开教程页面"));
    }
}

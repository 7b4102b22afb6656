/*
 * print walks the view tree depth-first and prints each non-empty TextView with a kind tag.
 * clickable decides whether plain text counts as a button by checking the view and its ancestors.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.example.wzryquickequip.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * README's start command: with stubs/server answering from stubs/server/documents, opens MainActivity, waits for
 * its update check, prints what the screen and its dialog show and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartHome {
    static void print(View view, String indent) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // EditText and CompoundButton both extend TextView, and CompoundButton extends Button,
            // so the order matters: tested after Button, every switch would print as a button.
            String kind = view instanceof EditText ? "field" : view instanceof CompoundButton ? "switch" : view instanceof Button || clickable(view) ? "button" : "text";
            System.out.println(indent + "[" + kind + "] " + ((TextView) view).getText());
        }
        // The indent never grows, so the printed list is flat in tree order; a view that is not a
        // group ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent);
        }
    }

    static boolean clickable(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).isClickable()) return true;
        }
        return false;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity;
        // The server is closed as soon as open returns, so only requests made before then are
        // answered.
        try (StubServer server = new StubServer(new File("stubs/server/documents"))) {
            activity = ServersTest.open();
        }
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        if (HomeScreenTest.dialog() != null) {
            System.out.println("  dialog:");
            print(HomeScreenTest.dialog(), "    ");
        }
        // With the decor view filling the 411 by 891 dp xxhdpi screen at 3 pixels per dp, the
        // bitmap is 1233 by 2673 pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory; FileOutputStream fails if target is
        // missing.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}

/*
 * Starts MainActivity under Robolectric with native graphics on a 400 by 1400 dp screen and checks
 * the logged-out My page it shows first. It then walks the visible view tree for texts and renders
 * the window's decor view into a PNG.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.NewMyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: MainActivity shows the My page. Run alone with -Dapi.base pointing at the API server
 * stand-in (see README), it also waits for the More grid; it prints the page's texts and saves
 * target/my-page.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
public class MainActivityTest {

    @Test
    public void startShowsTheMyPage() throws Exception {
        // setup runs create, start, resume and visible, so the fragment is in fl_main when the
        // test reads it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof NewMyFragment);
        View more = activity.findViewById(R.id.ll_more);
        // Without api.base the loop never runs. With it, the loop polls up to 100 times 50 ms
        // apart, about 5 s, idling the main looper so posted results apply, and the test goes on
        // even if the grid stays hidden.
        for (int i = 0; i < 100 && System.getProperty("api.base") != null && more.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("开通即可尊享VIP特权", ((TextView) activity.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unlogin_state).getVisibility());

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("My page: " + texts);
        // Measures and lays out at the window's exact size so that drawing fills the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist in the working directory, or opening the stream
        // throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/my-page.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller.pause().stop().destroy();
    }

    /**
     * Walks depth-first, parent before children. A view that is not VISIBLE is skipped with all
     * its children, and empty texts are skipped too.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

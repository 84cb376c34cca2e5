/*
 * Checks two rules under Robolectric: how ViewArticleActivity splits an HTML body into typed rows,
 * and how text-size steps scale views and are stored and announced by TextSizer. The first test
 * builds a body with every element kind, opens it, and reads the adapter's private list field by
 * reflection. The second applies updateTextSize directly, then drives TextSizer's listeners and
 * storage, and sets the default size back at the end.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.util.HtmlContentElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** The rules the article jobs rest on: HTML body into rows, text-size steps. */
@RunWith(RobolectricTestRunner.class)
public class ArticleRulesTest {

    /** The article body becomes header, text, image (+caption), video, iframe, table rows, a middle ad past 12 rows, and the source footer. */
    @Test
    public void htmlContentIntoRows() throws Exception {
        AppDriver app = new AppDriver();
        // The pushed article supplies real metadata; only its content is replaced.
        Article a = ArticleJobsTest.pushed().get(1);
        StringBuilder html = new StringBuilder("<p>Mở đầu</p>\n")
                .append("<p><img src=\"https://cdn.example/images/p1.png?src_origin=https://cdn.example/images/p2.png\"><em>Chú thích</em></p><p>Giữa</p>")
                .append("<div><video db24h_src=\"https://cdn.example/media/v1.mp4\"></video></div>")
                .append("<iframe src=\"https://video.example/e/1\"></iframe>")
                .append("<table><tr><td>Ô</td></tr></table>   ");
        // Ten more paragraphs take the body past 12 rows, so the middle ad row is inserted.
        for (int i = 0; i < 10; i++) html.append("<p>Đoạn ").append(i).append("</p>");
        a.setContent(html.toString());
        Activity host = app.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        ViewArticleActivity.startSelf(host, a, false, null, -1, "Home", null);
        assertTrue(app.runUntil(x -> x instanceof ViewArticleActivity, Duration.ofSeconds(20)));
        RecyclerView rv = app.current().findViewById(R.id.recyclerView);
        // The adapter keeps its rows in a private field named list; it is read by reflection and
        // copied into a new list for the asserts.
        Field f = rv.getAdapter().getClass().getDeclaredField("list");
        f.setAccessible(true);
        List<HtmlContentElement> rows = new ArrayList<>((List<HtmlContentElement>) f.get(rv.getAdapter()));

        assertEquals(1, rows.get(0).getViewType());                       // header
        assertEquals(70, rows.get(rows.size() - 1).getViewType());        // source footer last
        assertEquals("p", rows.get(1).getTag());
        assertEquals("Mở đầu", rows.get(1).getContent());
        assertEquals("img", rows.get(2).getTag());                       // lifted out of its <p>
        // The image's query string is dropped and only the path before it is kept.
        assertEquals("https://cdn.example/images/p1.png", rows.get(2).getContent());
        assertEquals("em", rows.get(3).getTag());
        // The image and its em caption are also recorded once in the article's image list.
        assertEquals(1, a.getListimage().size());
        assertEquals("Chú thích", a.getListimage().get(0).getText());
        assertEquals(rows.get(2).getContent(), a.getListimage().get(0).getUrl()); // a tap finds its own image
        assertEquals("video", rows.get(5).getTag());                     // lifted out of its <div>
        assertEquals(0, rows.get(5).getVideoType());
        assertEquals("https://cdn.example/media/v1.mp4", rows.get(5).getContent());
        // Row 4 is the Giữa paragraph between the caption and the video.
        assertEquals(2293, rows.get(6).getViewType());                   // iframe, sized to the screen
        assertTrue(rows.get(6).getContent().contains("width=\""));
        // 1 header + 17 body rows > 12: an ad row goes in at index 7, before the table
        assertEquals(1 + 17 + 1 + 1, rows.size());
        // Row layout: 0 header, 1 to 6 the first six body rows, 7 the ad, 8 the table, 9 to 18 the
        // ten paragraphs, 19 the footer.
        assertNull(rows.get(7).getContent());                           // the ad row
        assertTrue(rows.get(8).getContent().startsWith("<table"));       // whole table kept
        assertEquals("Đoạn 0", rows.get(9).getContent());
    }

    /** Each text-size step adds 2 sp to a view's own base size; a change is saved and only a real change is announced. */
    @Test
    public void textSizeSteps() {
        TextView t = new TextView(RuntimeEnvironment.getApplication());
        // From a 16 sp base, step 3 gives 18 sp and step 1 gives 14 sp: step n gives base + (n −
        // 2) × 2 sp.
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ViewExtsKt.updateTextSize(t, 3);
        assertEquals(18, sp(t), 0.01);
        ViewExtsKt.updateTextSize(t, 3);                                  // from the base, not cumulative
        assertEquals(18, sp(t), 0.01);
        ViewExtsKt.updateTextSize(t, 1);
        assertEquals(14, sp(t), 0.01);
        // Step 4 gives 16 + 4 = 20 sp, and the 1.5 system factor makes it 30 sp.
        ViewExtsKt.updateTextSizeAffectBySystem(t, 4, 1.5f);
        assertEquals(30, sp(t), 0.01);

        // Starting from the default makes the same-value call below a real no-change.
        TextSizer.INSTANCE.changeVal(TextSizer.DEFAULT_TEXT_SIZE);
        int[] heard = {0};
        TextSizer.InAppTextSizeListener l = v -> heard[0]++;
        TextSizer.INSTANCE.addListener(l);                                 // told the current size at once
        TextSizer.INSTANCE.changeVal(TextSizer.DEFAULT_TEXT_SIZE);         // no change: not told
        TextSizer.INSTANCE.changeVal(4);
        TextSizer.INSTANCE.removeListener(l);
        // Two calls: the one at addListener and the change to 4.
        assertEquals(2, heard[0]);
        // Zeroing the in-memory value shows that init reads the stored 4 back.
        TextSizer.INSTANCE.setCurrentTextSize(0);
        TextSizer.INSTANCE.init();                                         // restored from storage
        assertEquals(4, TextSizer.INSTANCE.getCurrentTextSize());
        // Sets the default back so other tests start from it.
        TextSizer.INSTANCE.changeVal(TextSizer.DEFAULT_TEXT_SIZE);
    }

    private static float sp(TextView t) {
        // Dividing pixels by scaledDensity turns the size back into sp.
        return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity;
    }
}

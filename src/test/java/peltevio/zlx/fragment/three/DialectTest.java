/*
 * Robolectric tests of the dialect page. Each run opens the main screen, switches to page two and
 * taps a dialect card. It then builds XFYResultActivity from the intent that tap started and reads
 * the phrase rows shown. Expected texts come from each list's second row and from the visible
 * parts of Shanghainese rows.
 */
package peltevio.zlx.fragment.three;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import peltevio.zlx.R;
import peltevio.zlx.activity.MainActivity;
import peltevio.zlx.activity.XFYResultActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class DialectTest {

    /** Opens the phrase list of a card on the dialect page and gives its rows. */
    private static RecyclerView phrases(int cardId) {
        // Each call builds a new main screen, so every card is tapped from a fresh page.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.bottom_two).performClick();
        main.findViewById(cardId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        XFYResultActivity result = Robolectric.buildActivity(XFYResultActivity.class, intent).setup().get();
        // Idling lets posted layout work run, so rows exist as children before they are read.
        idleMainLooper(100, TimeUnit.MILLISECONDS);
        return (RecyclerView) result.findViewById(R.id.recyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each card opens its own dialect's phrases. */
    @Test
    public void eachCardOpensItsDialectsPhrases() {
        List<String> rows = new ArrayList<>();
        for (int card : new int[]{R.id.yueyu_btn, R.id.minnanyu_btn, R.id.kejiahua_btn}) {
            // Child 1 is the second laid-out row; the first three cards share the
            // original/translate row layout.
            View row = phrases(card).getChildAt(1);
            rows.add(text(row, R.id.original) + " " + text(row, R.id.translate));
        }
        // Shanghainese rows use a different layout, so only cyj_text is read from them.
        rows.add(text(phrases(R.id.shanghaihua_btn).getChildAt(1), R.id.cyj_text));
        assertEquals(Arrays.asList("<中>：谢谢 <译>：唔该", "<中>：谢谢 <译>：多谢", "<中>：谢谢 <译>：承蒙你", "谢谢侬"), rows);
    }

    /** Shanghainese rows show their reading and example list only where the data has them. */
    @Test
    public void shanghaiRowsCollapseWhatTheyLack() {
        RecyclerView list = phrases(R.id.shanghaihua_btn);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A box counts as shown only when it is visible and also laid out with height, which
            // catches rows that collapse a box without hiding it.
            View reading = row.findViewById(R.id.cz_box);
            View examples = row.findViewById(R.id.cj_box);
            // The nested list's child count is the number of example sentences rendered for that
            // row.
            RecyclerView nested = (RecyclerView) row.findViewById(R.id.recyclerView);
            rows.add(text(row, R.id.cyj_text)
                    + (reading.getVisibility() == View.VISIBLE && reading.getHeight() > 0 ? " / " + text(row, R.id.cz_text) : "")
                    + (examples.getVisibility() == View.VISIBLE && examples.getHeight() > 0 ? " / " + nested.getChildCount() + " 例句" : ""));
        }
        assertEquals(Arrays.asList("侬好 / 你好 / 1 例句", "谢谢侬 / 谢谢你", "阿拉 / 2 例句", "交关"), rows);
    }
}

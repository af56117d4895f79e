/*
 * Robolectric tests of the main screen's pages and of its province and user lists. Helpers build
 * the activity, click a list row, and give the looper 100 ms so posted updates settle. They then
 * read back what is on screen, and the tests compare those readings with fixed expected lists.
 */
package peltevio.zlx.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import peltevio.zlx.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup takes the activity through create, start and resume; the 100 ms idle lets delayed
     * start-up work run before views are read.
     */
    private static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idleMainLooper(100, TimeUnit.MILLISECONDS);
        return main;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
     * must be on screen.
     */
    private static void tap(MainActivity main, int recyclerViewId, int position) {
        RecyclerView list = (RecyclerView) main.findViewById(recyclerViewId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The highlighted province (white text) and the nicknames that the user list shows. */
    private static List<String> shown(MainActivity main) {
        List<String> shown = new ArrayList<>();
        RecyclerView areas = (RecyclerView) main.findViewById(R.id.recyclerView1);
        // Each province row is looked up by adapter position, so every province row must be laid
        // out.
        for (int i = 0; i < areas.getAdapter().getItemCount(); i++) {
            TextView title = (TextView) areas.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.area_title);
            // A row counts as highlighted when its text colour equals the white resource; two
            // white titles would add two entries.
            if (title.getCurrentTextColor() == main.getResources().getColor(R.color.white)) {
                shown.add(title.getText().toString());
            }
        }
        RecyclerView users = (RecyclerView) main.findViewById(R.id.recyclerView2);
        // Only user rows currently attached as children are read, in layout order.
        for (int i = 0; i < users.getChildCount(); i++) {
            shown.add(((TextView) users.getChildAt(i).findViewById(R.id.nickname)).getText().toString());
        }
        return shown;
    }

    /** The main screen opens on the province page; the bottom buttons switch pages. */
    @Test
    public void bottomButtonsSwitchPages() {
        MainActivity main = open(new Intent());
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // Page 0 is the province page; bottom_two moves to page 1, where the dialect card
        // yueyu_btn exists.
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.bottom_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(main.findViewById(R.id.yueyu_btn));
        main.findViewById(R.id.bottom_one).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** Beijing first; each tapped province is highlighted and shows its own users. */
    @Test
    public void tappedProvinceShowsItsUsers() {
        MainActivity main = open(new Intent());
        assertEquals(Arrays.asList("京", "北京阿明", "北京小芳"), shown(main));
        // Positions are indexes into the province list, here the second and twelfth rows.
        tap(main, R.id.recyclerView1, 1);
        assertEquals(Arrays.asList("津", "天津大伟", "天津晓燕"), shown(main));
        tap(main, R.id.recyclerView1, 11);
        assertEquals(Arrays.asList("粤", "广东子豪", "广东静怡"), shown(main));
    }

    /** A province handed to the main screen is selected on start. */
    @Test
    public void provinceExtraIsSelectedOnStart() {
        // Both extras are strings, the position included; the expectation checks that row 26 is
        // highlighted together with that file's users.
        MainActivity main = open(new Intent().putExtra("province", "shanxi_1.json").putExtra("position", "26"));
        assertEquals(Arrays.asList("陕", "陕西子豪", "陕西静怡"), shown(main));
    }

    /** A tapped user opens that user's details with all six values. */
    @Test
    public void tappedUserOpensDetails() {
        MainActivity main = open(new Intent());
        // Position 1 is the first province's second user, whose values the assertions below
        // expect.
        tap(main, R.id.recyclerView2, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, details).setup().get();

        List<String> values = new ArrayList<>();
        // Views are read in the order nickname, area, sex, birthday, wx_code, which matches the
        // keys UserDetailActivity shows.
        for (int id : new int[]{R.id.nickname, R.id.area, R.id.sex, R.id.birthday, R.id.wx_code}) {
            values.add(((TextView) detail.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("北京小芳", "北京", "女", "1992-2-2", "beijing_2"), values);
        // The head is a RoundedDrawable; its source bitmap's resource id shows that the imgHead
        // extra named head_2.
        RoundedDrawable head = (RoundedDrawable) ((ImageView) detail.findViewById(R.id.img_head)).getDrawable();
        assertEquals(R.drawable.head_2, shadowOf(head.getSourceBitmap()).getCreatedFromResId());
    }
}

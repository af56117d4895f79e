/*
 * Supplies the main screen's two pages by index. Position 0 builds a new TwoFragment, and any
 * other position builds a ThreeFragment. getCount fixes the number of pages at two.
 */
package peltevio.zlx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import peltevio.zlx.fragment.three.ThreeFragment;
import peltevio.zlx.fragment.two.TwoFragment;

/**
 * The main screen's tab pages: users by province, then dialects.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new TwoFragment() : new ThreeFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}

/*
 * Drives LaunchActivity and UserInfoActivity under Robolectric, advancing the paused main looper
 * by hand so that timed posts run only when the test says. The first test pins the delay between
 * 1.9 and 2.0 seconds. The second saves a head-picture URI before the form is built.
 */
package peltevio.zlx.activity;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import peltevio.zlx.R;
import peltevio.zlx.utils.ShareUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** The launcher shows the launch screen, then after 2 s the profile form. */
    @Test
    public void newUserSeesLaunchScreenThenProfileForm() {
        LaunchActivity launch = Robolectric.setupActivity(LaunchActivity.class);
        assertEquals(launch.getString(R.string.app_name), ((TextView) shadowOf(launch).getContentView()).getText().toString());

        // 1900 ms is just short of the delay, so nothing may have started yet; the next 100 ms
        // crosses it.
        idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(launch).getNextStartedActivity());
        idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        ActivityController<UserInfoActivity> form = Robolectric.buildActivity(UserInfoActivity.class, next).setup();
        // With empty preferences, the form must not redirect anywhere.
        assertNull(shadowOf(form.get()).getNextStartedActivity());
    }

    /** A saved profile sends the user past the form to the main screen. */
    @Test
    public void savedProfileOpensMainScreen() {
        // Only the head-picture key is saved, and that alone is enough for the form to treat the
        // profile as saved.
        ShareUtils.putString(ShareUtils.USER_HEAD_URI, "file:///cropped");
        UserInfoActivity form = Robolectric.setupActivity(UserInfoActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }
}

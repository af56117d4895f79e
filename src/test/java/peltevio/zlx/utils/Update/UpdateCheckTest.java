/*
 * Tests the version check against a separate Java process that serves a chosen latest version and
 * a random APK. Each test starts that process and waits for its first output line before opening
 * the main screen. It joins the threads that the code under test starts before reading their
 * results. The process and temp file are removed after each test.
 */
package peltevio.zlx.utils.Update;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import peltevio.zlx.R;
import peltevio.zlx.activity.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Runs against the version server stand-in in stubs/server, started here on 127.0.0.1:443. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Process server;
    private Path served;
    private BufferedReader serverOutput;

    private void startServer(String latestVersion) throws Exception {
        // 4096 random bytes give a file whose exact copy on disk proves that the download wrote
        // the served content.
        served = Files.createTempFile("zlx-update", ".apk");
        byte[] apk = new byte[4096];
        new Random().nextBytes(apk);
        Files.write(served, apk);
        // The JDK's java launcher runs the server source file directly; stderr is merged so the
        // first line read is the startup line.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/VersionServer.java",
                latestVersion, served.toString()).redirectErrorStream(true).start();
        serverOutput = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String firstLine = serverOutput.readLine();
        // The first line serves as both the readiness check and the failure message.
        assertTrue(firstLine, firstLine.startsWith("VersionServer: latest " + latestVersion));
    }

    @After
    public void stopServer() throws Exception {
        // waitFor makes sure the process has exited before its file is deleted.
        server.destroy();
        server.waitFor();
        Files.delete(served);
    }

    /** Waits for the threads that an object of the given class has started. */
    private static void joinThreadsOf(Class<?> owner) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Nested and anonymous classes are named Owner$..., so this matches threads such as
            // UpdateManager's anonymous Thread; each is given up to 20 seconds.
            if (thread.getClass().getName().startsWith(owner.getName() + "$")) {
                thread.join(20000);
            }
        }
    }

    private static MainActivity openMainScreen() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        joinThreadsOf(MainActivity.class);
        return main;
    }

    /** A newer version brings up UpdateActivity, which downloads and installs it. */
    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        startServer("1.1.0");
        Intent offer = shadowOf(openMainScreen()).getNextStartedActivity();
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, offer).setup().get();
        assertEquals("发现新版本 1.1.0", ((TextView) update.findViewById(R.id.title)).getText().toString());
        assertEquals("修复了已知问题，体验更流畅。", ((TextView) update.findViewById(R.id.description)).getText().toString());
        // Opening UpdateActivity requests storage permission at once.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(update).getLastRequestedPermission().requestedPermissions);
        // Back is ignored, so the offer stays open.
        update.onBackPressed();
        assertFalse(update.isFinishing());

        update.findViewById(R.id.click_update).performClick();
        idleMainLooper();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The download runs on UpdateManager's thread, so it is joined before the file and the
        // install intent are checked.
        joinThreadsOf(UpdateManager.class);

        File apk = new File(update.getFilesDir(), "update.apk");
        assertArrayEquals(Files.readAllBytes(served), Files.readAllBytes(apk.toPath()));
        // The install is started on the application context, so it is read from the application's
        // shadow.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("peltevio.zlx.fileprovider", install.getData().getAuthority());
    }

    /** With no newer version the main screen stays. */
    @Test
    public void currentVersionKeepsMainScreen() throws Exception {
        startServer("1.0.0");
        assertNull(shadowOf(openMainScreen()).getNextStartedActivity());
        // The server echoes the check's parameters, so this line verifies the app name, channel
        // and installed version that were sent.
        assertEquals("checkAppVersion {app_name=peltevio.zlx, app_channel=huawei, app_version=1.0.0}", serverOutput.readLine());
    }
}

/*
 * Robolectric tests of the profile form, run with native graphics. Tests press the form's fields
 * directly and feed picker and crop results through the shadow activity. They then read toasts,
 * started activities and saved preferences.
 */
package peltevio.zlx.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import peltevio.zlx.R;
import peltevio.zlx.utils.ShareUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest {

    /**
     * JUnit creates a new instance for each test method, so each test starts from a freshly set-up
     * form.
     */
    private final UserInfoActivity form = Robolectric.setupActivity(UserInfoActivity.class);

    /**
     * Clicks submit and returns the newest toast, which holds the failing check's message.
     */
    private String submit() {
        form.btn_submit.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every check answers in turn until the full form is saved. */
    @Test
    public void fillingTheFormSavesProfileAndOpensMainScreen() throws IOException {
        // Both permissions are granted up front, so the head click opens the picker without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // With nothing filled in, the head picture is the check that is reported.
        assertEquals("请上传头像", submit());

        form.head_box.performClick();
        // The head click starts a content picker limited to JPEG, PNG and GIF.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertArrayEquals(new String[]{"image/jpeg", "image/png", "image/gif"}, pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // Returning a picked URI makes the form start the crop activity next.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("com.soundcloud.android.crop.CropImageActivity", crop.intent.getComponent().getClassName());
        // A real image file is written to the cache because the crop result carries only its URI,
        // which the form loads into img_head.
        File cropped = new File(form.getCacheDir(), "cropped");
        try (InputStream in = form.getResources().openRawResource(R.drawable.head_1)) {
            Files.copy(in, cropped.toPath());
        }
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropped)));
        assertNotNull(form.img_head.getDrawable());

        // From here each check fails until its field is filled, in the order nickname, area, sex,
        // birthday, wxcode.
        assertEquals("请填写昵称", submit());
        form.edit_nickname.setText("阿明");
        assertEquals("请填写地区", submit());
        form.edit_area.setText("北京");
        assertEquals("请选择性别", submit());
        form.btn_sex.performClick();
        // Item 1 is the dialog's second choice, which the form writes into edit_sex.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("女", form.edit_sex.getText().toString());
        assertEquals("请选择出生日期", submit());
        form.btn_birthday.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May, which the form shows unpadded as
        // 1990-5-12.
        datePicker.updateDate(1990, 4, 12);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs work posted by the dialog's button before the field is read.
        idleMainLooper();
        assertEquals("1990-5-12", form.edit_birthday.getText().toString());
        assertEquals("请填写微信号", submit());
        form.edit_wxcode.setText("aming_wx");
        // With every field set, submit opens the main screen instead of showing a toast.
        form.btn_submit.performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The saved head URI is the cropped file's URI, not the picked content URI.
        assertEquals(Uri.fromFile(cropped).toString(), ShareUtils.getString(ShareUtils.USER_HEAD_URI, ""));
        assertEquals(Arrays.asList("阿明", "北京", "女", "1990-5-12", "aming_wx"), Arrays.asList(
                ShareUtils.getString(ShareUtils.USER_NICKNAME, ""), ShareUtils.getString(ShareUtils.USER_AREA, ""),
                ShareUtils.getString(ShareUtils.USER_SEX, ""), ShareUtils.getString(ShareUtils.USER_BIRTHDAY, ""),
                ShareUtils.getString(ShareUtils.USER_WX_NUM, "")));
    }

    /** A picture whose crop is cancelled is no head picture. */
    @Test
    public void cancelledCropLeavesNoHeadPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.head_box.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        // A cancelled crop with no data leaves no head picture, so submit still stops at the first
        // check.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("请上传头像", submit());
    }

    /** The user is asked for storage and camera; one refusal means no picker and a toast. */
    @Test
    public void refusedPermissionShowsToastAndNoPicker() {
        // Only storage is granted, so the head click requests just the camera permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.head_box.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The denial is fed straight into the activity's permission callback with the request's
        // own code.
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idleMainLooper();

        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        // Exactly one started-for-result intent is recorded, and it uses the permission request's
        // code.
        assertEquals(request.requestCode, shadowOf(form).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(form).getNextStartedActivityForResult());
    }
}

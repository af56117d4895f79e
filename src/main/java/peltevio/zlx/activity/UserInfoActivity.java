/*
 * Collects a one-time user profile: a head image picked and cropped to a square, plus nickname,
 * area, sex, birthday and wxcode text, all saved through ShareUtils before moving on to
 * MainActivity. Tapping the head box requests storage and camera permissions, then opens the
 * Matisse picker with request code 23. Its result is passed to the Crop library, whose output URI
 * is kept in destination and shown in the rounded image view. Sex and birthday come from dialogs
 * that write into their text views, and submit checks each field in order before saving.
 */
package peltevio.zlx.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soundcloud.android.crop.Crop;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;

import peltevio.zlx.R;
import peltevio.zlx.utils.ShareUtils;
import peltevio.zlx.utils.ToastUtil;

public class UserInfoActivity extends BaseActivity {

    @Bind(R.id.head_box)
    LinearLayout head_box;
    @Bind(R.id.img_head)
    RoundedImageView img_head;
    @Bind(R.id.edit_nickname)
    EditText edit_nickname;
    @Bind(R.id.edit_area)
    EditText edit_area;
    @Bind(R.id.edit_sex)
    TextView edit_sex;
    @Bind(R.id.edit_birthday)
    TextView edit_birthday;
    @Bind(R.id.edit_wxcode)
    EditText edit_wxcode;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.btn_sex)
    LinearLayout btn_sex;
    @Bind(R.id.btn_birthday)
    LinearLayout btn_birthday;
    /**
     * Uri of the cropped head image; it stays null until a crop completes, and submit refuses to
     * go on while it is null.
     */
    private Uri destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // When ShareUtils returns a stored head URI rather than the empty default, the profile
        // counts as done and MainActivity opens at once. finish() does not return from this
        // method, so the listeners below are still attached.
        if (ShareUtils.getString(ShareUtils.USER_HEAD_URI, "") != "") {
            Intent main = new Intent(UserInfoActivity.this, MainActivity.class);
            startActivity(main);
            finish();
        }
        btn_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                AlertDialog dialog = new AlertDialog.Builder(UserInfoActivity.this)
                        .setTitle("选择性别")
                        .setItems(sexs.toArray(new String[sexs.size()]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                // Index 0 is the first list item, so any other index writes the
                                // second item; the list has only two entries.
                                edit_sex.setText(which == 0 ? "男" : "女");
                            }
                        })
                        .create();
                dialog.show();
            }
        });
        btn_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current date because the calendar starts at the current
                // time.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(UserInfoActivity.this, new DatePickerDialog.OnDateSetListener() {

                    // The listener builds year-month-day text with no zero padding, so month index
                    // 0 and day 7 give the year followed by "-1-7".
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based
                        edit_birthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and only the first missing item is reported by toast.
                // The sex and birthday texts also fail while they still equal their placeholder
                // prompts.
                if (destination == null) {
                    ToastUtil.show(UserInfoActivity.this, "请上传头像");
                } else if (TextUtils.isEmpty(edit_nickname.getText().toString())) {
                    ToastUtil.show(UserInfoActivity.this, "请填写昵称");
                } else if (TextUtils.isEmpty(edit_area.getText().toString())) {
                    ToastUtil.show(UserInfoActivity.this, "请填写地区");
                } else if (TextUtils.isEmpty(edit_sex.getText().toString()) || edit_sex.getText().equals("请选择性别")) {
                    ToastUtil.show(UserInfoActivity.this, "请选择性别");
                } else if (TextUtils.isEmpty(edit_birthday.getText().toString()) || edit_birthday.getText().equals("请选择出生日期")) {
                    ToastUtil.show(UserInfoActivity.this, "请选择出生日期");
                } else if (TextUtils.isEmpty(edit_wxcode.getText().toString())) {
                    ToastUtil.show(UserInfoActivity.this, "请填写微信号");
                } else {
                    // All six values are stored only after every check passes. The head entry
                    // stores the crop URI as a string, which initView reads on the next launch to
                    // skip this screen.
                    ShareUtils.putString(ShareUtils.USER_NICKNAME, edit_nickname.getText().toString());
                    ShareUtils.putString(ShareUtils.USER_SEX, edit_sex.getText().toString());
                    ShareUtils.putString(ShareUtils.USER_AREA, edit_area.getText().toString());
                    ShareUtils.putString(ShareUtils.USER_BIRTHDAY, edit_birthday.getText().toString());
                    ShareUtils.putString(ShareUtils.USER_WX_NUM, edit_wxcode.getText().toString());
                    ShareUtils.putString(ShareUtils.USER_HEAD_URI, String.valueOf(destination));
                    Intent main = new Intent(UserInfoActivity.this, MainActivity.class);
                    startActivity(main);
                    finish();
                }

            }
        });
        head_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
    }

    private void selectImage() {
        // RxPermissions emits true only when both permissions are granted; denying either shows a
        // toast instead of opening the picker.
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            choosePhoto();
                        } else {
                            ToastUtil.show(context, "没有权限");
                        }
                    }
                });
    }

    private void choosePhoto() {
        // Allows one JPEG, PNG or GIF image, with an in-picker camera option whose capture file
        // goes through the named file provider; 23 is the request code matched in
        // onActivityResult.
        Matisse.from(UserInfoActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "peltevio.zlx.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            // Only the first selected Uri is used, which matches maxSelectable(1). The crop always
            // writes to the same cache file "cropped", overwriting any earlier result.
            Uri source = Matisse.obtainResult(data).get(0);
            Crop.of(source, Uri.fromFile(new File(getCacheDir(), "cropped"))).asSquare().start(this);
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            destination = Crop.getOutput(data);
            // Clearing the image first matters because the crop output URI is the same every time,
            // and ImageView ignores a setImageURI call with the URI it already shows, so a second
            // crop would otherwise not be redrawn.
            img_head.setImageURI(null);
            img_head.setImageURI(destination);
        }
    }

}

/*
 * Shows an update prompt with a title, a description and an animated background, and starts an APK
 * download when the user taps the update area. Callers open it through jump, which puts the values
 * into intent extras that onCreate reads back. Each resume runs a permission check with request
 * code 11222. A tap shows a progress dialog that cannot be cancelled and passes the URL to
 * UpdateManager. Back presses are ignored, so the user cannot leave the screen that way.
 */
package peltevio.zlx.utils.Update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import peltevio.zlx.R;
import peltevio.zlx.application.SYApplication;

/**
 * 功能描述：应用更新主要 界面
 */
public class UpdateActivity extends AppCompatActivity {
    private ProgressDialog pd;

    /**
     * The extra keys here must match the keys onCreate reads, or the views and download get null
     * values.
     */
    public static void jump(Context context, String title, String description, String urlApk) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("urlApk", urlApk);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //权限检查
        PermissionManager.getInstance().checkPermission(this, 11222);
    }

    /**
     * The empty body replaces the default finish, so Back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // pd exists only after a tap, so the null check covers closing the screen without tapping.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_activity);
        // title and urlApk are final because the anonymous click classes capture them.
        final String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("description");
        final String urlApk = getIntent().getStringExtra("urlApk");
        TextView title_v = findViewById(R.id.title);
        TextView description_v = findViewById(R.id.description);
        title_v.setText(title);
        description_v.setText(description);
        ImageView bg = findViewById(R.id.bg);
        Glide.with(this)
                .load(R.drawable.bgimage)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(bg);
        LinearLayout click_update = findViewById(R.id.click_update);
        click_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new Handler is bound to the main looper, so the dialog is built after the
                // click callback returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        pd = new ProgressDialog(UpdateActivity.this);
                        pd.setTitle("更新");
                        pd.setMessage("更新中。。。");
                        pd.setIndeterminate(true);
                        // Together with the ignored Back press, this keeps the dialog on screen
                        // while the download runs.
                        pd.setCancelable(false);
                        pd.show();
                        // It receives the application context rather than this activity.
                        UpdateManager updateManager = new UpdateManager(SYApplication.getContext());
                        updateManager.startDownload(urlApk);
                    }
                });
            }
        });
    }

}

/*
 * Hosts the main screen: onCreate inflates the layout, binds the views, wires a four-button bottom
 * radio group to pages of a pager and starts a background version check. Each checked button
 * selects its page by index without animation and keeps the action bar visible. The version check
 * posts the app's package name, version name and channel meta-data to a remote endpoint. It parses
 * the JSON reply into an UpdateBean and opens the update screen only for a matching code and
 * channel status.
 */
package peltevio.zlx.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import peltevio.zlx.R;
import peltevio.zlx.adapter.MainPagerAdapter;
import peltevio.zlx.utils.HttpUtil;
import peltevio.zlx.utils.Update.UpdateActivity;
import peltevio.zlx.utils.Update.UpdateBean;
import peltevio.zlx.widgets.NoScrollViewPager;

public class MainActivity extends BaseActivity {

    @Bind(R.id.bottom_one)
    RadioButton bottomOne;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.viewpager)
    NoScrollViewPager viewpager;
    @Bind(R.id.rl_actionbar)
    RelativeLayout rl_actionbar;
    private MainPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before initView, which uses them at once.
        ButterKnife.bind(this);
        initView();
        clientApi();
    }

    private void initView() {
        adapter = new MainPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // A limit of five keeps up to five pages on each side of the current one alive instead of
        // recreating them on every tab switch.
        viewpager.setOffscreenPageLimit(5);
        viewpager.setCurrentItem(0);
        // The button is checked before the listener is attached, so this first check does not
        // trigger onCheckedChanged; page 0 is selected directly above.
        bottomOne.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to page indexes 0 to 3, so checking bottom_three shows page 2;
                // any other id leaves the page unchanged.
                switch (checkedId) {
                    case R.id.bottom_one:
                        viewpager.setCurrentItem(0, false);
                        rl_actionbar.setVisibility(View.VISIBLE);
                        break;
                    case R.id.bottom_two:
                        viewpager.setCurrentItem(1, false);
                        rl_actionbar.setVisibility(View.VISIBLE);
                        break;
                    case R.id.bottom_three:
                        viewpager.setCurrentItem(2, false);
                        rl_actionbar.setVisibility(View.VISIBLE);
                        break;
                    case R.id.bottom_four:
                        viewpager.setCurrentItem(3, false);
                        rl_actionbar.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void clientApi() {
        // The package and network calls run off the main thread. Any failure, including a missing
        // meta-data bundle or an unparsable reply, is caught below and only printed, so no update
        // prompt appears.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    String versionName = String.valueOf(getApplicationContext().getPackageManager()
                            .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    String td_channel_id = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");
                    final String url = "https://version.example/checkAppVersion";
                    RequestBody formBody = new FormBody.Builder()
                            .add("app_name",getApplicationContext().getPackageName())
                            .add("app_version",versionName)
                            .add("app_channel",td_channel_id)
                            .build();
                    String s = HttpUtil.httpPost(url, formBody);
                    Gson gson=new Gson();
                    UpdateBean bean = gson.fromJson(s, UpdateBean.class);
                    // The update screen opens only when the reply code is 1000 and the channel
                    // status equals "2"; otherwise the reply is ignored.
                    if(bean.getCode()==1000){
                        String title = bean.getData().getTitle(); //更新标题
                        String description = bean.getData().getDescription(); //更新描述
                        String urlApk = bean.getData().getApp_download_url(); //包下载地址
                        if (bean.getData().getApp_channel_status().equals("2")) {
                            UpdateActivity.jump(context,title,description,urlApk);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}

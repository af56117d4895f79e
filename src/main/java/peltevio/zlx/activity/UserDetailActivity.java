/*
 * Shows one user's details from the starting intent's string extras. The imgHead extra is a
 * drawable name, turned into a resource id by looking it up in this package. The five text views
 * each get the extra stored under their own key.
 */
package peltevio.zlx.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import peltevio.zlx.R;

/**
 * A user's details, as UserListItemAdapter hands them on.
 */
public class UserDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        String headPic = getIntent().getStringExtra("imgHead");
        ((ImageView) findViewById(R.id.img_head)).setImageResource(getResources().getIdentifier(headPic, "drawable", getPackageName()));
        show(R.id.nickname, "nickname");
        show(R.id.area, "area");
        show(R.id.sex, "sex");
        show(R.id.birthday, "birthday");
        show(R.id.wx_code, "wxCode");
    }

    private void show(int viewId, String key) {
        ((TextView) findViewById(viewId)).setText(getIntent().getStringExtra(key));
    }
}

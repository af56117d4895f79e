package peltevio.zlx.activity;

import android.os.Bundle;

import peltevio.zlx.R;
import peltevio.zlx.fragment.three.XFYResultFragment;

/**
 * Hosts the phrase list of the dialect whose card id is the int extra resId.
 */
public class XFYResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfy_result);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new XFYResultFragment()).commit();
        }
    }
}

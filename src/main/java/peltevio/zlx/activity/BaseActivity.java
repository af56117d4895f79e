/*
 * Base activity that gives each subclass a context field referring to itself.
 */
package peltevio.zlx.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected Context context = this;
}

package peltevio.zlx.utils;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.Map;

import peltevio.zlx.R;
import peltevio.zlx.activity.UserDetailActivity;
import peltevio.zlx.activity.XFYResultActivity;

public class StartUtils {
    /**
     * Opens the screen for a view id: a user row opens that user's details, a dialect card its
     * phrase list. The id travels as the int extra resId.
     */
    public static void startActivityById(Context context, int id) {
        startActivityByIdWithParams(context, id, Collections.<String, String>emptyMap());
    }

    public static void startActivityByIdWithParams(Context context, int id, Map<String, String> params) {
        Intent intent = new Intent(context, id == R.id.user_item ? UserDetailActivity.class : XFYResultActivity.class);
        intent.putExtra("resId", id);
        for (Map.Entry<String, String> param : params.entrySet()) {
            intent.putExtra(param.getKey(), param.getValue());
        }
        context.startActivity(intent);
    }
}

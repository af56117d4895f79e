/*
 * Binds and releases the ten view fields of the profile-entry screen. bind finds each view by
 * resource id in the source, casts it to its field's declared type and stores it, and unbind sets
 * the same fields back to null. The lookups run in a fixed order, and the first missing view stops
 * binding with an error naming the quoted field, leaving later fields unset.
 */
package peltevio.zlx.activity;

import android.view.View;

import butterknife.ButterKnife;

import peltevio.zlx.R;

public class UserInfoActivity$$ViewBinder<T extends peltevio.zlx.activity.UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_box, "field 'head_box'");
    target.head_box = finder.castView(view, R.id.head_box, "field 'head_box'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'");
    view = finder.findRequiredView(source, R.id.edit_nickname, "field 'edit_nickname'");
    target.edit_nickname = finder.castView(view, R.id.edit_nickname, "field 'edit_nickname'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'edit_area'");
    target.edit_area = finder.castView(view, R.id.edit_area, "field 'edit_area'");
    view = finder.findRequiredView(source, R.id.edit_sex, "field 'edit_sex'");
    target.edit_sex = finder.castView(view, R.id.edit_sex, "field 'edit_sex'");
    view = finder.findRequiredView(source, R.id.edit_birthday, "field 'edit_birthday'");
    target.edit_birthday = finder.castView(view, R.id.edit_birthday, "field 'edit_birthday'");
    view = finder.findRequiredView(source, R.id.edit_wxcode, "field 'edit_wxcode'");
    target.edit_wxcode = finder.castView(view, R.id.edit_wxcode, "field 'edit_wxcode'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.btn_sex, "field 'btn_sex'");
    target.btn_sex = finder.castView(view, R.id.btn_sex, "field 'btn_sex'");
    // btn_sex and btn_birthday are layout containers that receive click listeners, while edit_sex
    // and edit_birthday are the text views those listeners fill in.
    view = finder.findRequiredView(source, R.id.btn_birthday, "field 'btn_birthday'");
    target.btn_birthday = finder.castView(view, R.id.btn_birthday, "field 'btn_birthday'");
  }

  /**
   * Clearing the fields lets the views be released once the activity is unbound; any later access
   * to them through the activity sees null.
   */
  @Override public void unbind(T target) {
    target.head_box = null;
    target.img_head = null;
    target.edit_nickname = null;
    target.edit_area = null;
    target.edit_sex = null;
    target.edit_birthday = null;
    target.edit_wxcode = null;
    target.btn_submit = null;
    target.btn_sex = null;
    target.btn_birthday = null;
  }
}

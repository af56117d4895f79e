/*
 * Binds and releases the four view fields of the tabbed main screen. bind looks up each view by
 * resource id in the given source and casts it into the matching field, and unbind clears those
 * same fields.
 */
package peltevio.zlx.activity;

import android.view.View;

import butterknife.ButterKnife;

import peltevio.zlx.R;

public class MainActivity$$ViewBinder<T extends peltevio.zlx.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no view with
    // this id, so a renamed or removed layout id breaks binding.
    view = finder.findRequiredView(source, R.id.bottom_one, "field 'bottomOne'");
    target.bottomOne = finder.castView(view, R.id.bottom_one, "field 'bottomOne'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.rl_actionbar, "field 'rl_actionbar'");
    target.rl_actionbar = finder.castView(view, R.id.rl_actionbar, "field 'rl_actionbar'");
  }

  /**
   * Nulling the fields drops the activity's references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.bottomOne = null;
    target.radioGroup = null;
    target.viewpager = null;
    target.rl_actionbar = null;
  }
}

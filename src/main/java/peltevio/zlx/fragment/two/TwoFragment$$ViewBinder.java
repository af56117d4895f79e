/*
 * Binds TwoFragment's two RecyclerView fields for ButterKnife: recyclerView1 fills
 * recyclerViewArea and recyclerView2 fills recyclerViewUser. Each is found as a required view and
 * cast to the field's type. unbind sets both fields back to null.
 */
package peltevio.zlx.fragment.two;

import android.view.View;

import butterknife.ButterKnife;

import peltevio.zlx.R;

public class TwoFragment$$ViewBinder<T extends peltevio.zlx.fragment.two.TwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerViewArea'");
    target.recyclerViewArea = finder.castView(view, R.id.recyclerView1, "field 'recyclerViewArea'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerViewUser'");
    target.recyclerViewUser = finder.castView(view, R.id.recyclerView2, "field 'recyclerViewUser'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewArea = null;
    target.recyclerViewUser = null;
  }
}

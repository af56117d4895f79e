/*
 * Binds and clears XFYResultFragment's single RecyclerView field. bind finds the required
 * recyclerView id through ButterKnife's Finder and casts it onto the fragment, and unbind sets it
 * back to null.
 */
package peltevio.zlx.fragment.three;

import android.view.View;

import butterknife.ButterKnife;

import peltevio.zlx.R;

public class XFYResultFragment$$ViewBinder<T extends peltevio.zlx.fragment.three.XFYResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}

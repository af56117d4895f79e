/*
 * Fills the six view fields of a ShanghaihuaItemAdapter holder by looking up each resource id in a
 * source view, and clears them again on unbind.
 */
package peltevio.zlx.adapter;

import android.view.View;

import butterknife.ButterKnife;

import peltevio.zlx.R;

public class ShanghaihuaItemAdapter$MyViewHolder$$ViewBinder<T extends ShanghaihuaItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so bind fails if the layout lacks any of the ids; the description
   * string names the field in that error. castView converts each found view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cyj_box, "field 'cyj_box'");
    target.cyj_box = finder.castView(view, R.id.cyj_box, "field 'cyj_box'");
    view = finder.findRequiredView(source, R.id.cj_box, "field 'cj_box'");
    target.cj_box = finder.castView(view, R.id.cj_box, "field 'cj_box'");
    view = finder.findRequiredView(source, R.id.cz_box, "field 'cz_box'");
    target.cz_box = finder.castView(view, R.id.cz_box, "field 'cz_box'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.cyj_text, "field 'cyj_text'");
    target.cyj_text = finder.castView(view, R.id.cyj_text, "field 'cyj_text'");
    view = finder.findRequiredView(source, R.id.cz_text, "field 'cz_text'");
    target.cz_text = finder.castView(view, R.id.cz_text, "field 'cz_text'");
  }

  /**
   * Nulls every field set in bind, so the holder no longer refers to those views after unbinding.
   */
  @Override public void unbind(T target) {
    target.cyj_box = null;
    target.cj_box = null;
    target.cz_box = null;
    target.recyclerView = null;
    target.cyj_text = null;
    target.cz_text = null;
  }
}

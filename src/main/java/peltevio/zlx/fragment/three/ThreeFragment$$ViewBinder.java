/*
 * Connects ThreeFragment's eight view fields to its inflated layout for ButterKnife. bind looks up
 * each id in the source view through the Finder, casts the match to the field's type and stores it
 * on the fragment. unbind clears the same eight fields. ThreeFragment calls ButterKnife.bind right
 * after inflating its layout, so the fields are filled before initView runs.
 */
package peltevio.zlx.fragment.three;

import android.view.View;

import butterknife.ButterKnife;

import peltevio.zlx.R;

public class ThreeFragment$$ViewBinder<T extends peltevio.zlx.fragment.three.ThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent instead of returning null, and the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.yueyu_img, "field 'yueyu_img'");
    target.yueyu_img = finder.castView(view, R.id.yueyu_img, "field 'yueyu_img'");
    view = finder.findRequiredView(source, R.id.shanghaihua_img, "field 'shanghaihua_img'");
    target.shanghaihua_img = finder.castView(view, R.id.shanghaihua_img, "field 'shanghaihua_img'");
    view = finder.findRequiredView(source, R.id.minnanyu_img, "field 'minnanyu_img'");
    target.minnanyu_img = finder.castView(view, R.id.minnanyu_img, "field 'minnanyu_img'");
    view = finder.findRequiredView(source, R.id.kejiahua_img, "field 'kejiahua_img'");
    target.kejiahua_img = finder.castView(view, R.id.kejiahua_img, "field 'kejiahua_img'");
    // From here on, ids and field names differ, for example yueyu_btn fills yyBtn.
    view = finder.findRequiredView(source, R.id.yueyu_btn, "field 'yyBtn'");
    target.yyBtn = finder.castView(view, R.id.yueyu_btn, "field 'yyBtn'");
    view = finder.findRequiredView(source, R.id.shanghaihua_btn, "field 'shhBtn'");
    target.shhBtn = finder.castView(view, R.id.shanghaihua_btn, "field 'shhBtn'");
    view = finder.findRequiredView(source, R.id.minnanyu_btn, "field 'mnyBtn'");
    target.mnyBtn = finder.castView(view, R.id.minnanyu_btn, "field 'mnyBtn'");
    view = finder.findRequiredView(source, R.id.kejiahua_btn, "field 'kjhBtn'");
    target.kjhBtn = finder.castView(view, R.id.kejiahua_btn, "field 'kjhBtn'");
  }

  @Override public void unbind(T target) {
    target.yueyu_img = null;
    target.shanghaihua_img = null;
    target.minnanyu_img = null;
    target.kejiahua_img = null;
    target.yyBtn = null;
    target.shhBtn = null;
    target.mnyBtn = null;
    target.kjhBtn = null;
  }
}

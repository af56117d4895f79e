/*
 * Shows a tab with four image tiles and four clickable containers, and starts another screen when
 * a container is tapped. getSuccessView inflates the layout, binds the annotated fields and then
 * runs initView. initView sizes the images and registers the fragment as the click listener on
 * each container. onClick passes the tapped view's layout id to StartUtils.startActivityById, so
 * the id itself selects what is started.
 */
package peltevio.zlx.fragment.three;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import peltevio.zlx.R;
import peltevio.zlx.fragment.BaseFragment;
import peltevio.zlx.utils.StartUtils;

public class ThreeFragment extends BaseFragment {

    @Bind(R.id.yueyu_img)
    ImageView yueyu_img;
    @Bind(R.id.shanghaihua_img)
    ImageView shanghaihua_img;
    @Bind(R.id.minnanyu_img)
    ImageView minnanyu_img;
    @Bind(R.id.kejiahua_img)
    ImageView kejiahua_img;

    @Bind(R.id.yueyu_btn)
    RelativeLayout yyBtn;
    @Bind(R.id.shanghaihua_btn)
    RelativeLayout shhBtn;
    @Bind(R.id.minnanyu_btn)
    RelativeLayout mnyBtn;
    @Bind(R.id.kejiahua_btn)
    RelativeLayout kjhBtn;

    @Override
    protected View getSuccessView() {
        View view = View.inflate(getActivity(), R.layout.fragment_tab_three, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 在里面更新界面
     */
    private void initView() {
        // The display width in pixels drives every size below, with integer arithmetic. For a
        // width of 1080, each image gets a maximum width of 1080/2-30 = 510 and a maximum height
        // of 510*3/5 = 306.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // One LayoutParams object is taken from the first image, changed here and then set on all
        // four images, so they share the same instance.
        ViewGroup.LayoutParams params = yueyu_img.getLayoutParams();
        params.width = width;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 图片最大宽度为半屏减30，高度为宽度的3/5
        yueyu_img.setLayoutParams(params);
        yueyu_img.setMaxWidth(width / 2 - 30);
        yueyu_img.setMaxHeight((width / 2 - 30) * 3 / 5);
        shanghaihua_img.setLayoutParams(params);
        shanghaihua_img.setMaxWidth(width / 2 - 30);
        shanghaihua_img.setMaxHeight((width / 2 - 30) * 3 / 5);
        minnanyu_img.setLayoutParams(params);
        minnanyu_img.setMaxWidth(width / 2 - 30);
        minnanyu_img.setMaxHeight((width / 2 - 30) * 3 / 5);
        kejiahua_img.setLayoutParams(params);
        kejiahua_img.setMaxWidth(width / 2 - 30);
        kejiahua_img.setMaxHeight((width / 2 - 30) * 3 / 5);
        yyBtn.setOnClickListener(this);
        shhBtn.setOnClickListener(this);
        mnyBtn.setOnClickListener(this);
        kjhBtn.setOnClickListener(this);
    }

    @Override
    protected Object requestData() {
        // Returns a fixed non-null string and fetches nothing.
        return "peltevio";
    }

    @Override
    public void onClick(View v) {
        StartUtils.startActivityById(getContext(), v.getId());
    }

}

/*
 * Lists entries for one of four options, chosen by the button id that the launching activity put
 * in its intent under "resId". initView runs from getSuccessView right after binding and reads
 * that id. It then loads a JSON file through CommonUtils.getJson, parses it with Gson into a list
 * of beans and shows it in the RecyclerView as a vertical list. The shanghaihua id uses its own
 * bean and adapter types, while the other ids share YueYuBean and YueYuItemAdapter.
 */
package peltevio.zlx.fragment.three;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import peltevio.zlx.R;
import peltevio.zlx.adapter.ShanghaihuaItemAdapter;
import peltevio.zlx.adapter.YueYuItemAdapter;
import peltevio.zlx.bean.ShhBean;
import peltevio.zlx.bean.YueYuBean;
import peltevio.zlx.fragment.BaseFragment;
import peltevio.zlx.utils.CommonUtils;

public class XFYResultFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected View getSuccessView() {
        View view = View.inflate(getActivity(), R.layout.fragment_xfy_result, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 在里面更新界面
     */
    private void initView() {
        // When the extra is missing, the id falls back to R.id.yueyu_btn, so the yueyu file is
        // shown.
        int id = getActivity().getIntent().getIntExtra("resId", R.id.yueyu_btn);
        if (id == R.id.shanghaihua_btn) {
            String data = CommonUtils.getJson("xfy_shanghaihua.json", getContext());
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<ShhBean> type, so Gson can
            // build beans of that class for the elements.
            List<ShhBean> list = gson.fromJson(data, new TypeToken<List<ShhBean>>() {
            }.getType());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new ShanghaihuaItemAdapter(recyclerView, list));
        } else {
            String file = "";
            // Picks the file name for the three ids whose data uses the YueYuBean format.
            switch (id) {
                case R.id.yueyu_btn:
                    file = "xfy_yueyu.json";
                    break;
                case R.id.minnanyu_btn:
                    file = "xfy_minnanyu.json";
                    break;
                case R.id.kejiahua_btn:
                    file = "xfy_kejiahua.json";
                    break;
            }
            String data = CommonUtils.getJson(file, getContext());
            Gson gson = new Gson();
            List<YueYuBean> list = gson.fromJson(data, new TypeToken<List<YueYuBean>>() {
            }.getType());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new YueYuItemAdapter(recyclerView, list));
        }
    }

    @Override
    protected Object requestData() {
        return "peltevio";
    }

    @Override
    public void onClick(View v) {

    }

}

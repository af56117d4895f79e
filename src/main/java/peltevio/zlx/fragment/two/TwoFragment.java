/*
 * Shows a five-column grid of provinces above a list of users, and swaps the user list when a
 * province is picked. initView runs from getSuccessView after binding. It fills the grid, loads
 * the first users from beijing.json and, if the activity intent carries a province, selects that
 * province through the area adapter. A grid click calls changeProvince, which parses the JSON file
 * named by the province and passes the new list to the user adapter. The list field holds
 * whichever list was parsed last.
 */
package peltevio.zlx.fragment.two;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import peltevio.zlx.R;
import peltevio.zlx.adapter.AreaListItemAdapter;
import peltevio.zlx.adapter.UserListItemAdapter;
import peltevio.zlx.bean.UserInfoBean;
import peltevio.zlx.fragment.BaseFragment;
import peltevio.zlx.utils.CommonUtils;

public class TwoFragment extends BaseFragment {
	
	@Bind(R.id.recyclerView1)
	RecyclerView recyclerViewArea;
	@Bind(R.id.recyclerView2)
	RecyclerView recyclerViewUser;
	
	private List<UserInfoBean> list = new ArrayList<>();
	
	@Override
	protected View getSuccessView() {
		View view = View.inflate(getActivity(), R.layout.fragment_tab_two,
				null);
		ButterKnife.bind(this, view);
		initView();
		return view;
	}
	
	/**
	 * 在里面更新界面
	 */
	private void initView() {
		// 设置网格
		recyclerViewArea.setLayoutManager(new GridLayoutManager(getActivity(), 5));
		// Each grid click passes its province string to changeProvince, and the position argument
		// is ignored here.
		recyclerViewArea.setAdapter(new AreaListItemAdapter(recyclerViewArea,
																new AreaListItemAdapter.ItemOnClickListener() {
					                                                @Override
					                                                public void clickListener(String province, int position) {
						                                                changeProvince(province);
					                                                }
				                                                }, true));
		// 设置列表
		String json = CommonUtils.getJson("beijing.json", getContext());
		Gson gson = new Gson();
		list = gson.fromJson(json, new TypeToken<List<UserInfoBean>>() {
		}.getType());
		recyclerViewUser.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerViewUser.setAdapter(new UserListItemAdapter(recyclerViewUser, list));
		// 偏好的省份
		String province = getActivity().getIntent().getStringExtra("province");
		// This runs after the user adapter is attached, so a changeProvince call reached through
		// clickProvince finds the adapter it casts. When a province is present, the "position"
		// extra must be a decimal integer string, or Integer.parseInt throws.
		if (province != null) {
			AreaListItemAdapter adapter = (AreaListItemAdapter) recyclerViewArea.getAdapter();
			String index = getActivity().getIntent().getStringExtra("position");
			adapter.clickProvince(province, Integer.parseInt(index));
		}
	}
	
	// 根据省份对用户列表进行调整
	private void changeProvince(String province) {
		// The province string is passed to getJson as the file name, just as "beijing.json" is
		// above.
		String json = CommonUtils.getJson(province, getContext());
		Gson gson = new Gson();
		list = gson.fromJson(json, new TypeToken<List<UserInfoBean>>() {
		}.getType());
		UserListItemAdapter adapter = (UserListItemAdapter) recyclerViewUser.getAdapter();
		// Gives the new list to the adapter that is already attached instead of attaching a new
		// adapter.
		adapter.setList(list);
	}
	
	@Override
	protected Object requestData() {
		return "peltevio";
	}
	
	@Override
	public void onClick(View v) {
		
	}
	
}

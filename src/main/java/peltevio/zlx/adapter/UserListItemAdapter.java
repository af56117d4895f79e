/*
 * Lists UserInfoBean users with nickname, area and an avatar drawable looked up by name. A tap
 * hands six of the user's fields to StartUtils together with R.id.user_item. setList swaps the
 * whole list and rebinds all rows.
 */
package peltevio.zlx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import peltevio.zlx.R;
import peltevio.zlx.bean.UserInfoBean;
import peltevio.zlx.utils.StartUtils;

public class UserListItemAdapter extends RecyclerView.Adapter {
    private List<UserInfoBean> list;
    private Context mContext;

    public UserListItemAdapter(RecyclerView recyclerView, List<UserInfoBean> list) {
        this.list = new ArrayList<>();
        mContext = recyclerView.getContext();

        this.list = list;
    }

    /**
     * Takes dataList by reference rather than copying it, then rebinds every row. Later changes to
     * dataList show only after another notify call.
     */
    public void setList(List<UserInfoBean> dataList) {
        this.list = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfoBean user = list.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.nickname.setText(user.getNickName());
        myHolder.area.setText(user.getArea());

        // getHeadPic is used as a drawable resource name and resolved against this app's package
        // at bind time; getIdentifier returns 0 when no drawable has that name.
        int resId = mContext.getResources().getIdentifier(user.getHeadPic(), "drawable", mContext.getPackageName());
        myHolder.headImg.setImageResource(resId);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView headImg;
        TextView nickname;
        TextView area;

        MyViewHolder(View itemView) {
            super(itemView);

            headImg = itemView.findViewById(R.id.img_head);
            nickname = itemView.findViewById(R.id.nickname);
            area = itemView.findViewById(R.id.area);

            // The user is fetched by getAdapterPosition at click time, so the click reads the
            // current list and the row this recycled holder now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoBean user = list.get(getAdapterPosition());
                    // Each key labels one field passed on. Values are the bean's strings as
                    // returned, and a null field is stored as a null value, which HashMap allows.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("imgHead", user.getHeadPic());
                    map.put("nickname", user.getNickName());
                    map.put("area", user.getArea());
                    map.put("sex", user.getSex());
                    map.put("birthday", user.getBirthday());
                    map.put("wxCode", user.getWxCode());
                    StartUtils.startActivityByIdWithParams(mContext, R.id.user_item, map);
                }
            });
        }
    }

}

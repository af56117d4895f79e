/*
 * Lists ShhBean entries; each row shows its cyj text, an optional db text box and an optional
 * nested list of cj entries. An empty part is collapsed by making its box invisible and forcing
 * its height to 0. A present part gets visible state and wrap-content height. On every bind the
 * nested list gets a new ShanghaihuaCJItemAdapter built from the entry's cj list.
 */
package peltevio.zlx.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import peltevio.zlx.R;
import peltevio.zlx.bean.ShhBean;

public class ShanghaihuaItemAdapter extends RecyclerView.Adapter {
    private List<ShhBean> list;
    private Context mContext;

    /**
     * Keeps the caller's list itself, so later changes to it show only after a notify call on this
     * adapter.
     */
    public ShanghaihuaItemAdapter(RecyclerView recyclerView, List<ShhBean> list) {
        this.list = new ArrayList<>();
        mContext = recyclerView.getContext();

        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shanghaihua_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShhBean model = list.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.cyj_text.setText(model.getCyj());

        // Both parameter objects are edited in place and reassigned at the end, so each box lays
        // out again with its new height. The casts require both boxes to sit inside a
        // LinearLayout.
        LinearLayout.LayoutParams czBoxParams = (LinearLayout.LayoutParams) myHolder.cz_box.getLayoutParams();
        LinearLayout.LayoutParams cjBoxParams = (LinearLayout.LayoutParams) myHolder.cj_box.getLayoutParams();

        // INVISIBLE alone would still reserve the box's space, so height 0 is set as well. For
        // example, an entry with an empty or null db leaves no gap between the cyj text and the cj
        // list.
        if (TextUtils.isEmpty(model.getDb())) {
            myHolder.cz_box.setVisibility(View.INVISIBLE);
            czBoxParams.height = 0;
        } else {
            myHolder.cz_box.setVisibility(View.VISIBLE);
            myHolder.cz_text.setText(model.getDb());
            czBoxParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // getCj() must return a non-null list, since its size is read directly. A new layout
        // manager and adapter are installed on each bind, replacing whatever a recycled holder
        // showed before.
        if (model.getCj().size() > 0) {
            myHolder.cj_box.setVisibility(View.VISIBLE);
            cjBoxParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            myHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            myHolder.recyclerView.setAdapter(new ShanghaihuaCJItemAdapter(myHolder.recyclerView, model.getCj()));
        } else {
            // Same collapse as cz_box: hidden and zero height.
            myHolder.cj_box.setVisibility(View.INVISIBLE);
            cjBoxParams.height = 0;
        }
        myHolder.cz_box.setLayoutParams(czBoxParams);
        myHolder.cj_box.setLayoutParams(cjBoxParams);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields carry binding annotations but are also looked up directly in the constructor,
         * so they are set even when no binder runs.
         */
        @Bind(R.id.cyj_box)
        LinearLayout cyj_box;
        @Bind(R.id.cj_box)
        LinearLayout cj_box;
        @Bind(R.id.cz_box)
        LinearLayout cz_box;

        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;

        @Bind(R.id.cyj_text)
        TextView cyj_text;
        @Bind(R.id.cz_text)
        TextView cz_text;

        MyViewHolder(View itemView) {
            super(itemView);

            cyj_box = itemView.findViewById(R.id.cyj_box);
            cj_box = itemView.findViewById(R.id.cj_box);
            cz_box = itemView.findViewById(R.id.cz_box);

            recyclerView = itemView.findViewById(R.id.recyclerView);

            cyj_text = itemView.findViewById(R.id.cyj_text);
            cz_text = itemView.findViewById(R.id.cz_text);
        }
    }

}

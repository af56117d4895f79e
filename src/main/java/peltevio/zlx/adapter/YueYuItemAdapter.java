/*
 * Lists YueYuBean entries, showing each entry's original text and its translation on two labelled
 * lines. Rows are display-only, with no click handling.
 */
package peltevio.zlx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import peltevio.zlx.R;
import peltevio.zlx.bean.YueYuBean;

public class YueYuItemAdapter extends RecyclerView.Adapter{
    private List<YueYuBean> list;
    private Context mContext;

    /**
     * Uses the caller's list directly, so item count and binding follow its current contents.
     */
    public YueYuItemAdapter(RecyclerView recyclerView, List<YueYuBean> list) {
        this.list = new ArrayList<>();
        mContext = recyclerView.getContext();

        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yueyu_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YueYuBean model = list.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Each text gets a fixed label prefix. String concatenation turns a null getter result
        // into the label followed by "null".
        myHolder.originalText.setText("<中>：" + model.getOriginal());
        myHolder.translateText.setText("<译>：" + model.getTranslate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView originalText;
        TextView translateText;

        MyViewHolder(View itemView) {
            super(itemView);

            originalText = itemView.findViewById(R.id.original);
            translateText = itemView.findViewById(R.id.translate);
        }
    }
}

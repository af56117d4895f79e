/*
 * Binds a list of example-sentence strings to rows of shanghaihua_cj_item_layout, one row per list
 * entry. Each row's cj_text view is set to the string at its adapter position.
 */
package peltevio.zlx.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import peltevio.zlx.R;

/**
 * The example sentences nested in a Shanghainese row.
 */
public class ShanghaihuaCJItemAdapter extends RecyclerView.Adapter {
    private List<String> list;

    /**
     * The RecyclerView argument is not kept. The list is held by reference, so the item count and
     * texts follow its current contents.
     */
    public ShanghaihuaCJItemAdapter(RecyclerView recyclerView, List<String> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shanghaihua_cj_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).cjText.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the cj_text view once for each inflated row, so binding needs no further lookup.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cjText;

        MyViewHolder(View itemView) {
            super(itemView);
            cjText = itemView.findViewById(R.id.cj_text);
        }
    }
}

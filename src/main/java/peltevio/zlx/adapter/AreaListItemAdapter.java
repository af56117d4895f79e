/*
 * Shows a list of 34 one-character region labels and reports taps to an ItemOnClickListener, along
 * with a JSON file name chosen by row position. The constructor adds the labels in a fixed order.
 * The click handler's switch maps each index 0 to 33 to a file name in that same order, so the two
 * must be edited together. When isSelect is true, curSelect marks one highlighted row; a tap or a
 * call to clickProvince moves it and rebinds every row. When isSelect is false, rows are always
 * drawn unselected.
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
import java.util.List;

import peltevio.zlx.R;

public class AreaListItemAdapter extends RecyclerView.Adapter {
    private List<String> list;
    private Context mContext;
    private ItemOnClickListener itemClickListener;
    /**
     * Fixed at construction. When false, no row is ever drawn highlighted and taps leave curSelect
     * unchanged, although clickProvince still writes it.
     */
    private boolean isSelect;
    /**
     * Adapter position of the highlighted row. It starts at 0, so when isSelect is true the first
     * label is highlighted before any tap.
     */
    private int curSelect;

    public AreaListItemAdapter(RecyclerView recyclerView, ItemOnClickListener listener, boolean isSelect) {
        list = new ArrayList<>();
        mContext = recyclerView.getContext();
        itemClickListener = listener;
        this.isSelect = isSelect;
        curSelect = 0;

        // Order matters: index i here must match case i in the click handler. For example, index 2
        // is 冀 and case 2 yields "hebei.json" for that row.
        String[] areaArr = {"京", "津", "冀", "晋", "苏", "浙", "皖", "闽", "豫", "鄂", "湘", "粤", "桂", "琼", "川", "蒙", "辽", "吉", "黑", "沪", "赣", "鲁", "贵", "云", "渝", "藏", "陕", "新", "甘", "青", "宁", "港", "澳", "台"};
        for (int i = 0; i < areaArr.length; i++) {
            list.add(areaArr[i]);
        }
    }

    /**
     * Lets a caller select a row directly. It stores position as curSelect even when isSelect is
     * false, rebinds all rows, then forwards the given province string and position to the
     * listener unchanged, without going through the position-to-file mapping.
     */
    public void clickProvince(String province, int position) {
        curSelect = position;
        this.notifyDataSetChanged();
        itemClickListener.clickListener(province, position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String area = list.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.title.setText(area);

        // Each branch sets both background and text colour, because a recycled holder would
        // otherwise keep the highlight of the row it last showed.
        if (isSelect) {
            // Only the row whose position equals curSelect gets the theme background and white
            // text.
            if (position == curSelect) {
                myHolder.area_bg.setImageResource(R.color.main_theme_color);
                myHolder.title.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                myHolder.area_bg.setImageResource(R.color.white);
                myHolder.title.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } else {
            myHolder.area_bg.setImageResource(R.color.white);
            myHolder.title.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView area_bg;
        TextView title;

        MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.area_title);
            area_bg = itemView.findViewById(R.id.area_bg);

            // The listener is attached once per holder and reads getAdapterPosition at click time,
            // so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String province = "";
                    // Maps the tapped row to a file name; for example, position 2 (冀) gives
                    // "hebei.json". If the position is NO_POSITION (-1), as during a pending
                    // layout, no case matches and province stays an empty string.
                    switch (getAdapterPosition()) {
                        case 0:
                            province = "beijing.json";
                            break;
                        case 1:
                            province = "tianjin.json";
                            break;
                        case 2:
                            province = "hebei.json";
                            break;
                        case 3:
                            province = "shanxi.json";
                            break;
                        case 4:
                            province = "jiangsu.json";
                            break;
                        case 5:
                            province = "zhejiang.json";
                            break;
                        case 6:
                            province = "anhui.json";
                            break;
                        case 7:
                            province = "fujian.json";
                            break;
                        case 8:
                            province = "henan.json";
                            break;
                        case 9:
                            province = "hubei.json";
                            break;
                        case 10:
                            province = "hunan.json";
                            break;
                        case 11:
                            province = "gaungdong.json";
                            break;
                        case 12:
                            province = "guangxi.json";
                            break;
                        case 13:
                            province = "hainan.json";
                            break;
                        case 14:
                            province = "sichuan.json";
                            break;
                        case 15:
                            province = "neimenggu.json";
                            break;
                        case 16:
                            province = "liaoning.json";
                            break;
                        case 17:
                            province = "jilin.json";
                            break;
                        case 18:
                            province = "heilongjiang.json";
                            break;
                        case 19:
                            province = "shanghai.json";
                            break;
                        case 20:
                            province = "jiangxi.json";
                            break;
                        case 21:
                            province = "shandong.json";
                            break;
                        case 22:
                            province = "guizhou.json";
                            break;
                        case 23:
                            province = "yunnan.json";
                            break;
                        case 24:
                            province = "chongqing.json";
                            break;
                        case 25:
                            province = "xizang.json";
                            break;
                        case 26:
                            province = "shanxi_1.json";
                            break;
                        case 27:
                            province = "xinjiang.json";
                            break;
                        case 28:
                            province = "gansu.json";
                            break;
                        case 29:
                            province = "qinghai.json";
                            break;
                        case 30:
                            province = "ningxia.json";
                            break;
                        case 31:
                            province = "xianggang.json";
                            break;
                        case 32:
                            province = "aomen.json";
                            break;
                        case 33:
                            province = "taiwan.json";
                            break;
                    }
                    // The highlight follows the tap only in selection mode. notifyDataSetChanged
                    // rebinds every row, so the previous highlight is cleared too.
                    if (isSelect) {
                        curSelect = getAdapterPosition();
                        AreaListItemAdapter.this.notifyDataSetChanged();
                    }
                    // Called in both modes, after any highlight update, with the file name and the
                    // same adapter position used by the switch.
                    itemClickListener.clickListener(province, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Callback for a chosen row. province is a file name from the switch when a row is tapped, or
     * whatever string was passed to clickProvince.
     */
    public interface ItemOnClickListener {
        public void clickListener(String province, int position);
    }
}

/*
 * Shows cash-out options in a RecyclerView: each row has a title and either an unlimited label or
 * a remaining count, and the selected row has a red border and red text. Selection is kept in two
 * places. The selected flag on each item is what onBindViewHolder reads, and selectIndex is what a
 * click uses to find the flag to clear. A click clears the old flag, sets the new one, redraws
 * every row and hands the tapped item to the listener from setItemClickListener.
 * onCreateViewHolder stores the inflated binding in a field that the ViewHolder's initializers
 * read, so the two must run in that order.
 */
package com.brirozo.internationalvideoo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.R;
import com.brirozo.internationalvideoo.data.CashOutBean;
import com.brirozo.internationalvideoo.databinding.ItemCashOutBinding;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.utils.ResUtil;

import java.util.List;

public class CashOutAdapter extends RecyclerView.Adapter<CashOutAdapter.ViewHolder> {

    private Context context;
    private List<CashOutBean.DataBean>list;
    private ItemCashOutBinding binding;
    private RcvOnClickListener itemClickListener;
    private int selectIndex=0;

    public CashOutAdapter(Context context, List<CashOutBean.DataBean>list) {
        this.context = context;
        this.list=list;
        // The list must be non-empty, since get(0) throws on an empty one; flagging item 0 matches
        // the starting selectIndex of 0.
        list.get(0).setSelected(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding field is overwritten on every call, but the ViewHolder's field initializers
        // copy its views at once, so each holder keeps the views of its own row.
        binding=ItemCashOutBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.value.setText(list.get(position).getTitle());
        // A count_allow of 0 shows the unlimited label; any other value shows the remaining count,
        // so a count of 3 reads 剩余3次.
        if (list.get(position).getCount_allow()==0){
            holder.leave.setText("不限次数");
        }else {
            holder.leave.setText("剩余" + list.get(position).getCount() + "次");
        }

        if (list.get(position).isSelected()){
            holder.par.setBackgroundResource(R.drawable.border_red_10);
            holder.value.setTextColor(ResUtil.getColor(com.brirozo.internationalvideoo.R.color.red));
            holder.leave.setTextColor(ResUtil.getColor(com.brirozo.internationalvideoo.R.color.red));
        }else {
            holder.par.setBackgroundResource(com.example.mylibrary.R.drawable.border_ccc_10);
            holder.value.setTextColor(ResUtil.getColor(com.brirozo.internationalvideoo.R.color.gray_999));
            holder.leave.setTextColor(ResUtil.getColor(com.brirozo.internationalvideoo.R.color.gray_999));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 0 selected, tapping row 2 clears item 0, flags item 2 and sets
                // selectIndex to 2, so after the redraw only row 2 is red.
                list.get(selectIndex).setSelected(false);
                list.get(position).setSelected(true);
                selectIndex=position;
                notifyDataSetChanged();
                // itemClickListener is called without a null check, so it has to be set before any
                // row is tapped.
                itemClickListener.onItemClick("",list.get(position));
            }
        });
    }

    public void setItemClickListener(RcvOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView value=binding.value;
        private TextView leave=binding.leave;
        private LinearLayout par=binding.parent;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * selectIndex must be a valid index into dataList. The flag is set so that the next click can
     * clear it through selectIndex.
     */
    public void update(List<CashOutBean.DataBean>dataList,int selectIndex){
        list=dataList;
        this.selectIndex=selectIndex;
        dataList.get(selectIndex).setSelected(true);
        notifyDataSetChanged();
    }
}

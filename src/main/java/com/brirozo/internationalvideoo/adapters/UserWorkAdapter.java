/*
 * Shows a user's works as rows of images loaded through ImageLoadUtil, and reports a tapped row to
 * the listener together with its position as a string. The list is paged: update replaces it when
 * given page 1 and appends to it otherwise. When it appends, it notifies only the inserted range,
 * so rows already on screen are not rebound. onCreateViewHolder stores the inflated binding in a
 * shared field that the ViewHolder's initializers read during construction.
 */
package com.brirozo.internationalvideoo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.data.UserWorkBean;
import com.brirozo.internationalvideoo.databinding.ItemUserWorkBinding;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.utils.ImageLoadUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class UserWorkAdapter extends RecyclerView.Adapter<UserWorkAdapter.ViewHolder> {

    private Context context;
    private List<UserWorkBean.DataBean>list;
    private ItemUserWorkBinding binding;
    private List<NativeExpressADView> mAdViewList;
    private RcvOnClickListener itemClickListener;
    private int type=1;

    public UserWorkAdapter(Context context, List<UserWorkBean.DataBean>list) {
        this.context = context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Assigns the shared binding before the ViewHolder reads its views.
        binding=ItemUserWorkBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoadUtil.getInstance().doLoadImage(context,list.get(position).getImage(),10,holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position goes to the listener as its first argument, so row 4 is
                // reported as "4"; the listener must be set before any tap.
                itemClickListener.onItemClick(String.valueOf(position),list.get(position));
            }
        });
    }

    public void setItemClickListener(RcvOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setmAdViewList(List<NativeExpressADView> mAdViewList) {
        this.mAdViewList = mAdViewList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers read the binding that onCreateViewHolder assigned just before calling
         * this constructor.
         */
        private ImageView img=binding.img;
        private TextView status=binding.status;
        private LinearLayout statusPar=binding.statusPar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A page of 1 replaces the list reference. Any other value appends to the list already held,
     * which mutates the caller's list in place.
     */
    public void update(List<UserWorkBean.DataBean>dataList,int page){
        if (page==1) {
            list = dataList;
            // A whole new list can differ in every row, so every row is rebound.
            notifyDataSetChanged();
        }else {
            // The old size is the first new position: with 20 items held and 10 appended, rows 20
            // to 29 are announced as inserted.
            int start = list.size();
            list.addAll(dataList);
            notifyItemRangeInserted(start, dataList.size());
        }
    }
}

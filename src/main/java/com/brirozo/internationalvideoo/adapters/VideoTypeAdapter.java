/*
 * Shows video tags as a row of titles. The tag at selectIndex gets a red rounded background with
 * white text, and every other tag is drawn gray. The selection is only the index, with no flag on
 * the items, so update can move it by passing a new index along with a new list. A click stores
 * the tapped position, redraws all rows and passes the tapped tag to the listener.
 */
package com.brirozo.internationalvideoo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.databinding.ItemVideoTypeBinding;
import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.data.TagBean;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.utils.ResUtil;

import java.util.List;

public class VideoTypeAdapter extends RecyclerView.Adapter<VideoTypeAdapter.ViewHolder> {

    private Context context;
    private List<TagBean.DataBean>list;
    private ItemVideoTypeBinding binding;
    private RcvOnClickListener itemClickListener;
    private int selectIndex=0;

    public VideoTypeAdapter(Context context, List<TagBean.DataBean>list) {
        this.context = context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding=ItemVideoTypeBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // The highlight depends on position alone, so after a click moves selectIndex from 1 to 3,
        // the full redraw turns row 1 gray and row 3 red.
        if (position==selectIndex){
            holder.title.setBackgroundResource(R.drawable.round_red_4);
            holder.title.setTextColor(ResUtil.getColor(R.color.white));
        }else {
            holder.title.setTextColor(ResUtil.getColor(R.color.gray_999));
            holder.title.setBackgroundResource(R.drawable.round_gray_4);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex=position;
                notifyDataSetChanged();
                // The listener is called without a null check, so setItemClickListener must run
                // before any tap.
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
        /**
         * Read from the binding that onCreateViewHolder set just before constructing this holder.
         */
        private TextView title=binding.title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A selectIndex outside dataList's range throws nothing. No row matches it, so no tag is
     * highlighted.
     */
    public void update(List<TagBean.DataBean>dataList,int selectIndex){
        list=dataList;
        this.selectIndex=selectIndex;
        notifyDataSetChanged();
    }
}

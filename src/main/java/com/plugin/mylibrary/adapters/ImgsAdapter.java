/*
 * Lists image items with a size label and, when more than one pick is allowed, a selection mark,
 * letting the user toggle up to limit items. Thumbnails load through ImageLoadUtil and are cached
 * on each bean. A tap flips the bean's selected flag, refreshes that row and reports the new
 * selection count as a string to the listener. The list passed in is reversed in place, so it
 * shows its last item first.
 */
package com.plugin.mylibrary.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.R;
import com.example.mylibrary.databinding.ItemImgsBinding;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.data.ImgsBean;
import com.plugin.mylibrary.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImgsAdapter extends RecyclerView.Adapter<ImgsAdapter.ViewHolder> {
    private Context context;
    private List<ImgsBean> list;
    /**
     * Reused buffer that getSelectedImgs clears and refills on every call.
     */
    private List<ImgsBean> selectedImgs;
    /**
     * Holds only the most recently inflated row binding; ViewHolder reads its views from it right
     * after inflation.
     */
    private ItemImgsBinding binding;
    private int limit;//可选图片的最大个数，为1时单选
    private RcvOnClickListener itemClickListener;

    public ImgsAdapter(Context context, List<ImgsBean> list,int limit) {
        this.context = context;
        this.list = list;
        this.limit = limit;
        selectedImgs = new ArrayList<>();
        // This reverses the caller's list as well; [a, b, c] is shown as c, b, a.
        Collections.reverse(this.list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemImgsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 获取图片缩略图
        ImageLoadUtil.getInstance().doLoadImageAsBitmap(context, list.get(position).getPath(), new ImageLoadUtil.LoadImgInterface() {
            @Override
            public void success(Bitmap bitmap) {
                holder.img.setImageBitmap(bitmap);
                // The bitmap is also stored on the bean, found by the position captured at bind
                // time.
                list.get(position).setVideoImg(bitmap);
            }
        });

        holder.size.setText(Formatter.formatFileSize(context, list.get(position).getSize()));

        // With limit 1 the mark is hidden, and once one item is chosen no other can be picked
        // until that one is unselected.
        if (limit == 1) {
            holder.status.setVisibility(View.GONE);
        } else {
            holder.status.setVisibility(View.VISIBLE);
            if (list.get(position).isSelected()) {
                holder.status.setImageResource(R.mipmap.icon_select_yes);
            } else {
                holder.status.setImageResource(R.mipmap.icon_select_no);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 当限制的图片个数等于已选的图片个数时，不进行选中
                if (!list.get(position).isSelected() && getSelectedImgs().size() == limit) {
                    return;
                }
                // 切换该图片的选中状态
                list.get(position).setSelected(!list.get(position).isSelected());
                // 单条数据刷新
                notifyItemChanged(position);
                // 回调已选中的图片个数
                itemClickListener.onItemClick(String.valueOf(getSelectedImgs().size()), list.get(position));
            }
        });
    }

    // 获取已选中的图片的集合
    public List<ImgsBean> getSelectedImgs() {
        // Scans in display order and stops at limit; with limit 2 and items 0, 3 and 5 selected,
        // it returns items 0 and 3. Callers get the same list object each time, so its contents
        // change on the next call.
        selectedImgs.clear();
        for (ImgsBean item : list) {
            // 已选个数达到限制时停止
            if (selectedImgs.size() == limit) {
                break;
            }
            // 该图片如果已被选中，则放入已选列表中
            if (item.isSelected()) {
                selectedImgs.add(item);
            }
        }
        return selectedImgs;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView size;
        private ImageView img;
        private ImageView status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // binding here is the adapter field set in onCreateViewHolder just before this
            // constructor runs.
            size = binding.size;
            img = binding.img;
            status = binding.status;
        }
    }

    /**
     * The passed list is reversed in place and replaces the whole list.
     */
    public void update(List<ImgsBean> list) {
        this.list = list;
        Collections.reverse(this.list);
        notifyDataSetChanged();
    }

    /**
     * Must be set before a row is tapped, since onClick calls it directly.
     */
    public void setItemClickListener(RcvOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

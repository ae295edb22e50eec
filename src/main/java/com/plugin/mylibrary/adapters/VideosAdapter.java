/*
 * Lists video items with a stored thumbnail and a formatted size, last item first, because the
 * given list is reversed in place. It loads nothing itself: the bitmap shown is whatever the bean
 * already carries. Tapping a row passes its position as a string, along with the bean, to the
 * listener.
 */
package com.plugin.mylibrary.adapters;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.databinding.ItemVideosBinding;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.data.VideoBean;

import java.util.Collections;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    private Context context;
    private List<VideoBean> list;
    /**
     * Last inflated row binding, read by the ViewHolder constructor right after inflation.
     */
    private ItemVideosBinding binding;
    private RcvOnClickListener itemClickListener;

    public VideosAdapter(Context context, List<VideoBean> list) {
        this.context = context;
        this.list = list;
        // The caller's list is reversed too, so index 0 here is its last element.
        Collections.reverse(this.list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemVideosBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.img.setImageBitmap(list.get(position).getVideoImg());
        holder.size.setText(Formatter.formatFileSize(context, list.get(position).getSize()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value from when this row was bound; the listener receives it as
                // text, for example "2" for the third row shown.
                itemClickListener.onItemClick(String.valueOf(position), list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView size;
        private ImageView img;
        private RelativeLayout par;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            size = binding.size;
            img = binding.img;
            par = binding.par;
        }
    }

    /**
     * The passed list is reversed in place and replaces the whole list.
     */
    public void update(List<VideoBean> list) {
        this.list = list;
        Collections.reverse(this.list);
        // Every row is rebound, since the whole list was swapped.
        notifyDataSetChanged();
    }

    /**
     * Must be set before rows are tapped, since onClick calls it directly.
     */
    public void setItemClickListener(RcvOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

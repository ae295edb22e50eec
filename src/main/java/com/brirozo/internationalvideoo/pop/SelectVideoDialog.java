/*
 * Presents a bottom-anchored, full-width sheet of local videos in a three-column grid and hands
 * one tapped VideoBean to the caller. Callers set the list and the listener on the shared instance
 * with setList and setVideoSelectListener, then call show. onViewCreated reads the list, so it
 * must be set before the view is created. An empty list shows the noImg view instead of the grid.
 * Any grid tap dismisses the dialog and reports the bean; the bound close view only dismisses.
 */
package com.brirozo.internationalvideoo.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirozo.internationalvideoo.databinding.PopSelectVideoBinding;
import com.plugin.mylibrary.adapters.VideosAdapter;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.data.VideoBean;

import java.util.List;

/**
 * 本地视频选择弹窗，点击一个视频即回调并关闭。
 */
public class SelectVideoDialog extends DialogFragment {
    /**
     * Single shared fragment; its list and listener persist across showings.
     */
    private static SelectVideoDialog instance = null;
    private PopSelectVideoBinding binding;
    /**
     * Passed directly to VideosAdapter, so the adapter works on the caller's list object.
     */
    private List<VideoBean> list;
    private VideoSelectInterface videoSelectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        binding = PopSelectVideoBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setList must precede view creation. With no videos, noImg replaces the grid and no
        // adapter is created.
        if (list.isEmpty()) {
            binding.list.setVisibility(View.GONE);
            binding.noImg.setVisibility(View.VISIBLE);
            return;
        }
        // VideosAdapter 会原地倒序传入的列表，所以每个视图只建一次
        VideosAdapter adapter = new VideosAdapter(getContext(), list);
        adapter.setItemClickListener(new RcvOnClickListener() {
            @Override
            public void onItemClick(String pos, Object obj) {
                // Dismisses first, then calls the listener, which must be set or this throws
                // NullPointerException. Unlike the image dialog, a tap is never rejected.
                dismiss();
                videoSelectListener.videoSelected((VideoBean) obj);
            }
        });
        // Grid of three columns.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.list.setAdapter(adapter);
    }

    public static SelectVideoDialog getInstance() {
        if (instance == null) {
            synchronized (SelectVideoDialog.class) {
                if (instance == null) {
                    instance = new SelectVideoDialog();
                }
            }
        }
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Queues a removal of the shared instance before super.show adds it; exceptions are
            // printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SelectVideoDialog setList(List<VideoBean> list) {
        this.list = list;
        return this;
    }

    public SelectVideoDialog setVideoSelectListener(VideoSelectInterface videoSelectListener) {
        this.videoSelectListener = videoSelectListener;
        return this;
    }

    @Override
    public void onStart() {
        // Binds the close handler each time the dialog starts; the binding's click type of 0 is
        // ignored.
        binding.setClickListener(new SelectVideoEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Pins the full-width window to the bottom edge.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    public class SelectVideoEvent {
        public void viewClick(int type) {
            dismiss();
        }
    }

    public interface VideoSelectInterface {
        void videoSelected(VideoBean videoBean);
    }
}

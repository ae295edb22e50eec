/*
 * Presents a bottom-anchored, full-width sheet listing local images in a three-column grid and
 * returns one chosen ImgsBean to the caller. Callers configure the shared instance with setList,
 * setLimit and setSingleSelectListener, then call show. onViewCreated reads those fields, so they
 * must be set before the view is created. An empty list swaps the grid for the noImg view. A grid
 * tap counts only once the bean's thumbnail has loaded; the dialog then dismisses and reports the
 * bean, while the close view bound through SelectImgEvent just dismisses.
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

import com.brirozo.internationalvideoo.databinding.PopSelectImgBinding;
import com.plugin.mylibrary.adapters.ImgsAdapter;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.data.ImgsBean;

import java.util.List;

/**
 * 本地图片单选弹窗：选中一张（缩略图已加载）即回调并关闭。
 */
public class SelectImageDialog extends DialogFragment {
    /**
     * One shared fragment; list, limit and listener carry over between showings until reset.
     */
    private static SelectImageDialog instance = null;
    private PopSelectImgBinding binding;
    /**
     * Handed straight to ImgsAdapter, so the caller's list object is the one the adapter works on.
     */
    private List<ImgsBean> list;
    /**
     * Only forwarded to ImgsAdapter; this class never checks it.
     */
    private int limit;
    private ImageSingleSelectInterface singleSelectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        binding = PopSelectImgBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setList must have run before this point. An empty list shows noImg and skips adapter
        // setup, so no item click can fire.
        if (list.isEmpty()) {
            binding.list.setVisibility(View.GONE);
            binding.noImg.setVisibility(View.VISIBLE);
            return;
        }
        // ImgsAdapter 会原地倒序传入的列表，所以每个视图只建一次
        ImgsAdapter adapter = new ImgsAdapter(getContext(), list, limit);
        adapter.setItemClickListener(new RcvOnClickListener() {
            @Override
            public void onItemClick(String count, Object obj) {
                ImgsBean bean = (ImgsBean) obj;
                // 缩略图还没加载出来时不算选中
                if (bean.getVideoImg() == null) {
                    // The dialog stays open, so the user can tap again once the thumbnail is
                    // ready.
                    bean.setSelected(false);
                    return;
                }
                // Dismisses before the callback. singleSelectListener must be set, or this throws
                // NullPointerException.
                dismiss();
                singleSelectListener.ImageSelected(bean);
            }
        });
        // Three columns per row.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.list.setAdapter(adapter);
    }

    public static SelectImageDialog getInstance() {
        if (instance == null) {
            synchronized (SelectImageDialog.class) {
                if (instance == null) {
                    instance = new SelectImageDialog();
                }
            }
        }
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Queues removal of the shared instance ahead of super.show's add; failures are
            // printed only.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SelectImageDialog setList(List<ImgsBean> list) {
        this.list = list;
        return this;
    }

    public SelectImageDialog setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public SelectImageDialog setSingleSelectListener(ImageSingleSelectInterface singleSelectListener) {
        this.singleSelectListener = singleSelectListener;
        return this;
    }

    @Override
    public void onStart() {
        // Attaches the close handler; the binding always reports type 0, which is ignored here.
        binding.setClickListener(new SelectImgEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Anchors the full-width window to the bottom of the screen.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    public class SelectImgEvent {
        public void viewClick(int type) {
            dismiss();
        }
    }

    public interface ImageSingleSelectInterface {
        void ImageSelected(ImgsBean bean);
    }
}

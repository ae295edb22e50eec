/*
 * Slider puzzle view. setUp stores the background and piece bitmaps plus the piece's top in
 * background pixels, resets the slider and scales both images to the container width. Moving the
 * SeekBar translates the piece. Releasing it disables the bar and reports the piece's x, converted
 * back to background-bitmap pixels. The scale field links the two coordinate systems and is
 * recomputed whenever the width changes.
 */
package com.plugin.mylibrary.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.example.mylibrary.R;
import com.example.mylibrary.databinding.DragViewBinding;

/**
 * 滑块拼图：背景图 + 拼图块，拖动 SeekBar 横向移动拼图块，松手时回调拼图块在背景图像素坐标中的 x
 */
public class DragImageView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    private final DragViewBinding binding;
    private Bitmap cover;
    private Bitmap block;
    private int blockY;
    private float scale = 1f;
    private DragListener dragListener;

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.dragSb.setOnSeekBarChangeListener(this);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * 设置背景图、拼图块和拼图块在背景图中的 top
     */
    public void setUp(Bitmap cover, Bitmap block, int y) {
        this.cover = cover;
        this.block = block;
        this.blockY = y;
        binding.dragIvCover.setImageBitmap(cover);
        binding.dragIvBlock.setImageBitmap(block);
        reset();
        layoutImages();
    }

    /**
     * 拼图块回到最左边
     */
    public void reset() {
        binding.dragSb.setProgress(0);
        binding.dragSb.setEnabled(true);
        binding.dragIvBlock.setTranslationX(0);
    }

    /**
     * 显示验证结果
     */
    public void showTips(boolean success, String msg) {
        binding.dragTvTips.setText(msg);
        binding.dragTvTips.setBackgroundColor(ContextCompat.getColor(getContext(), success ? R.color.green : R.color.red));
        binding.dragTvTips.setVisibility(View.VISIBLE);
        binding.dragTvTips2.setText(success ? "验证通过" : "验证失败，请重新拖动");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Posted rather than run now, so the LayoutParams changes happen after the current
            // layout pass. This also retries the case where layoutImages returned early because
            // the width was still 0.
            post(this::layoutImages);
        }
    }

    // 按控件宽度缩放背景图，拼图块按同一比例放到 y 处
    private void layoutImages() {
        int width = binding.dragFlContent.getWidth();
        if (cover == null || block == null || width == 0) {
            return;
        }
        // For example, a background 300px wide in a 900px container gives a scale of 3. A 60x60
        // piece at y 40 then shows as 180x180 at top 120.
        scale = (float) width / cover.getWidth();
        LayoutParams coverParams = (LayoutParams) binding.dragIvCover.getLayoutParams();
        coverParams.height = Math.round(cover.getHeight() * scale);
        binding.dragIvCover.setLayoutParams(coverParams);
        LayoutParams blockParams = (LayoutParams) binding.dragIvBlock.getLayoutParams();
        blockParams.width = Math.round(block.getWidth() * scale);
        blockParams.height = Math.round(block.getHeight() * scale);
        blockParams.topMargin = Math.round(blockY * scale);
        binding.dragIvBlock.setLayoutParams(blockParams);
        // Re-applies the current progress so the piece keeps its relative position after a resize.
        moveBlock(binding.dragSb.getProgress());
    }

    private void moveBlock(int progress) {
        if (block == null) {
            return;
        }
        // Translation runs from 0 to maxX. With the numbers above, maxX is 900 - 180 = 720, and if
        // the bar's max is 100, progress 50 gives 360.
        float maxX = binding.dragFlContent.getWidth() - block.getWidth() * scale;
        binding.dragIvBlock.setTranslationX(maxX * progress / binding.dragSb.getMax());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        moveBlock(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        binding.dragTvTips.setVisibility(View.GONE);
        binding.dragTvTips2.setText("向右拖动滑块，完成拼图");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (block == null || dragListener == null) {
            return;
        }
        // Disabling the bar makes one drag yield one report, and reset re-enables it. If block or
        // the listener is null, the bar stays enabled and nothing is reported.
        seekBar.setEnabled(false);
        // Dividing by scale turns screen pixels back into background pixels, so 360 / 3 = 120.
        dragListener.onDragFinish(Math.round(binding.dragIvBlock.getTranslationX() / scale));
    }

    public interface DragListener {
        void onDragFinish(int x);
    }
}

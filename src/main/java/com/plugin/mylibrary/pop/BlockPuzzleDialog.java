/*
 * Slider captcha dialog for a given phone. show() fetches a puzzle, decodes its base64 images into
 * the DragImageView and keeps captcha_id. Releasing the slider sends that id, the reported x and
 * the phone for checking. On success the dialog closes and passes the token from the reply to
 * OnResultsListener. A rejected answer shows a failure tip and loads a fresh puzzle, while a
 * network error only resets the slider.
 */
package com.plugin.mylibrary.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.mylibrary.databinding.DialogBlockPuzzleBinding;
import com.plugin.mylibrary.base.BaseView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.GsonUtil;
import com.plugin.mylibrary.utils.ImageDeCodeUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 滑块拼图验证，通过后服务端向 phone 发送短信验证码，回调 token
 */
public class BlockPuzzleDialog extends Dialog implements BaseView {
    private final String phone;
    private final DialogBlockPuzzleBinding binding;
    private OnResultsListener onResultsListener;
    private String captchaId;

    public BlockPuzzleDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBlockPuzzleBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The 40px side padding on the decor view keeps the full-width window off the screen
        // edges.
        getWindow().getDecorView().setPadding(40, 0, 40, 0);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.tvDelete.setOnClickListener(v -> dismiss());
        binding.tvRefresh.setOnClickListener(v -> loadCaptcha());
        // setUp is only called after captchaId is assigned, and DragImageView reports nothing
        // without a piece bitmap. So checkCaptcha only runs once a load has set captchaId.
        binding.dragView.setDragListener(this::checkCaptcha);
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        this.onResultsListener = onResultsListener;
    }

    @Override
    public void show() {
        super.show();
        // Each show starts a new puzzle, so reopening the dialog never reuses an old captcha_id.
        loadCaptcha();
    }

    private void loadCaptcha() {
        RequestUtil.createRequest().getCaptcha(new HashMap<>()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // dataReady yields the data string or null; null means no puzzle, and the view is
                // left as it was.
                String data = CallBackUtil.dataReady(BlockPuzzleDialog.this, response);
                if (data != null) {
                    Captcha captcha = GsonUtil.getInstance().fromJson(data, Captcha.class);
                    captchaId = captcha.captcha_id;
                    binding.dragView.setUp(ImageDeCodeUtil.base64ToBitmap(captcha.bg), ImageDeCodeUtil.base64ToBitmap(captcha.block), captcha.y);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(BlockPuzzleDialog.this);
            }
        });
    }

    // x 为拼图块在背景图中的像素位置
    private void checkCaptcha(int x) {
        Map<String, Object> map = new HashMap<>();
        map.put("captcha_id", captchaId);
        map.put("x", x);
        map.put("phone", phone);
        RequestUtil.createRequest().checkCaptcha(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(BlockPuzzleDialog.this, response);
                if (data != null) {
                    // The listener runs after dismiss, so the caller receives the token with the
                    // dialog already closed.
                    binding.dragView.showTips(true, "验证通过");
                    dismiss();
                    if (onResultsListener != null) {
                        onResultsListener.onResultsClick(GsonUtil.getInstance().fromJson(data, Captcha.class).token);
                    }
                } else {
                    binding.dragView.showTips(false, "验证失败");
                    // A wrong x uses up the puzzle. A new one is fetched, and setUp inside that
                    // load resets and re-enables the slider.
                    loadCaptcha();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(BlockPuzzleDialog.this);
                // Only the slider is reset, so the same puzzle and captchaId can be tried again.
                binding.dragView.reset();
            }
        });
    }

    /**
     * Loading and dialog requests from CallBackUtil are ignored here; only showToast has an
     * effect.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String msg) {
    }

    /**
     * Gson fills these fields by name, so the names match the JSON keys. token is read only from
     * the check reply, and the other fields from the puzzle reply.
     */
    private static class Captcha {
        String captcha_id;
        String bg;
        String block;
        int y;
        String token;
    }

    public interface OnResultsListener {
        void onResultsClick(String token);
    }
}

/*
 * Lets the user change the nickname. init fills the field from the UserInfoBean singleton,
 * SetNameEvent captures the trimmed text when case 1 is raised and submits it through the
 * presenter on case 2, and setNameSuccess shows a toast and closes the screen. Click codes are 0
 * to go back, 1 to capture the text and 2 to submit.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.databinding.ActivitySetNameBinding;
import com.brirozo.internationalvideoo.presenter.impl.SetNameAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.ISetNameAPresenter;
import com.brirozo.internationalvideoo.view.inter.ISetNameAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SetNameActivity extends BaseActivity implements ISetNameAView {

    private ActivitySetNameBinding binding;
    private ISetNameAPresenter mISetNameAPresenter;
    private UserInfoBean userInfoBean;
    /**
     * Holds the value captured by case 1 and starts empty. Submitting before case 1 has run fails
     * the length check even when the field shows text.
     */
    private String newName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mISetNameAPresenter = new SetNameAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySetNameBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        userInfoBean = UserInfoBean.getInstance();
        binding.setClickListener(new SetNameEvent());
        setTopMargin(binding.top, false);
        // The field starts with the current nickname, though newName stays empty until case 1
        // copies it.
        binding.name.setText(userInfoBean.getNickname());
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void setNameSuccess() {
        showToast("昵称修改成功！");
        // The screen closes only after the presenter reports success; a failed update leaves it
        // open.
        finish();
    }

    public class SetNameEvent {
        public void viewClick(int viewID) {
            switch (viewID) {
                case 0:
                    finish();
                    break;
                case 1:
                    // Trims the text, so a name of only spaces becomes empty and is rejected on
                    // submit.
                    newName = binding.name.getText().toString().trim();
                    break;
                case 2:
                    // The error shows on the input field, and break skips the presenter call.
                    if (newName.length() == 0) {
                        binding.name.setError("请填写您要修改的昵称");
                        break;
                    }
                    // The name is not compared with the current nickname, so an unchanged name is
                    // still sent.
                    mISetNameAPresenter.updateUserName(newName);
                    break;
            }
        }
    }

}

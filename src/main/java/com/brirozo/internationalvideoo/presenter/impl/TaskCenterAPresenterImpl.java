/*
 * Loads task data for the task center and converts coins to cash, reporting each outcome to its
 * view. Both methods build a parameter map and enqueue a request created with the view. Replies
 * pass through CallBackUtil.dataReady and failures through CallBackUtil.dataError. Task data is
 * parsed into a TaskBean for showTaskData. A successful conversion first calls success on the
 * view, then refreshes user info through MyAppUtil.getUserInfo.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.data.TaskBean;
import com.brirozo.internationalvideoo.presenter.inter.ITaskCenterAPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.inter.ITaskCenterAView;
import com.plugin.mylibrary.data.AppConfigBean;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.GsonUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskCenterAPresenterImpl implements ITaskCenterAPresenter {

    private ITaskCenterAView mITaskCenterAView;

    public TaskCenterAPresenterImpl(ITaskCenterAView iTaskCenterAView) {
        this.mITaskCenterAView = iTaskCenterAView;
    }

    @Override
    public void getTaskData() {
        Map<String, Object> map = new HashMap<>();
        // Only page 1 is requested. The map is handed to getTaskData as it is, not wrapped as a
        // JSON body as in doCoinToCash.
        map.put("page", 1);
        RequestUtil.createRequest(mITaskCenterAView, "")
                .getTaskData(map)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String data = CallBackUtil.dataReady(mITaskCenterAView, response);
                        if (data != null) {
                            // The data string is parsed with the shared Gson instance and the
                            // TaskBean goes straight to showTaskData. This line is reached only
                            // when dataReady returned non-null data.
                            TaskBean task = GsonUtil.getInstance().fromJson(data, TaskBean.class);
                            mITaskCenterAView.showTaskData(task);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CallBackUtil.dataError(mITaskCenterAView);

                    }
                });
    }

    @Override
    public void doCoinToCash() {
        Map<String, Object> map = new HashMap<>();
        // The amount comes from the app-wide AppConfigBean configuration rather than from the
        // caller, which is why the method takes no parameters.
        map.put("count", AppConfigBean.getInstance().getConfig().getCoin2cash());
        RequestUtil.createRequest(mITaskCenterAView, "")
                .coinToCash(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mITaskCenterAView, response);
                if (data != null) {
                    // The view hears of success before the user info is fetched again, so the
                    // refreshed info reaches it later, after its own request completes.
                    mITaskCenterAView.success();
                    MyAppUtil.getUserInfo(mITaskCenterAView);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CallBackUtil.dataError(mITaskCenterAView);

            }
        });
    }
}

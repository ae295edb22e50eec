/*
 * Presenter interface that uploads an image file, sets the user image path, and updates the
 * description.
 */
package com.brirozo.internationalvideoo.presenter.inter;

import java.io.File;

public interface IUpdateUserInfoAPresenter {
    void uploadImg(File file);
    void updateUserImg(String path);

    void updateDesc(String desc);
}

package com.brirozo.internationalvideoo.presenter.inter;

import java.io.File;

public interface IPublishAPresenter {
    void getVideoTag();
    /**
     * token and imageName are both Strings, so a swapped order still compiles.
     */
    void uploadImg(File img,String token,String imageName);
}

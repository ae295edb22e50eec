package com.brirozo.internationalvideoo.presenter.inter;

import java.io.File;

public interface IPublishAPresenter {
    void getVideoTag();
    /**
     * title and type are both Strings, so a swapped order still compiles.
     */
    void uploadImg(File file,String title,String type);
}

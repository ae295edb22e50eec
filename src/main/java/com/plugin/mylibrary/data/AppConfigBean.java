/*
 * Holds the app's remote configuration, which is stored as a JSON string under the key
 * "configData" through SPSearchUtil. getInstance reads that string and fills the nested holders:
 * base flags, two slide groups, agreement texts and version data. No field carries a naming
 * annotation, so JSON keys must match the field names exactly, and renaming a field drops its
 * value. Nothing is cached: each getInstance call parses the stored string again, and setters
 * change only that copy, never the stored JSON.
 */
package com.plugin.mylibrary.data;

import com.plugin.mylibrary.utils.GsonUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

import java.util.List;

public class AppConfigBean {
    /**
     * Each of the four sections stays null when the stored JSON has no key of that name.
     */
    private BaseConfigData config;
    private SlideData slide;
    private AgreementData agreement;
    private VersionData version;


    /**
     * Returns a new object on every call rather than a shared one, so code that needs several
     * values should keep one result instead of calling this repeatedly.
     */
    public static AppConfigBean getInstance() {
        return GsonUtil.getInstance().fromJson(SPSearchUtil.getString("configData",""), AppConfigBean.class);
    }

    public BaseConfigData getConfig() {
        return config;
    }

    public void setConfig(BaseConfigData config) {
        this.config = config;
    }

    public SlideData getSlide() {
        return slide;
    }

    public void setSlide(SlideData slide) {
        this.slide = slide;
    }

    public AgreementData getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementData agreement) {
        this.agreement = agreement;
    }

    public VersionData getVersion() {
        return version;
    }

    public void setVersion(VersionData version) {
        this.version = version;
    }

    /**
     * Both groups hold the same item type, and their JSON keys must be spelled group_one and
     * group_two, underscores included.
     */
    public class SlideData {

        private List<DataBean> group_two;
        private List<DataBean> group_one;

        public List<DataBean> getGroup_one() {
            return group_one;
        }

        public void setGroup_one(List<DataBean> group_one) {
            this.group_one = group_one;
        }

        public List<DataBean> getGroup_two() {
            return group_two;
        }

        public void setGroup_two(List<DataBean> group_two) {
            this.group_two = group_two;
        }

        /**
         * One entry in either slide group; when the JSON omits a key, id stays 0 and the three
         * strings stay null, so any use of img or value needs a null check.
         */
        public class DataBean {
            private int id;
            private String type;
            private String value;
            private String img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
    /**
     * Both strings come straight from the JSON and are null when their keys are absent.
     */
    public class AgreementData{
        private String yhxy;
        private String ysxy;

        public String getYhxy() {
            return yhxy;
        }

        public void setYhxy(String yhxy) {
            this.yhxy = yhxy;
        }

        public String getYsxy() {
            return ysxy;
        }

        public void setYsxy(String ysxy) {
            this.ysxy = ysxy;
        }
    }

    public class VersionData{
        private String version;
        private String path;
        private String desc;

        /**
         * Kept as an int beside the text version, so it can be compared numerically; a missing key
         * leaves it 0.
         */
        private int version_code;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }
    }
    public class BaseConfigData{
        /**
         * The leading underscore appears in the getter, the setter and the expected JSON key
         * alike.
         */
        private String _xiaochengxv_yfs;
        

        /**
         * Every int below keeps 0 when its key is absent, so a missing key reads the same as an
         * explicit 0.
         */
        private int showHb;
        private int coin2cash;
        private int splash;     //开屏
        private int banner;     //横屏
        private int full;        //全屏
        private int reward;      //激励
        private int dialogAd;
        private int clickshowad;
        private int showaddialog;
        private String dialogcontent;
        public int getShowHb() {
            return showHb;
        }
        public void setShowHb(int showHb) {
            this.showHb = showHb;
        }

        public int getCoin2cash() {
            return coin2cash;
        }
        public void setCoin2cash(int coin2cash) {
            this.coin2cash = coin2cash;
        }
        public int getSplash() {
            return splash;
        }
        public void setSplash(int splash) {
            this.splash = splash;
        }
        public int getBanner() {
            return banner;
        }
        public void setBanner(int banner) {
            this.banner = banner;
        }

        public int getFull() {
            return full;
        }
        public void setFull(int full) {
            this.full = full;
        }
        public int getReward() {
            return reward;
        }
        public void setReward(int reward) {
            this.reward = reward;
        }
        public int getDialogAd() {
            return dialogAd;
        }
        public void setDialogAd(int dialogAd) {
            this.dialogAd = dialogAd;
        }
        public int getClickshowad() {
            return clickshowad;
        }
        public void setClickshowad(int clickshowad) {
            this.clickshowad = clickshowad;
        }
        public int getShowaddialog() {
            return showaddialog;
        }

        public void setShowaddialog(int showaddialog) {
            this.showaddialog = showaddialog;
        }
        public String getDialogcontent() {
            return dialogcontent;
        }

        public void setDialogcontent(String dialogcontent) {
            this.dialogcontent = dialogcontent;
        }
        public String get_xiaochengxv_yfs() {
            return _xiaochengxv_yfs;
        }
        public void set_xiaochengxv_yfs(String _xiaochengxv_yfs) {
            this._xiaochengxv_yfs = _xiaochengxv_yfs;
        }

    }
}

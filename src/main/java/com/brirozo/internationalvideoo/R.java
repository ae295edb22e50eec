package com.brirozo.internationalvideoo;

/** Resource identifiers for the {@code res/} directory. */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int rotate_anim = 2130772045;
  }

  public static final class attr {
    private attr() {}

    public static int inCircleColor = 2130903594;
    public static int lineWidth = 2130903745;
    public static int outCircleColor = 2130903912;
    public static int progressColor = 2130903955;
    public static int textBold = 2130904264;
    public static int textColor = 2130904265;
  }

  public static final class color {
    private color() {}

    public static int black = 2131034151;
    public static int blue = 2131034152;
    public static int f3f7fa = 2131034219;
    public static int gray_333 = 2131034222;
    public static int gray_4d = 2131034223;
    public static int gray_666 = 2131034224;
    public static int gray_999 = 2131034225;
    public static int gray_alpha = 2131034226;
    public static int gray_ccc = 2131034227;
    public static int gray_eee = 2131034228;
    public static int green = 2131034229;
    public static int purple_200 = 2131034763;
    public static int purple_500 = 2131034764;
    public static int purple_700 = 2131034765;
    public static int red = 2131034766;
    public static int teal_200 = 2131034788;
    public static int teal_700 = 2131034789;
    public static int white = 2131034871;
    public static int yellow = 2131034872;
  }

  public static final class drawable {
    private drawable() {}

    public static int border_bottom_999 = 2131165315;
    public static int ic_launcher_background = 2131165373;
    public static int ic_launcher_foreground = 2131165374;
    public static int progress_bg_task = 2131165462;
    public static int round_eee_100 = 2131165464;
    public static int round_gray_4 = 2131165465;
    public static int round_gray_4d_100 = 2131165466;
    public static int round_gray_4d_4_r = 2131165467;
    public static int round_gray_8 = 2131165468;
    public static int round_hb_100 = 2131165470;
    public static int round_pink_12 = 2131165471;
    public static int round_red_100 = 2131165472;
    public static int round_red_4 = 2131165473;
    public static int round_red_4_l = 2131165474;
    public static int round_white_100 = 2131165475;
    public static int round_white_top_30 = 2131165477;
    public static int round_yellow_100 = 2131165478;
    public static int round_yellow_jb_100 = 2131165479;
    public static int round_yellow_task = 2131165480;
    public static int zhuanhuan_bg = 2131165728;
  }

  public static final class id {
    private id() {}

    public static int author_info = 2131230832;
    public static int back = 2131230838;
    public static int bannerContainer = 2131230842;
    public static int bind_zfb = 2131230850;
    public static int bottom = 2131230852;
    public static int box_img = 2131230857;
    public static int box_text = 2131230858;
    public static int bullet = 2131230859;
    public static int cache_value = 2131230862;
    public static int cash = 2131230871;
    public static int change_language = 2131230882;
    public static int check = 2131230883;
    public static int code = 2131230894;
    public static int coin = 2131230896;
    public static int content = 2131230911;
    public static int desc = 2131230932;
    public static int fans_count = 2131230982;
    public static int fellow_count = 2131230983;
    public static int finish = 2131230988;
    public static int finish_par = 2131230989;
    public static int get_msg_code = 2131231023;
    public static int goods_details_top = 2131231027;
    public static int guide_par = 2131231034;
    public static int hb_close = 2131231035;
    public static int hb_par = 2131231036;
    public static int homeBanner = 2131231041;
    public static int home_img = 2131231042;
    public static int home_text = 2131231043;
    public static int img = 2131231055;
    public static int img_title = 2131231059;
    public static int leave = 2131231079;
    public static int like_list = 2131231085;
    public static int list = 2131231091;
    public static int max = 2131231124;
    public static int mine_img = 2131231129;
    public static int mine_text = 2131231130;
    public static int msg_code = 2131231139;
    public static int my_like = 2131231164;
    public static int my_pager_count = 2131231165;
    public static int name = 2131231166;
    public static int no_img = 2131231179;
    public static int nodata = 2131231180;
    public static int only_value = 2131231195;
    public static int open = 2131231196;
    public static int parent = 2131231203;
    public static int phone = 2131231213;
    public static int price = 2131231220;
    public static int progress = 2131231222;
    public static int qr_code_img = 2131231225;
    public static int quanzi_img = 2131231226;
    public static int quanzi_text = 2131231227;
    public static int refresh = 2131231231;
    public static int result = 2131231232;
    public static int result_par = 2131231233;
    public static int result_value = 2131231234;
    public static int select_default = 2131231295;
    public static int select_img = 2131231297;
    public static int sex = 2131231300;
    public static int splash_container = 2131231320;
    public static int status = 2131231343;
    public static int status_par = 2131231345;
    public static int time = 2131231387;
    public static int title = 2131231388;
    public static int top = 2131231397;
    public static int top_bg = 2131231399;
    public static int top_par = 2131231400;
    public static int total_coin = 2131231401;
    public static int total_count = 2131231402;
    public static int total_income = 2131231403;
    public static int type_img = 2131231920;
    public static int type_name = 2131231921;
    public static int type_status = 2131231922;
    public static int type_text = 2131231923;
    public static int user_id = 2131231931;
    public static int user_info = 2131231932;
    public static int user_spec = 2131231933;
    public static int value = 2131231934;
    public static int ver_name = 2131231936;
    public static int version_code = 2131231937;
    public static int view_pager = 2131231942;
    public static int web_view = 2131231951;
    public static int works_list = 2131231957;
    public static int wx = 2131231961;
    public static int yb_parent = 2131231964;
    public static int zan_count = 2131231965;
    public static int zfb_status = 2131231966;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 2131427356;
    public static int activity_author_home = 2131427357;
    public static int activity_cash_out = 2131427358;
    public static int activity_create_img = 2131427359;
    public static int activity_guide = 2131427361;
    public static int activity_image_decode = 2131427362;
    public static int activity_image_encode = 2131427363;
    public static int activity_login = 2131427364;
    public static int activity_main = 2131427365;
    public static int activity_publish = 2131427366;
    public static int activity_scan = 2131427367;
    public static int activity_service = 2131427368;
    public static int activity_set_name = 2131427369;
    public static int activity_setting = 2131427370;
    public static int activity_show_web = 2131427371;
    public static int activity_splash = 2131427373;
    public static int activity_task_center = 2131427374;
    public static int activity_update_user_info = 2131427375;
    public static int activity_user_vertify = 2131427376;
    public static int activity_wallet = 2131427377;
    public static int fragment_mine = 2131427406;
    public static int fragment_tools = 2131427407;
    public static int item_cash_out = 2131427408;
    public static int item_user_work = 2131427410;
    public static int pop_buy_vip = 2131427484;
    public static int pop_jiangli = 2131427487;
    public static int pop_select_img = 2131427488;
    public static int pop_select_video = 2131427489;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bg_author = 2131558401;
    public static int bg_mine = 2131558402;
    public static int close_round = 2131558403;
    public static int coin = 2131558404;
    public static int hb = 2131558405;
    public static int ic_launcher = 2131558406;
    public static int ic_launcher_round = 2131558407;
    public static int icon_back = 2131558408;
    public static int icon_back_white = 2131558409;
    public static int icon_camera = 2131558410;
    public static int icon_create = 2131558411;
    public static int icon_down = 2131558412;
    public static int icon_edit = 2131558413;
    public static int icon_home = 2131558414;
    public static int icon_home_y = 2131558415;
    public static int icon_lb = 2131558416;
    public static int icon_lb_y = 2131558417;
    public static int icon_mine = 2131558418;
    public static int icon_mine_y = 2131558419;
    public static int icon_publish = 2131558420;
    public static int icon_right_gray = 2131558421;
    public static int icon_right_white = 2131558422;
    public static int icon_scan = 2131558423;
    public static int icon_select_no = 2131558424;
    public static int icon_select_yes = 2131558425;
    public static int icon_sl = 2131558426;
    public static int icon_suo = 2131558427;
    public static int icon_tools = 2131558428;
    public static int icon_tools_y = 2131558429;
    public static int icon_up = 2131558430;
    public static int icon_video = 2131558431;
    public static int icon_wl = 2131558432;
    public static int icon_ys = 2131558433;
    public static int jiangli_bg = 2131558434;
    public static int jiangli_close = 2131558435;
    public static int jiangli_yb = 2131558436;
    public static int logo = 2131558437;
    public static int logo_round = 2131558438;
    public static int logo_yj = 2131558439;
    public static int nodata = 2131558440;
    public static int task_bg = 2131558443;
    public static int vip_bottom = 2131558444;
    public static int vip_top = 2131558445;
    public static int yb = 2131558446;
    public static int zfb = 2131558447;
    public static int zhaun_bg = 2131558448;
    public static int zhuan = 2131558449;
  }

  public static final class string {
    private string() {}

    public static int about = 2131755035;
    public static int app_name = 2131755090;
    public static int auther_ad = 2131755092;
    public static int auther_home = 2131755093;
    public static int auther_manager_center = 2131755094;
    public static int auther_wallet = 2131755095;
    public static int can_cash_out = 2131755102;
    public static int cancel = 2131755103;
    public static int cash_history = 2131755104;
    public static int cerate_qr_hint = 2131755105;
    public static int clear = 2131755109;
    public static int clear_ver = 2131755111;
    public static int confirm = 2131755112;
    public static int contact = 2131755113;
    public static int copy = 2131755114;
    public static int create_qr_code = 2131755115;
    public static int decode_img = 2131755116;
    public static int decode_img_hint = 2131755117;
    public static int default_desc = 2131755118;
    public static int del_user = 2131755119;
    public static int do_create_qr = 2131755120;
    public static int do_decode_img = 2131755121;
    public static int edite_info = 2131755122;
    public static int encode_content = 2131755123;
    public static int encode_img = 2131755124;
    public static int fans = 2131755130;
    public static int get_fellow = 2131755131;
    public static int get_fellowed = 2131755132;
    public static int get_zan = 2131755133;
    public static int go_cash_out = 2131755134;
    public static int gz_top_title = 2131755135;
    public static int home_top_title = 2131755137;
    public static int local_video = 2131755142;
    public static int login_out = 2131755143;
    public static int my_like = 2131755245;
    public static int my_phone = 2131755246;
    public static int my_wallet = 2131755247;
    public static int no_login = 2131755248;
    public static int no_open = 2131755249;
    public static int pager_title = 2131755250;
    public static int publish_do = 2131755256;
    public static int publish_pager_title = 2131755257;
    public static int publish_top_title = 2131755258;
    public static int publish_type_tishi = 2131755259;
    public static int publishi_dianji = 2131755260;
    public static int qianli = 2131755261;
    public static int scan_qr_code = 2131755262;
    public static int select_img = 2131755279;
    public static int select_video = 2131755280;
    public static int service = 2131755281;
    public static int shouyi = 2131755282;
    public static int small_tools = 2131755285;
    public static int suggestion = 2131755304;
    public static int suggestion_ys = 2131755305;
    public static int title_activity_exchange_details = 2131755306;
    public static int title_auther_home = 2131755307;
    public static int title_create_qr = 2131755308;
    public static int title_decode_img = 2131755309;
    public static int title_edit = 2131755310;
    public static int title_gz = 2131755311;
    public static int title_home = 2131755312;
    public static int title_img_encode = 2131755313;
    public static int title_local_video = 2131755314;
    public static int title_mine = 2131755315;
    public static int title_more = 2131755316;
    public static int title_scan_result = 2131755317;
    public static int title_tools = 2131755318;
    public static int total_liuliang = 2131755319;
    public static int uer_name = 2131755527;
    public static int user_desc = 2131755528;
    public static int version = 2131755529;
    public static int wuliu = 2131755530;
    public static int yugu_liuliang = 2131755531;
    public static int zuopin = 2131755532;
  }

  public static final class style {
    private style() {}

    public static int Theme_InternationalVideo = 2131821111;
  }

  public static final class styleable {
    private styleable() {}

    /**
     * Attributes that can be used with a CircleProgressBar.
     *
     * @see #CircleProgressBar_inCircleColor
     * @see #CircleProgressBar_lineWidth
     * @see #CircleProgressBar_outCircleColor
     * @see #CircleProgressBar_progressColor
     * @see #CircleProgressBar_textBold
     * @see #CircleProgressBar_textColor
     */
    public static int[] CircleProgressBar = {
      2130903594, 2130903745, 2130903912, 2130903955, 2130904264,
      2130904265
    };

    public static int CircleProgressBar_inCircleColor = 0;
    public static int CircleProgressBar_lineWidth = 1;
    public static int CircleProgressBar_outCircleColor = 2;
    public static int CircleProgressBar_progressColor = 3;
    public static int CircleProgressBar_textBold = 4;
    public static int CircleProgressBar_textColor = 5;
  }

  public static final class xml {
    private xml() {}

    public static int adfilepaths = 2131951616;
    public static int backup_rules = 2131951617;
    public static int data_extraction_rules = 2131951618;
  }
}

package com.mpaas.ocr.biz.api;

public final class R {

  private R() {

  }

  public static final class attr {

    private attr() {
    }

    public static int detectAreaHeightWidthRatio = 2130903393;

    public static int detectAreaMarginTop = 2130903394;

    public static int detectAreaWidthPercent = 2130903395;

    public static int detectCornerColor = 2130903396;

    public static int detectCornerHeight = 2130903397;

    public static int detectCornerLength = 2130903398;

    public static int detectEdgeColor = 2130903399;

    public static int detectEdgeWidth = 2130903400;

    public static int maskBackgroundColor = 2130903771;

    public static int mp_ocr_lefticon = 2130903888;

    public static int mp_ocr_lefttext = 2130903889;

    public static int mp_ocr_lefttextcolor = 2130903890;

    public static int mp_ocr_lefttextsize = 2130903891;

    public static int mp_ocr_righticon = 2130903892;
  }

  public static final class dimen {

    private dimen() {
    }

    public static int mp_ocr_AU_MARGIN_UNIVERSAL = 2131100538;

    public static int mp_ocr_AU_SPACE12 = 2131100539;

    public static int mp_ocr_AU_TEXTSIZE5 = 2131100540;

    public static int mp_ocr_common_dimen_118dp = 2131100541;

    public static int mp_ocr_common_dimen_4px = 2131100542;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int mp_ocr_ic_back_normal = 2131165405;

    public static int mp_ocr_ic_back_pressed = 2131165406;

    public static int mp_ocr_ic_close = 2131165407;

    public static int mp_ocr_ic_flash_off = 2131165408;

    public static int mp_ocr_ic_flash_on = 2131165409;

    public static int mp_ocr_selector_btn_back = 2131165410;
  }

  public static final class id {

    private id() {
    }

    public static int cameraContainer = 2131230864;

    public static int capture_mask = 2131230869;

    public static int icon = 2131231047;

    public static int img1 = 2131231056;

    public static int img2 = 2131231057;

    public static int left_icon = 2131231082;

    public static int left_text = 2131231083;

    public static int result = 2131231232;

    public static int right_icon = 2131231238;

    public static int root_view = 2131231240;

    public static int title = 2131231388;

    public static int title_ly = 2131231392;

    public static int tv_rect_tip = 2131231917;

    public static int txt = 2131231919;

    public static int white_bottom = 2131231953;
  }

  public static final class layout {

    private layout() {
    }

    public static int mp_ocr_activity_detect = 2131427433;

    public static int mp_ocr_activity_detect_maskarea = 2131427434;

    public static int mp_ocr_common_iconview = 2131427435;

    public static int mp_ocr_common_titlebar = 2131427436;
  }

  public static final class string {

    private string() {
    }

    public static int mp_ocr_capture_rect_tip = 2131755178;

    public static int mp_ocr_scan_card = 2131755179;

    public static int mp_ocr_scan_id_card_back = 2131755180;

    public static int mp_ocr_scan_id_card_front = 2131755181;

    public static int mp_ocr_tips_unable_to_flush = 2131755182;
  }

  public static final class styleable {

    private styleable() {
    }

    public static int[] CaptureMaskView = new int[]{2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903771};

    public static int CaptureMaskView_detectAreaHeightWidthRatio = 0;

    public static int CaptureMaskView_detectAreaMarginTop = 1;

    public static int CaptureMaskView_detectAreaWidthPercent = 2;

    public static int CaptureMaskView_detectCornerColor = 3;

    public static int CaptureMaskView_detectCornerHeight = 4;

    public static int CaptureMaskView_detectCornerLength = 5;

    public static int CaptureMaskView_detectEdgeColor = 6;

    public static int CaptureMaskView_detectEdgeWidth = 7;

    public static int CaptureMaskView_maskBackgroundColor = 8;

    public static int[] mp_ocr_CommonTitleBar = new int[]{2130903888, 2130903889, 2130903890, 2130903891, 2130903892};

    public static int mp_ocr_CommonTitleBar_mp_ocr_lefticon = 0;

    public static int mp_ocr_CommonTitleBar_mp_ocr_lefttext = 1;

    public static int mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor = 2;

    public static int mp_ocr_CommonTitleBar_mp_ocr_lefttextsize = 3;

    public static int mp_ocr_CommonTitleBar_mp_ocr_righticon = 4;
  }
}
